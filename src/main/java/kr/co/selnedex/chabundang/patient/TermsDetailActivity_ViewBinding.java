/*
 * Binds TermsDetailActivity's close icon and WebView under a root view, and sends taps on the
 * close icon to onClickClose. unbind clears both fields and removes the listener, and it may run
 * only once.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class TermsDetailActivity_ViewBinding implements Unbinder {
  private TermsDetailActivity target;

  private View view7f0900c4;

  /**
   * Uses the window's decor view, so the activity's layout must be set before this runs.
   */
  @UiThread
  public TermsDetailActivity_ViewBinding(TermsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermsDetailActivity_ViewBinding(final TermsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The close icon is both a field and a click target, so its view is also kept in view7f0900c4
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_terms_detail_close, "field 'iv_terms_detail_close' and method 'onClickClose'");
    target.iv_terms_detail_close = Utils.castView(view, R.id.iv_terms_detail_close, "field 'iv_terms_detail_close'", ImageView.class);
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    // Finds the view and checks its type in one call. It throws if the WebView is missing or of
    // another class. It has no listener, so no view is kept for it.
    target.wv_web_terms = Utils.findRequiredViewAsType(source, R.id.wv_web_terms, "field 'wv_web_terms'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsDetailActivity target = this.target;
    // Calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_terms_detail_close = null;
    target.wv_web_terms = null;

    // Removing the listener releases the view's hold on the activity captured in the constructor.
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
