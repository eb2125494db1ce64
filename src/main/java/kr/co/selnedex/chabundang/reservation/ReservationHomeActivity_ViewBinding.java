/*
 * Connects ReservationHomeActivity's bound fields to its layout and wires two views to its click
 * methods. The constructor looks up each view in the source view, casts it into the matching
 * field, and keeps the clickable ones so that unbind() can remove their listeners. unbind() can
 * run once; a second call throws.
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
 * Binds the department and doctor screen's views and its back and next clicks; unbind() undoes
 * both once.
 */
public class ReservationHomeActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind(), and that null is how a repeated unbind is detected.
   */
  private ReservationHomeActivity target;

  /**
   * These fields keep the two clickable views so that unbind() can take their listeners off after
   * the target's fields have been nulled.
   */
  private View view7f0900b6;

  private View view7f09020d;

  @UiThread
  public ReservationHomeActivity_ViewBinding(ReservationHomeActivity target) {
    // An activity binds against its window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationHomeActivity_ViewBinding(final ReservationHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.iv_reservation_home_back, "field 'iv_reservation_home_back' and method 'onClickBack'");
    target.iv_reservation_home_back = Utils.castView(view, R.id.iv_reservation_home_back, "field 'iv_reservation_home_back'", ImageView.class);
    view7f0900b6 = view;
    // ButterKnife's DebouncingOnClickListener ignores a rapid repeated tap, so one quick double
    // tap on back calls onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Views that have no handler are found and cast in a single step.
    target.tv_reservation_home_comment = Utils.findRequiredViewAsType(source, R.id.tv_reservation_home_comment, "field 'tv_reservation_home_comment'", TextView.class);
    target.gv_reservation_home_dept = Utils.findRequiredViewAsType(source, R.id.gv_reservation_home_dept, "field 'gv_reservation_home_dept'", ExpandableHeightGridView.class);
    target.gv_reservation_home_dr = Utils.findRequiredViewAsType(source, R.id.gv_reservation_home_dr, "field 'gv_reservation_home_dr'", ExpandableHeightGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_reservation_home_next, "field 'tv_reservation_home_next' and method 'onClickNext'");
    target.tv_reservation_home_next = Utils.castView(view, R.id.tv_reservation_home_next, "field 'tv_reservation_home_next'", TextView.class);
    view7f09020d = view;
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
    ReservationHomeActivity target = this.target;
    // Reading the field and then nulling it makes any second unbind() throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_reservation_home_back = null;
    target.tv_reservation_home_comment = null;
    target.gv_reservation_home_dept = null;
    target.gv_reservation_home_dr = null;
    target.tv_reservation_home_next = null;

    // Listeners are removed so that the views no longer point back at the activity.
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
  }
}
