/*
 * Attaches debouncing click listeners that forward taps on the two text views to onClickMindfull
 * and onClickNutririon. No view fields are assigned, so the dialog holds no view references from
 * this class. The one-argument constructor binds against the dialog window's decor view. unbind
 * marks the binding cleared by nulling target, removes both listeners, and throws on a second
 * call.
 */
package kr.co.selnedex.chabundang.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class DialogPreminumManagementService_ViewBinding implements Unbinder {
  private DialogPreminumManagementService target;

  private View view7f09019a;

  private View view7f09019b;

  @UiThread
  public DialogPreminumManagementService_ViewBinding(
      DialogPreminumManagementService target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPreminumManagementService_ViewBinding(
      final DialogPreminumManagementService target, View source) {
    this.target = target;

    View view;
    // The view is found only to attach a listener, so the lookup description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.tv_dialog_pms_mindfull, "method 'onClickMindfull'");
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMindfull();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_pms_nutririon, "method 'onClickNutririon'");
    view7f09019b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNutririon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is checked and cleared directly because this binding has no dialog fields to null
    // afterward.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f09019b.setOnClickListener(null);
    view7f09019b = null;
  }
}
