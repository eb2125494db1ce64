/*
 * Connects each bound view field of BriefingFragment to a view in its inflated layout, and
 * releases those connections later. The constructor looks up every field by resource id under the
 * given root view. Utils.findRequiredViewAsType raises an error naming the field if the id is
 * missing or the view has the wrong type. unbind sets each of the same fields back to null and
 * drops the fragment reference. Each instance is meant to be constructed once and unbound at most
 * once.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class BriefingFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind clears it. A null value means the bindings are gone.
   */
  private BriefingFragment target;

  @UiThread
  public BriefingFragment_ViewBinding(BriefingFragment target, View source) {
    this.target = target;

    // The field name string is used only in the error message for a missing or mistyped view.
    target.item_ll_main_cha_brief_not_login = Utils.findRequiredViewAsType(source, R.id.item_ll_main_cha_brief_not_login, "field 'item_ll_main_cha_brief_not_login'", LinearLayout.class);
    target.item_ll_main_cha_brief_login = Utils.findRequiredViewAsType(source, R.id.item_ll_main_cha_brief_login, "field 'item_ll_main_cha_brief_login'", LinearLayout.class);
    target.item_tv_main_cha_brief_login_patname = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_login_patname, "field 'item_tv_main_cha_brief_login_patname'", TextView.class);
    target.item_ll_main_cha_brief_reservation = Utils.findRequiredViewAsType(source, R.id.item_ll_main_cha_brief_reservation, "field 'item_ll_main_cha_brief_reservation'", LinearLayout.class);
    target.item_tv_main_cha_brief_patname = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_patname, "field 'item_tv_main_cha_brief_patname'", TextView.class);
    target.item_tv_main_cha_brief_date = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_date, "field 'item_tv_main_cha_brief_date'", TextView.class);
    target.item_tv_main_cha_brief_time = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_time, "field 'item_tv_main_cha_brief_time'", TextView.class);
    target.item_tv_main_cha_brief_title = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_title, "field 'item_tv_main_cha_brief_title'", TextView.class);
    // item_tv_main_cha_brief_sub is bound here even though the briefing switch never writes to it.
    target.item_tv_main_cha_brief_sub = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_sub, "field 'item_tv_main_cha_brief_sub'", TextView.class);
    target.item_ll_main_cha_brief_number_ticket = Utils.findRequiredViewAsType(source, R.id.item_ll_main_cha_brief_number_ticket, "field 'item_ll_main_cha_brief_number_ticket'", LinearLayout.class);
    target.item_tv_main_cha_brief_number_ticket_patname = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_number_ticket_patname, "field 'item_tv_main_cha_brief_number_ticket_patname'", TextView.class);
    target.item_tv_main_cha_brief_number_ticket_location = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_number_ticket_location, "field 'item_tv_main_cha_brief_number_ticket_location'", TextView.class);
    target.item_tv_main_cha_brief_number_ticket_title = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_number_ticket_title, "field 'item_tv_main_cha_brief_number_ticket_title'", TextView.class);
    target.item_ll_main_cha_brief_arrival = Utils.findRequiredViewAsType(source, R.id.item_ll_main_cha_brief_arrival, "field 'item_ll_main_cha_brief_arrival'", LinearLayout.class);
    target.item_tv_main_cha_brief_arrival_patname = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_arrival_patname, "field 'item_tv_main_cha_brief_arrival_patname'", TextView.class);
    target.item_tv_main_cha_brief_arrival_location = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_arrival_location, "field 'item_tv_main_cha_brief_arrival_location'", TextView.class);
    target.item_tv_main_cha_brief_arrival_title = Utils.findRequiredViewAsType(source, R.id.item_tv_main_cha_brief_arrival_title, "field 'item_tv_main_cha_brief_arrival_title'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call through to this method so these fields are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    BriefingFragment target = this.target;
    // A second unbind finds target already null and throws, so an instance can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so this binding no longer keeps the fragment
    // alive.
    this.target = null;

    // Nulling each field lets the views be garbage-collected while the fragment itself lives on.
    // Any use of them afterwards hits null.
    target.item_ll_main_cha_brief_not_login = null;
    target.item_ll_main_cha_brief_login = null;
    target.item_tv_main_cha_brief_login_patname = null;
    target.item_ll_main_cha_brief_reservation = null;
    target.item_tv_main_cha_brief_patname = null;
    target.item_tv_main_cha_brief_date = null;
    target.item_tv_main_cha_brief_time = null;
    target.item_tv_main_cha_brief_title = null;
    target.item_tv_main_cha_brief_sub = null;
    target.item_ll_main_cha_brief_number_ticket = null;
    target.item_tv_main_cha_brief_number_ticket_patname = null;
    target.item_tv_main_cha_brief_number_ticket_location = null;
    target.item_tv_main_cha_brief_number_ticket_title = null;
    target.item_ll_main_cha_brief_arrival = null;
    target.item_tv_main_cha_brief_arrival_patname = null;
    target.item_tv_main_cha_brief_arrival_location = null;
    target.item_tv_main_cha_brief_arrival_title = null;
  }
}
