/*
 * Binds MobileTicketActivity's views by resource id into its fields and attaches click listeners
 * that call onClickBack, onClickCancel and onClickConfirm. It keeps each clickable view so that
 * unbind can later clear the fields and detach those listeners.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class MobileTicketActivity_ViewBinding implements Unbinder {
  private MobileTicketActivity target;

  private View view7f0900ad;

  private View view7f0901f6;

  private View view7f0901f7;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  @UiThread
  public MobileTicketActivity_ViewBinding(MobileTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileTicketActivity_ViewBinding(final MobileTicketActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what findRequiredView reports if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_mobile_ticket_back, "field 'iv_mobile_ticket_back' and method 'onClickBack'");
    target.iv_mobile_ticket_back = Utils.castView(view, R.id.iv_mobile_ticket_back, "field 'iv_mobile_ticket_back'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view7f0900ad = view;
    // The debouncing listener suppresses a rapid second click, so a double tap does not open two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The text fields are bound by type and get no listener.
    target.et_mobile_ticket_name = Utils.findRequiredViewAsType(source, R.id.et_mobile_ticket_name, "field 'et_mobile_ticket_name'", EditText.class);
    target.et_mobile_ticket_birth = Utils.findRequiredViewAsType(source, R.id.et_mobile_ticket_birth, "field 'et_mobile_ticket_birth'", EditText.class);
    target.et_mobile_ticket_phone = Utils.findRequiredViewAsType(source, R.id.et_mobile_ticket_phone, "field 'et_mobile_ticket_phone'", EditText.class);
    target.et_mobile_ticket_patno = Utils.findRequiredViewAsType(source, R.id.et_mobile_ticket_patno, "field 'et_mobile_ticket_patno'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile_ticket_cancel, "field 'tv_mobile_ticket_cancel' and method 'onClickCancel'");
    target.tv_mobile_ticket_cancel = Utils.castView(view, R.id.tv_mobile_ticket_cancel, "field 'tv_mobile_ticket_cancel'", TextView.class);
    view7f0901f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mobile_ticket_confirm, "field 'tv_mobile_ticket_confirm' and method 'onClickConfirm'");
    target.tv_mobile_ticket_confirm = Utils.castView(view, R.id.tv_mobile_ticket_confirm, "field 'tv_mobile_ticket_confirm'", TextView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  /**
   * Can run only once: target is nulled first, so a second call throws. Clearing the fields and
   * listeners leaves no view holding a reference back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MobileTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mobile_ticket_back = null;
    target.et_mobile_ticket_name = null;
    target.et_mobile_ticket_birth = null;
    target.et_mobile_ticket_phone = null;
    target.et_mobile_ticket_patno = null;
    target.tv_mobile_ticket_cancel = null;
    target.tv_mobile_ticket_confirm = null;

    view7f0900ad.setOnClickListener(null);
    view7f0900ad = null;
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
  }
}
