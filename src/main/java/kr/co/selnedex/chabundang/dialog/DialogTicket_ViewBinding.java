/*
 * Only the confirm view needs the extra field view7f0901a8, because it is the one view given a
 * listener. The other seven are looked up once and only written into target. unbind() nulls the
 * same eight fields and then removes that listener.
 */
package kr.co.selnedex.chabundang.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Attaches the eight DialogTicket views and the confirm click; unbind() undoes both once.
 */
public class DialogTicket_ViewBinding implements Unbinder {
  private DialogTicket target;

  private View view7f0901a8;

  @UiThread
  public DialogTicket_ViewBinding(DialogTicket target) {
    // The one-argument form searches the dialog's decor view, so it must run after setContentView,
    // as DialogTicket.init() does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogTicket_ViewBinding(final DialogTicket target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing or the view has another class. A
    // layout lacking any of these ids therefore fails at bind time, not at first use.
    target.ll_dialog_ticket_number = Utils.findRequiredViewAsType(source, R.id.ll_dialog_ticket_number, "field 'll_dialog_ticket_number'", LinearLayout.class);
    target.tv_dialog_ticket_number_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_ticket_number_title, "field 'tv_dialog_ticket_number_title'", TextView.class);
    target.tv_dialog_ticket_number = Utils.findRequiredViewAsType(source, R.id.tv_dialog_ticket_number, "field 'tv_dialog_ticket_number'", TextView.class);
    target.ll_dialog_ticket_arrive = Utils.findRequiredViewAsType(source, R.id.ll_dialog_ticket_arrive, "field 'll_dialog_ticket_arrive'", LinearLayout.class);
    target.tv_dialog_ticket_arrive_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_ticket_arrive_title, "field 'tv_dialog_ticket_arrive_title'", TextView.class);
    target.tv_dialog_ticket_arrive_data = Utils.findRequiredViewAsType(source, R.id.tv_dialog_ticket_arrive_data, "field 'tv_dialog_ticket_arrive_data'", TextView.class);
    target.tv_dialog_ticket_comment = Utils.findRequiredViewAsType(source, R.id.tv_dialog_ticket_comment, "field 'tv_dialog_ticket_comment'", TextView.class);
    // Confirm is fetched as a plain View so the same reference can be cast into the field, stored
    // for unbind() and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_ticket_confirm, "field 'tv_dialog_ticket_confirm' and method 'onClickDialogConfirm'");
    target.tv_dialog_ticket_confirm = Utils.castView(view, R.id.tv_dialog_ticket_confirm, "field 'tv_dialog_ticket_confirm'", TextView.class);
    view7f0901a8 = view;
    // The listener captures target, so taps reach onClickDialogConfirm of this very dialog. The
    // debouncing base class drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTicket target = this.target;
    // The first unbind() nulls target, so a second call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dialog_ticket_number = null;
    target.tv_dialog_ticket_number_title = null;
    target.tv_dialog_ticket_number = null;
    target.ll_dialog_ticket_arrive = null;
    target.tv_dialog_ticket_arrive_title = null;
    target.tv_dialog_ticket_arrive_data = null;
    target.tv_dialog_ticket_comment = null;
    target.tv_dialog_ticket_confirm = null;

    // The anonymous listener holds target, so clearing it drops that reference along with the
    // click path.
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
  }
}
