/*
 * Every lookup starts from the given source view. The two clickable views are also kept in this
 * object's own fields, because unbind() must reach them again to remove their listeners after it
 * has already cleared target's fields.
 */
package kr.co.selnedex.chabundang.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Attaches the five DialogReservationReq views and the cancel and request clicks; unbind() undoes
 * both once.
 */
public class DialogReservationReq_ViewBinding implements Unbinder {
  private DialogReservationReq target;

  private View view7f09019c;

  private View view7f0901a0;

  @UiThread
  public DialogReservationReq_ViewBinding(DialogReservationReq target) {
    // The one-argument form searches the dialog's decor view, so it must run after the dialog has
    // its content view, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogReservationReq_ViewBinding(final DialogReservationReq target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.tv_dialog_reservation_meddept = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reservation_meddept, "field 'tv_dialog_reservation_meddept'", TextView.class);
    target.tv_dialog_reservation_dr = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reservation_dr, "field 'tv_dialog_reservation_dr'", TextView.class);
    target.tv_dialog_reservation_date = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reservation_date, "field 'tv_dialog_reservation_date'", TextView.class);
    // The cancel view is fetched as a plain View so one reference can be cast into the field,
    // stored for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_reservation_cancel, "field 'tv_dialog_reservation_cancel' and method 'onClickDialogDismiss'");
    target.tv_dialog_reservation_cancel = Utils.castView(view, R.id.tv_dialog_reservation_cancel, "field 'tv_dialog_reservation_cancel'", TextView.class);
    view7f09019c = view;
    // The listener captures target, so a tap always reaches the dialog this binding was made for.
    // The debouncing base class drops repeat taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogDismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reservation_req, "field 'tv_dialog_reservation_req' and method 'onClickDialogAction'");
    target.tv_dialog_reservation_req = Utils.castView(view, R.id.tv_dialog_reservation_req, "field 'tv_dialog_reservation_req'", TextView.class);
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogReservationReq target = this.target;
    // unbind() is one-shot: the first call nulls target, so any later call throws here before
    // touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_dialog_reservation_meddept = null;
    target.tv_dialog_reservation_dr = null;
    target.tv_dialog_reservation_date = null;
    target.tv_dialog_reservation_cancel = null;
    target.tv_dialog_reservation_req = null;

    view7f09019c.setOnClickListener(null);
    view7f09019c = null;
    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
  }
}
