/*
 * Connects TutorialActivity's three @BindView fields and its two @OnClick methods to views in the
 * activity's window. The exit icon and the bottom text each get a click listener that calls the
 * matching method on the target. unbind clears the fields and removes both listeners, and it can
 * run only once.
 */
package kr.co.selnedex.chabundang.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View view7f0900cc;

  private View view7f090217;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // For an activity, the root to search is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. castView then checks that the
    // view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_tutorial_exit, "field 'iv_tutorial_exit' and method 'onClickTutorialExit'");
    target.iv_tutorial_exit = Utils.castView(view, R.id.iv_tutorial_exit, "field 'iv_tutorial_exit'", ImageView.class);
    view7f0900cc = view;
    // The debouncing listener ignores a tap that comes right after another, so a double tap does
    // not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutorialExit();
      }
    });
    target.vp_tutorial = Utils.findRequiredViewAsType(source, R.id.vp_tutorial, "field 'vp_tutorial'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_tutorial_bottom_text, "field 'tv_tutorial_bottom_text' and method 'onClickTutorialBottomText'");
    target.tv_tutorial_bottom_text = Utils.castView(view, R.id.tv_tutorial_bottom_text, "field 'tv_tutorial_bottom_text'", TextView.class);
    view7f090217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutorialBottomText();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    // Calling unbind twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_tutorial_exit = null;
    target.vp_tutorial = null;
    target.tv_tutorial_bottom_text = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // target captured in the listener closures.
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f090217.setOnClickListener(null);
    view7f090217 = null;
  }
}
