/*
 * Looks up DialogLoading's single loading image under a root view, by default the dialog window's
 * decor view, and stores it in the dialog's field. unbind clears that field and throws if called a
 * second time. No click listeners are attached, so only the field needs clearing.
 */
package kr.co.selnedex.chabundang.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class DialogLoading_ViewBinding implements Unbinder {
  private DialogLoading target;

  @UiThread
  public DialogLoading_ViewBinding(DialogLoading target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogLoading_ViewBinding(DialogLoading target, View source) {
    this.target = target;

    target.iv_dialog_loading = Utils.findRequiredViewAsType(source, R.id.iv_dialog_loading, "field 'iv_dialog_loading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogLoading target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_dialog_loading = null;
  }
}
