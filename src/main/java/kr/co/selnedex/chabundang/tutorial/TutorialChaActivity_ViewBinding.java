/*
 * Connects TutorialChaActivity's fields to its layout. Nine views are found and cast into the
 * target's fields. Only the never-show and close views also get a debounced listener, which calls
 * the target's method, and those two views are kept in fields for unbind(). unbind() clears all
 * nine fields and both listeners, and throws if it is called again.
 */
package kr.co.selnedex.chabundang.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Binds the tutorial overlay's views and its never-show and close clicks; unbind() undoes both
 * once.
 */
public class TutorialChaActivity_ViewBinding implements Unbinder {
  /**
   * This is set in the constructor and nulled by unbind(). A second unbind() throws because of
   * that null.
   */
  private TutorialChaActivity target;

  /**
   * Only the two clickable views are kept here, because they are the only ones that carry a
   * listener to remove.
   */
  private View view7f09021c;

  private View view7f09021a;

  @UiThread
  public TutorialChaActivity_ViewBinding(TutorialChaActivity target) {
    // For an activity the lookups run against its decor view, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialChaActivity_ViewBinding(final TutorialChaActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout without any one of these ids fails as soon as it is
    // bound.
    target.rl_main_tutorial_layout = Utils.findRequiredViewAsType(source, R.id.rl_main_tutorial_layout, "field 'rl_main_tutorial_layout'", RelativeLayout.class);
    target.tv_tutorial_center_briefing = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_center_briefing, "field 'tv_tutorial_center_briefing'", TextView.class);
    target.tv_tutorial_right_menu = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_right_menu, "field 'tv_tutorial_right_menu'", TextView.class);
    target.tv_tutorial_left_menu = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_left_menu, "field 'tv_tutorial_left_menu'", TextView.class);
    // The view is found once and then used twice, as the field and as the holder of the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_tutorial_never_show, "field 'tv_tutorial_never_show' and method 'onClickTutorialNeverShow'");
    target.tv_tutorial_never_show = Utils.castView(view, R.id.tv_tutorial_never_show, "field 'tv_tutorial_never_show'", TextView.class);
    view7f09021c = view;
    // The debouncing listener ignores a tap that comes too quickly after the last one, so a double
    // tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutorialNeverShow();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tutorial_close, "field 'tv_tutorial_close' and method 'onClickTutorialClose'");
    target.tv_tutorial_close = Utils.castView(view, R.id.tv_tutorial_close, "field 'tv_tutorial_close'", TextView.class);
    view7f09021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutorialClose();
      }
    });
    // The barcode zoom text, the barcode image and the barcode text are only looked up; none of
    // them has a click handler here.
    target.tv_tutorial_barcode_zoom = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_barcode_zoom, "field 'tv_tutorial_barcode_zoom'", TextView.class);
    target.iv_tutorial_cha_barcode = Utils.findRequiredViewAsType(source, R.id.iv_tutorial_cha_barcode, "field 'iv_tutorial_cha_barcode'", ImageView.class);
    target.tv_tutorial_cha_barcode = Utils.findRequiredViewAsType(source, R.id.tv_tutorial_cha_barcode, "field 'tv_tutorial_cha_barcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialChaActivity target = this.target;
    // Reading the target and then nulling it makes any repeated unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are nulled, including the views without listeners, so the activity no longer
    // holds its layout.
    target.rl_main_tutorial_layout = null;
    target.tv_tutorial_center_briefing = null;
    target.tv_tutorial_right_menu = null;
    target.tv_tutorial_left_menu = null;
    target.tv_tutorial_never_show = null;
    target.tv_tutorial_close = null;
    target.tv_tutorial_barcode_zoom = null;
    target.iv_tutorial_cha_barcode = null;
    target.tv_tutorial_cha_barcode = null;

    // The listeners are removed last, through the kept views, because the target's own fields are
    // already null.
    view7f09021c.setOnClickListener(null);
    view7f09021c = null;
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
  }
}
