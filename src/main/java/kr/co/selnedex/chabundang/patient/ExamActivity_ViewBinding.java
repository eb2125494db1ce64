/*
 * Stores the back icon and the list in the activity and routes back clicks to onClickBack through
 * a debouncing listener. The one-argument constructor uses the window's decor view, so the content
 * view must already be set. unbind() nulls both fields, detaches the listener, and throws if
 * called again.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Binds the back icon and the list. Only the back icon gets a listener, so it is the only view
 * kept in a field for unbind().
 */
public class ExamActivity_ViewBinding implements Unbinder {
  private ExamActivity target;

  /**
   * Kept only so unbind() can remove the back icon's listener.
   */
  private View view7f0900b9;

  @UiThread
  public ExamActivity_ViewBinding(ExamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamActivity_ViewBinding(final ExamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_exam_back, "field 'iv_exam_back' and method 'onClickBack'");
    target.iv_exam_back = Utils.castView(view, R.id.iv_exam_back, "field 'iv_exam_back'", ImageView.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The list needs no listener here; the activity sets its adapter after binding.
    target.lv_exam_list = Utils.findRequiredViewAsType(source, R.id.lv_exam_list, "field 'lv_exam_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_exam_back = null;
    target.lv_exam_list = null;

    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
  }
}
