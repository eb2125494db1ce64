/*
 * Connects a NumberActivity.ViewHolder to one inflated row view and later releases those
 * references. The constructor looks up each of ten ids in the given view and writes the typed
 * result into the matching holder field; unbind clears the same ten fields. ButterKnife.bind(this,
 * view) in the holder's constructor finds this class by its name, so the ids here must match the
 * holder's @BindView fields.
 */
package kr.co.selnedex.chabundang.number;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class NumberActivity$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NumberActivity.ViewHolder target;

  /**
   * Each lookup is a required one: if an id is missing from source or its view has another type,
   * the lookup throws and the holder is left with only the fields assigned before it. Must run on
   * the UI thread.
   */
  @UiThread
  public NumberActivity$ViewHolder_ViewBinding(NumberActivity.ViewHolder target, View source) {
    this.target = target;

    target.ll_item_number_ticket_none = Utils.findRequiredViewAsType(source, R.id.ll_item_number_ticket_none, "field 'll_item_number_ticket_none'", LinearLayout.class);
    target.tv_item_number_ticket_none_location = Utils.findRequiredViewAsType(source, R.id.tv_item_number_ticket_none_location, "field 'tv_item_number_ticket_none_location'", TextView.class);
    target.tv_item_number_ticket_none_waiting_number = Utils.findRequiredViewAsType(source, R.id.tv_item_number_ticket_none_waiting_number, "field 'tv_item_number_ticket_none_waiting_number'", TextView.class);
    target.ll_item_number_ticket_request = Utils.findRequiredViewAsType(source, R.id.ll_item_number_ticket_request, "field 'll_item_number_ticket_request'", LinearLayout.class);
    target.tv_item_number_ticket_request_location = Utils.findRequiredViewAsType(source, R.id.tv_item_number_ticket_request_location, "field 'tv_item_number_ticket_request_location'", TextView.class);
    target.tv_item_number_ticket_request_waiting_number = Utils.findRequiredViewAsType(source, R.id.tv_item_number_ticket_request_waiting_number, "field 'tv_item_number_ticket_request_waiting_number'", TextView.class);
    target.ll_item_number_ticket_wait = Utils.findRequiredViewAsType(source, R.id.ll_item_number_ticket_wait, "field 'll_item_number_ticket_wait'", LinearLayout.class);
    target.tv_item_number_ticket_wait_location = Utils.findRequiredViewAsType(source, R.id.tv_item_number_ticket_wait_location, "field 'tv_item_number_ticket_wait_location'", TextView.class);
    target.tv_item_number_ticket_wait_my_number = Utils.findRequiredViewAsType(source, R.id.tv_item_number_ticket_wait_my_number, "field 'tv_item_number_ticket_wait_my_number'", TextView.class);
    target.tv_item_number_ticket_wait_waiting_number = Utils.findRequiredViewAsType(source, R.id.tv_item_number_ticket_wait_waiting_number, "field 'tv_item_number_ticket_wait_waiting_number'", TextView.class);
  }

  /**
   * Drops the holder's view references so the row views can be released; a second call throws
   * IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NumberActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first; the local copy still reaches the holder for the resets below.
    this.target = null;

    target.ll_item_number_ticket_none = null;
    target.tv_item_number_ticket_none_location = null;
    target.tv_item_number_ticket_none_waiting_number = null;
    target.ll_item_number_ticket_request = null;
    target.tv_item_number_ticket_request_location = null;
    target.tv_item_number_ticket_request_waiting_number = null;
    target.ll_item_number_ticket_wait = null;
    target.tv_item_number_ticket_wait_location = null;
    target.tv_item_number_ticket_wait_my_number = null;
    target.tv_item_number_ticket_wait_waiting_number = null;
  }
}
