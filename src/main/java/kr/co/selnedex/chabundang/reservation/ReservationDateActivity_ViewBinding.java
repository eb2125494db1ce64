/*
 * Looks up nine views of the date screen in the given root and stores them in the activity, then
 * wires four of them (back, previous month, next month and next) to their handlers. Each clickable
 * view is found as a plain View, cast for the field, kept in its own private field and given a
 * debouncing listener. unbind() nulls all nine activity fields and then removes the four listeners
 * through those private fields, once only.
 */
package kr.co.selnedex.chabundang.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.util.ExpandableHeightGridView;

/**
 * Binds the date screen's views and its back, month and next clicks; unbind() undoes both once.
 */
public class ReservationDateActivity_ViewBinding implements Unbinder {
  private ReservationDateActivity target;

  /**
   * Back icon, kept so unbind() can remove its listener.
   */
  private View view7f0900b3;

  /**
   * Previous-month icon, kept for the same purpose.
   */
  private View view7f0900b5;

  /**
   * Next-month icon.
   */
  private View view7f0900b4;

  /**
   * Next text, the fourth clickable view.
   */
  private View view7f09020a;

  @UiThread
  public ReservationDateActivity_ViewBinding(ReservationDateActivity target) {
    // Binds against the decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationDateActivity_ViewBinding(final ReservationDateActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView message names both the field and the method, so a missing id reports
    // which handler would lose its view.
    view = Utils.findRequiredView(source, R.id.iv_reservation_date_back, "field 'iv_reservation_date_back' and method 'onClickBack'");
    target.iv_reservation_date_back = Utils.castView(view, R.id.iv_reservation_date_back, "field 'iv_reservation_date_back'", ImageView.class);
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.tv_reservation_date_comment = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date_comment, "field 'tv_reservation_date_comment'", TextView.class);
    // The two grids are bound as ExpandableHeightGridView; a view of another class under these ids
    // fails the type check here.
    target.gv_reservation_date = Utils.findRequiredViewAsType(source, R.id.gv_reservation_date, "field 'gv_reservation_date'", ExpandableHeightGridView.class);
    target.gv_reservation_date_time = Utils.findRequiredViewAsType(source, R.id.gv_reservation_date_time, "field 'gv_reservation_date_time'", ExpandableHeightGridView.class);
    target.tv_reservation_date_month = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date_month, "field 'tv_reservation_date_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reservation_date_prev_month, "field 'iv_reservation_date_prev_month' and method 'onClickPrevMonth'");
    target.iv_reservation_date_prev_month = Utils.castView(view, R.id.iv_reservation_date_prev_month, "field 'iv_reservation_date_prev_month'", ImageView.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrevMonth();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reservation_date_next_month, "field 'iv_reservation_date_next_month' and method 'onClickNextMonth'");
    target.iv_reservation_date_next_month = Utils.castView(view, R.id.iv_reservation_date_next_month, "field 'iv_reservation_date_next_month'", ImageView.class);
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextMonth();
      }
    });
    target.tv_reservation_date_select = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date_select, "field 'tv_reservation_date_select'", TextView.class);
    // The next text is clickable as well, and is found and cast like the icons.
    view = Utils.findRequiredView(source, R.id.tv_reservation_date_next, "field 'tv_reservation_date_next' and method 'onClickNext'");
    target.tv_reservation_date_next = Utils.castView(view, R.id.tv_reservation_date_next, "field 'tv_reservation_date_next'", TextView.class);
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationDateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind() throws at the check above.
    this.target = null;

    target.iv_reservation_date_back = null;
    target.tv_reservation_date_comment = null;
    target.gv_reservation_date = null;
    target.gv_reservation_date_time = null;
    target.tv_reservation_date_month = null;
    target.iv_reservation_date_prev_month = null;
    target.iv_reservation_date_next_month = null;
    target.tv_reservation_date_select = null;
    target.tv_reservation_date_next = null;

    // Listeners are removed through the kept views, since the activity's fields are already null
    // by this point.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
