/*
 * Connects a WebActivity to its layout. The constructor fills iv_web_back and wv_web and sends
 * taps on the back icon to onClickBack, which finishes the activity. unbind() reverses both steps,
 * and after that this instance cannot be used again.
 */
package kr.co.selnedex.chabundang;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the back icon and the WebView. Only the back icon gets a listener, so it is the only view
 * kept in a field for unbind().
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view7f0900d2;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // The window's decor view is the search root, so the views may sit anywhere in the activity's
    // layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_web_back, "field 'iv_web_back' and method 'onClickBack'");
    target.iv_web_back = Utils.castView(view, R.id.iv_web_back, "field 'iv_web_back'", ImageView.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.wv_web = Utils.findRequiredViewAsType(source, R.id.wv_web, "field 'wv_web'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // unbind() works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_web_back = null;
    target.wv_web = null;

    // The anonymous listener holds target, so removing it drops that reference.
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
  }
}
