/*
 * Binds DialogDefault's eight view fields to views under a root view, the dialog window's decor
 * view by default. It connects the two choice buttons and the confirm button to the dialog's click
 * methods through debouncing listeners. Each lookup is required, so a missing id or a view of the
 * wrong type throws at bind time rather than at first use. unbind reverses everything once: it
 * nulls the fields, removes the listeners, and throws if called again.
 */
package kr.co.selnedex.chabundang.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class DialogDefault_ViewBinding implements Unbinder {
  private DialogDefault target;

  private View view7f0901a1;

  private View view7f0901a2;

  private View view7f0901a3;

  @UiThread
  public DialogDefault_ViewBinding(DialogDefault target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDefault_ViewBinding(final DialogDefault target, View source) {
    this.target = target;

    View view;
    target.iv_dialog_hi = Utils.findRequiredViewAsType(source, R.id.iv_dialog_hi, "field 'iv_dialog_hi'", ImageView.class);
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    target.tv_dialog_comment = Utils.findRequiredViewAsType(source, R.id.tv_dialog_comment, "field 'tv_dialog_comment'", TextView.class);
    target.tv_dialog_sub = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sub, "field 'tv_dialog_sub'", TextView.class);
    target.ll_dialog_select_layout = Utils.findRequiredViewAsType(source, R.id.ll_dialog_select_layout, "field 'll_dialog_select_layout'", LinearLayout.class);
    // The choice and confirm views are fetched as plain Views because each needs its field set and
    // its reference stored for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_0, "field 'tv_dialog_select_0' and method 'onClickDialogDismiss'");
    target.tv_dialog_select_0 = Utils.castView(view, R.id.tv_dialog_select_0, "field 'tv_dialog_select_0'", TextView.class);
    view7f0901a1 = view;
    // Debouncing ignores further taps until the main thread re-enables clicks, so a fast double
    // tap does not call the dialog method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogDismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_1, "field 'tv_dialog_select_1' and method 'onClickDialogAction'");
    target.tv_dialog_select_1 = Utils.castView(view, R.id.tv_dialog_select_1, "field 'tv_dialog_select_1'", TextView.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogAction();
      }
    });
    // Confirm is bound even when init hides it; while it is View.GONE it receives no taps, so its
    // listener only fires in single-button mode.
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_confirm, "field 'tv_dialog_select_confirm' and method 'onclickDialogConfirm'");
    target.tv_dialog_select_confirm = Utils.castView(view, R.id.tv_dialog_select_confirm, "field 'tv_dialog_select_confirm'", TextView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickDialogConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDefault target = this.target;
    // A null target means unbind already ran, and throwing keeps a second call from repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_hi = null;
    target.tv_dialog_title = null;
    target.tv_dialog_comment = null;
    target.tv_dialog_sub = null;
    target.ll_dialog_select_layout = null;
    target.tv_dialog_select_0 = null;
    target.tv_dialog_select_1 = null;
    target.tv_dialog_select_confirm = null;

    // Removing the listeners releases the anonymous classes that captured the dialog as target.
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
