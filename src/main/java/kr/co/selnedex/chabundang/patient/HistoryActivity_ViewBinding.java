/*
 * Stores the back icon, the list and the none view in the activity, and sends back clicks to
 * onClickBack through a debouncing listener that drops a repeat click before its reset. The
 * one-argument constructor searches the window's decor view, so setContentView must have run. A
 * missing id or a wrong view type throws while binding.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Binds the history screen's views and its back click; unbind() undoes both once.
 */
public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Held only so unbind() can detach the back listener.
   */
  private View view7f090084;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_history_back, "field 'iv_history_back' and method 'onClickBack'");
    target.iv_history_back = Utils.castView(view, R.id.iv_history_back, "field 'iv_history_back'", ImageView.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.lv_history_list = Utils.findRequiredViewAsType(source, R.id.lv_history_list, "field 'lv_history_list'", ListView.class);
    target.ll_history_list_none = Utils.findRequiredViewAsType(source, R.id.ll_history_list_none, "field 'll_history_list_none'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling it makes a second call throw rather than clear the fields
    // twice.
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_history_back = null;
    target.lv_history_list = null;
    target.ll_history_list_none = null;

    view7f090084.setOnClickListener(null);
    view7f090084 = null;
  }
}
