/*
 * Connects DialogMainPopup's image field and its three tap targets to views under a root view, the
 * dialog's decor view by default. The image is stored in a field and wired to
 * onclickDialogConfirm. The two text buttons are found only to attach listeners for
 * onClickDialogDoNotShowToday and onClickDialogClose, and are not assigned to fields. unbind nulls
 * the field, detaches all three listeners, and throws if run twice.
 */
package kr.co.selnedex.chabundang.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class DialogMainPopup_ViewBinding implements Unbinder {
  private DialogMainPopup target;

  private View view7f0900a3;

  private View view7f0901ee;

  private View view7f0901ed;

  @UiThread
  public DialogMainPopup_ViewBinding(DialogMainPopup target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMainPopup_ViewBinding(final DialogMainPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_main_popup_img, "field 'iv_main_popup_img' and method 'onclickDialogConfirm'");
    target.iv_main_popup_img = Utils.castView(view, R.id.iv_main_popup_img, "field 'iv_main_popup_img'", ImageView.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickDialogConfirm();
      }
    });
    // This view has no matching field, so the lookup description names only the method. The
    // reference is kept solely so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_main_popup_do_not_show_today, "method 'onClickDialogDoNotShowToday'");
    view7f0901ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogDoNotShowToday();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_popup_close, "method 'onClickDialogClose'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogClose();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMainPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_main_popup_img = null;

    // All three stored views are non-null here, because the constructor assigned each one before
    // unbind could run.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0901ee.setOnClickListener(null);
    view7f0901ee = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
