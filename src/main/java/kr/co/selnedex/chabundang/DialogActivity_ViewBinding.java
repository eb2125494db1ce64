/*
 * Connects DialogActivity's annotated fields and click methods to the views of its layout. Each
 * field is looked up by id under a root view, and a missing view or wrong type throws at once. The
 * background and select_0 are wired to onClickFinish, and select_1 and confirm to onClickConfirm.
 * Each listener is a DebouncingOnClickListener, which ignores a further click that lands before
 * the pending one has run. Four fields keep the clickable views so unbind can detach their
 * listeners, and unbind can be called only once.
 */
package kr.co.selnedex.chabundang;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private DialogActivity target;

  private View view7f090225;

  private View view7f0901a1;

  private View view7f0901a2;

  private View view7f0901a3;

  @UiThread
  public DialogActivity_ViewBinding(DialogActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogActivity_ViewBinding(final DialogActivity target, View source) {
    this.target = target;

    View view;
    // view_dialog_bg stays a plain View because it is used only for clicks.
    view = Utils.findRequiredView(source, R.id.view_dialog_bg, "field 'view_dialog_bg' and method 'onClickFinish'");
    target.view_dialog_bg = view;
    view7f090225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    target.tv_dialog_comment = Utils.findRequiredViewAsType(source, R.id.tv_dialog_comment, "field 'tv_dialog_comment'", TextView.class);
    target.tv_dialog_sub = Utils.findRequiredViewAsType(source, R.id.tv_dialog_sub, "field 'tv_dialog_sub'", TextView.class);
    target.ll_dialog_select_layout = Utils.findRequiredViewAsType(source, R.id.ll_dialog_select_layout, "field 'll_dialog_select_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_0, "field 'tv_dialog_select_0' and method 'onClickFinish'");
    // castView checks the type of the view already found, and throws if it is not a TextView.
    target.tv_dialog_select_0 = Utils.castView(view, R.id.tv_dialog_select_0, "field 'tv_dialog_select_0'", TextView.class);
    view7f0901a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_1, "field 'tv_dialog_select_1' and method 'onClickConfirm'");
    target.tv_dialog_select_1 = Utils.castView(view, R.id.tv_dialog_select_1, "field 'tv_dialog_select_1'", TextView.class);
    view7f0901a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_select_confirm, "field 'tv_dialog_select_confirm' and method 'onClickConfirm'");
    target.tv_dialog_select_confirm = Utils.castView(view, R.id.tv_dialog_select_confirm, "field 'tv_dialog_select_confirm'", TextView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_dialog_bg = null;
    target.tv_dialog_title = null;
    target.tv_dialog_comment = null;
    target.tv_dialog_sub = null;
    target.ll_dialog_select_layout = null;
    target.tv_dialog_select_0 = null;
    target.tv_dialog_select_1 = null;
    target.tv_dialog_select_confirm = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    view7f090225.setOnClickListener(null);
    view7f090225 = null;
    view7f0901a1.setOnClickListener(null);
    view7f0901a1 = null;
    view7f0901a2.setOnClickListener(null);
    view7f0901a2 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
