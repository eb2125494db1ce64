/*
 * Wires an ArriveActivity's back image, comment text and grid fields to views found under a root
 * view. Taps on the back image go to onClickBack through a debouncing listener. The
 * single-argument constructor uses the activity window's decor view as that root. unbind later
 * clears the fields and the listener, and may run only once per binding.
 */
package kr.co.selnedex.chabundang.arrive;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class ArriveActivity_ViewBinding implements Unbinder {
  private ArriveActivity target;

  private View view7f09007c;

  @UiThread
  public ArriveActivity_ViewBinding(ArriveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArriveActivity_ViewBinding(final ArriveActivity target, View source) {
    this.target = target;

    View view;
    // The back image is looked up as a plain View so that one reference can be cast into the field
    // and also kept for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_arrive_back, "field 'iv_arrive_back' and method 'onClickBack'");
    target.iv_arrive_back = Utils.castView(view, R.id.iv_arrive_back, "field 'iv_arrive_back'", ImageView.class);
    view7f09007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tv_arrive_comment = Utils.findRequiredViewAsType(source, R.id.tv_arrive_comment, "field 'tv_arrive_comment'", TextView.class);
    target.gv_arrive_list = Utils.findRequiredViewAsType(source, R.id.gv_arrive_list, "field 'gv_arrive_list'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArriveActivity target = this.target;
    // A second unbind finds target already null and throws here, so callers must call it at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_arrive_back = null;
    target.tv_arrive_comment = null;
    target.gv_arrive_list = null;

    // Detaching the listener drops the anonymous class's hold on the activity, which it captured
    // as the final target parameter.
    view7f09007c.setOnClickListener(null);
    view7f09007c = null;
  }
}
