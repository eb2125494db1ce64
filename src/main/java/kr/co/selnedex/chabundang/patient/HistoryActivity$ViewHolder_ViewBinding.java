/*
 * Stores the date, time, department and doctor texts of one inflated row in its holder; each
 * lookup throws if the id is absent or the view is not a TextView. unbind() nulls the four fields
 * and may run only once.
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
 * Fills the four ViewHolder fields from an item_history row.
 */
public class HistoryActivity$ViewHolder_ViewBinding implements Unbinder {
  private HistoryActivity.ViewHolder target;

  @UiThread
  public HistoryActivity$ViewHolder_ViewBinding(HistoryActivity.ViewHolder target, View source) {
    // HistoryActivity's ViewHolder constructor runs this once per inflated row; recycled rows
    // reuse the holder from the view tag, so no second lookup happens.
    this.target = target;

    target.tv_item_history_date = Utils.findRequiredViewAsType(source, R.id.tv_item_history_date, "field 'tv_item_history_date'", TextView.class);
    target.tv_item_history_time = Utils.findRequiredViewAsType(source, R.id.tv_item_history_time, "field 'tv_item_history_time'", TextView.class);
    target.tv_item_history_dept = Utils.findRequiredViewAsType(source, R.id.tv_item_history_dept, "field 'tv_item_history_dept'", TextView.class);
    target.tv_item_history_dr = Utils.findRequiredViewAsType(source, R.id.tv_item_history_dr, "field 'tv_item_history_dr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_history_date = null;
    target.tv_item_history_time = null;
    target.tv_item_history_dept = null;
    target.tv_item_history_dr = null;
  }
}
