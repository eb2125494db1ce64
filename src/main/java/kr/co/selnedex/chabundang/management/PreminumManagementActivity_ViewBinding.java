/*
 * Connects PreminumManagementActivity to its layout. The constructor looks up each annotated view
 * in the source tree and stores it in the activity's fields, then attaches click and touch
 * listeners that call back into the activity's handler methods. It also keeps its own reference to
 * each view that received a listener so that unbind can detach them later. The constructor runs
 * once and unbind may run at most once, because a second unbind throws.
 */
package kr.co.selnedex.chabundang.management;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class PreminumManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private PreminumManagementActivity target;

  /**
   * These fields hold the views that carry listeners so unbind can remove them. The four row
   * layouts carry both a click and a touch listener, and the back image carries only a click
   * listener.
   */
  private View view2131296612;

  private View view2131296613;

  private View view2131296614;

  private View view2131296615;

  private View view2131296424;

  @UiThread
  public PreminumManagementActivity_ViewBinding(PreminumManagementActivity target) {
    // With no explicit root, binding searches the window's decor view, which contains the content
    // from setContentView, so the activity must have called it first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The annotation silences the lint check that is raised by setting touch listeners in this
   * constructor.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PreminumManagementActivity_ViewBinding(final PreminumManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout change fails at bind time rather than
    // later.
    target.tv_management_comment = Utils.findRequiredViewAsType(source, R.id.tv_management_comment, "field 'tv_management_comment'", TextView.class);
    target.iv_management_food_pink = Utils.findRequiredViewAsType(source, R.id.iv_management_food_pink, "field 'iv_management_food_pink'", ImageView.class);
    target.tv_management_food = Utils.findRequiredViewAsType(source, R.id.tv_management_food, "field 'tv_management_food'", TextView.class);
    target.iv_management_food_video_pink = Utils.findRequiredViewAsType(source, R.id.iv_management_food_video_pink, "field 'iv_management_food_video_pink'", ImageView.class);
    target.tv_management_food_video = Utils.findRequiredViewAsType(source, R.id.tv_management_food_video, "field 'tv_management_food_video'", TextView.class);
    target.iv_management_mind_pink = Utils.findRequiredViewAsType(source, R.id.iv_management_mind_pink, "field 'iv_management_mind_pink'", ImageView.class);
    target.tv_management_mind = Utils.findRequiredViewAsType(source, R.id.tv_management_mind, "field 'tv_management_mind'", TextView.class);
    target.tv_management_mind_sub = Utils.findRequiredViewAsType(source, R.id.tv_management_mind_sub, "field 'tv_management_mind_sub'", TextView.class);
    target.iv_management_video_pink = Utils.findRequiredViewAsType(source, R.id.iv_management_video_pink, "field 'iv_management_video_pink'", ImageView.class);
    target.tv_management_video = Utils.findRequiredViewAsType(source, R.id.tv_management_video, "field 'tv_management_video'", TextView.class);
    // The same row view receives both listeners, and the description string names both methods for
    // the error message.
    view = Utils.findRequiredView(source, R.id.rl_management_food_layout, "method 'onClickFood' and method 'onTouchFood'");
    view2131296612 = view;
    // DebouncingOnClickListener ignores clicks that arrive before its queued re-enable runs on the
    // main thread, so a fast double tap opens the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFood();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The touch result is passed straight back; because the activity returns false, the view
        // still processes the event and raises the click.
        return target.onTouchFood(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_management_food_video_layout, "method 'onClickFoodVideo' and method 'onTouchFoodVideo'");
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFoodVideo();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchFoodVideo(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_management_mind_layout, "method 'onClickMind' and method 'onTouchMind'");
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMind();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchMind(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_management_video_layout, "method 'onClickVideo' and method 'onTouchVideo'");
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideo();
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchVideo(p1);
      }
    });
    // The back image needs only a click handler, so no touch listener is set here and none is
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_management_back, "method 'onClickBack'");
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreminumManagementActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references; any later use of them in the
    // activity gets null.
    target.tv_management_comment = null;
    target.iv_management_food_pink = null;
    target.tv_management_food = null;
    target.iv_management_food_video_pink = null;
    target.tv_management_food_video = null;
    target.iv_management_mind_pink = null;
    target.tv_management_mind = null;
    target.tv_management_mind_sub = null;
    target.iv_management_video_pink = null;
    target.tv_management_video = null;

    // Removing the listeners breaks the path from the views back to the activity through the
    // anonymous listener objects.
    view2131296612.setOnClickListener(null);
    view2131296612.setOnTouchListener(null);
    view2131296612 = null;
    view2131296613.setOnClickListener(null);
    view2131296613.setOnTouchListener(null);
    view2131296613 = null;
    view2131296614.setOnClickListener(null);
    view2131296614.setOnTouchListener(null);
    view2131296614 = null;
    view2131296615.setOnClickListener(null);
    view2131296615.setOnTouchListener(null);
    view2131296615 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
  }
}
