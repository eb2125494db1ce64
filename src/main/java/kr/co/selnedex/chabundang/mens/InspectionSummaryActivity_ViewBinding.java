/*
 * Binds InspectionSummaryActivity's two annotated fields to views found under a root view and
 * attaches a debounced click listener that calls onClickBack. Construction does all the wiring at
 * once, and unbind reverses it once only. Between those two calls the binder holds the activity in
 * target and the clickable view in view2131296392.
 */
package kr.co.selnedex.chabundang.mens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class InspectionSummaryActivity_ViewBinding implements Unbinder {
  private InspectionSummaryActivity target;

  /**
   * Keeps the clickable view so unbind can detach its listener after the activity fields are
   * cleared.
   */
  private View view2131296392;

  @UiThread
  public InspectionSummaryActivity_ViewBinding(InspectionSummaryActivity target) {
    // With no root given, the search starts from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionSummaryActivity_ViewBinding(final InspectionSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the message names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.iv_inspection_summary_back, "field 'iv_inspection_summary_back' and method 'onClickBack'");
    target.iv_inspection_summary_back = Utils.castView(view, R.id.iv_inspection_summary_back, "field 'iv_inspection_summary_back'", ImageView.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tv_inspection_summary = Utils.findRequiredViewAsType(source, R.id.tv_inspection_summary, "field 'tv_inspection_summary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionSummaryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_inspection_summary_back = null;
    target.tv_inspection_summary = null;

    // Removing the listener stops the view from keeping a reference that leads back to the
    // activity.
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
