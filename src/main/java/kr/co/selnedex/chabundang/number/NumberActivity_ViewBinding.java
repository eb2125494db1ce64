/*
 * Binds NumberActivity's back image, comment text, grid list and empty-list layout from a source
 * view, and routes clicks on the back image to onClickBack through a debouncing listener. The
 * one-argument constructor uses the activity window's decor view as that source. unbind nulls the
 * target's four view fields and removes the back image's click listener; it works once per
 * binding, because the first call clears target and a second call throws IllegalStateException.
 */
package kr.co.selnedex.chabundang.number;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class NumberActivity_ViewBinding implements Unbinder {
  private NumberActivity target;

  /**
   * Kept so unbind can detach the click listener from the back image.
   */
  private View view7f0900ae;

  @UiThread
  public NumberActivity_ViewBinding(NumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberActivity_ViewBinding(final NumberActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent from source; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_number_ticket_back, "field 'iv_number_ticket_back' and method 'onClickBack'");
    target.iv_number_ticket_back = Utils.castView(view, R.id.iv_number_ticket_back, "field 'iv_number_ticket_back'", ImageView.class);
    this.view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tv_number_ticket_comment = Utils.findRequiredViewAsType(source, R.id.tv_number_ticket_comment, "field 'tv_number_ticket_comment'", TextView.class);
    target.gv_number_ticket_list = Utils.findRequiredViewAsType(source, R.id.gv_number_ticket_list, "field 'gv_number_ticket_list'", GridView.class);
    target.ll_number_ticket_list_none = Utils.findRequiredViewAsType(source, R.id.ll_number_ticket_list_none, "field 'll_number_ticket_list_none'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_number_ticket_back = null;
    target.tv_number_ticket_comment = null;
    target.gv_number_ticket_list = null;
    target.ll_number_ticket_list_none = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
