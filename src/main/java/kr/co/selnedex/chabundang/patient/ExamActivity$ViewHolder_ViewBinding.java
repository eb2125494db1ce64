/*
 * Looks up the location and status texts in one inflated row and stores them in its holder; either
 * id missing, or a view that is not a TextView, throws at bind time.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Fills the two ViewHolder fields from an item_exam row.
 */
public class ExamActivity$ViewHolder_ViewBinding implements Unbinder {
  private ExamActivity.ViewHolder target;

  @UiThread
  public ExamActivity$ViewHolder_ViewBinding(ExamActivity.ViewHolder target, View source) {
    this.target = target;

    target.tv_item_exam_location = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_location, "field 'tv_item_exam_location'", TextView.class);
    target.tv_item_exam_status = Utils.findRequiredViewAsType(source, R.id.tv_item_exam_status, "field 'tv_item_exam_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind() throws instead of nulling a holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_exam_location = null;
    target.tv_item_exam_status = null;
  }
}
