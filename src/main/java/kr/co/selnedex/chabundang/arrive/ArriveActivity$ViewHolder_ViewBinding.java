/*
 * Connects an arrive-screen list row's widgets to the fields of an ArriveActivity.ViewHolder and
 * clears them again. The constructor finds each widget in the row view by id and assigns it to the
 * matching holder field, failing if a view is missing or of another type. unbind nulls those same
 * fields and may run once per binding.
 */
package kr.co.selnedex.chabundang.arrive;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class ArriveActivity$ViewHolder_ViewBinding implements Unbinder {
  private ArriveActivity.ViewHolder target;

  @UiThread
  public ArriveActivity$ViewHolder_ViewBinding(ArriveActivity.ViewHolder target, View source) {
    this.target = target;

    target.ll_item_arrive_none = Utils.findRequiredViewAsType(source, R.id.ll_item_arrive_none, "field 'll_item_arrive_none'", LinearLayout.class);
    target.tv_item_arrive_none_location = Utils.findRequiredViewAsType(source, R.id.tv_item_arrive_none_location, "field 'tv_item_arrive_none_location'", TextView.class);
    target.ll_item_arrive_wait = Utils.findRequiredViewAsType(source, R.id.ll_item_arrive_wait, "field 'll_item_arrive_wait'", LinearLayout.class);
    target.tv_item_arrive_wait_location = Utils.findRequiredViewAsType(source, R.id.tv_item_arrive_wait_location, "field 'tv_item_arrive_wait_location'", TextView.class);
    target.tv_item_arrive_wait_waiting_message = Utils.findRequiredViewAsType(source, R.id.tv_item_arrive_wait_waiting_message, "field 'tv_item_arrive_wait_waiting_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArriveActivity.ViewHolder target = this.target;
    // target is nulled just below, so a second unbind call finds null here and throws rather than
    // silently clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_arrive_none = null;
    target.tv_item_arrive_none_location = null;
    target.ll_item_arrive_wait = null;
    target.tv_item_arrive_wait_location = null;
    target.tv_item_arrive_wait_waiting_message = null;
  }
}
