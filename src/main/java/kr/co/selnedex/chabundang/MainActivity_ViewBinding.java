/*
 * Connects MainActivity's view fields and click handlers to the views of its layout, and later
 * disconnects them. The constructor looks up each view by resource id under one root view and
 * casts it into the matching activity field. For each clickable view, it also keeps the view in a
 * private field and attaches a debouncing listener that calls one activity method. unbind reverses
 * this: it nulls every activity field the constructor set, then removes each stored listener.
 * unbind can be called only once per binding object.
 */
package kr.co.selnedex.chabundang;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected and rejected.
   */
  private MainActivity target;

  /**
   * Each View field from here down holds a view that received a click listener, so unbind can
   * detach it later. layout1ArriveView and layout2RsvView are the only ones with no matching
   * activity field.
   */
  private View sideMenuView;
  private View barcodeView;
  private View layout0OnView;
  private View layout0PatCardView;
  private View layout0ScheduleView;
  private View layout1View;
  private View layout1PatCardView;
  private View layout2View;
  private View layout2PatCardView;
  private View layout2PaymentView;
  private View layout3View;
  private View layout3PatCardView;
  private View layout3CertView;
  private View layout1TicketView;
  private View layout1ArriveView;
  private View layout2RsvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set; otherwise the required lookups below fail.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id looked up here must exist under source, and each found view must have the requested
   * type, or construction throws partway through. Each lookup reads only source, so the order of
   * the steps affects nothing but which missing id is reported first.
   */
  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string (field plus method
    // name) goes into the error message to show which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_main_sidemenu, "field 'iv_main_sidemenu' and method 'onClickSideMenu'");
    // castView checks that the found view is an ImageView and throws, naming the field, if the
    // layout declares another type for this id.
    target.iv_main_sidemenu = Utils.castView(view, R.id.iv_main_sidemenu, "field 'iv_main_sidemenu'", ImageView.class);
    // Kept only so unbind can clear this view's listener; the activity's own field is nulled
    // separately.
    sideMenuView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself. For
    // example, a fast double tap reaches onClickSideMenu once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, so the view holds a
        // reference to the activity until unbind removes the listener.
        target.onClickSideMenu();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_barcode, "field 'iv_main_barcode' and method 'onClickBigBarcode'");
    target.iv_main_barcode = Utils.castView(view, R.id.iv_main_barcode, "field 'iv_main_barcode'", ImageView.class);
    barcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBigBarcode();
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and needs no stored View field.
    target.rl_main_layout_0 = Utils.findRequiredViewAsType(source, R.id.rl_main_layout_0, "field 'rl_main_layout_0'", RelativeLayout.class);
    target.rl_main_layout_0_off = Utils.findRequiredViewAsType(source, R.id.rl_main_layout_0_off, "field 'rl_main_layout_0_off'", RelativeLayout.class);
    // The field type here is LinearLayout while the neighbouring rl_ views are RelativeLayout; the
    // declared layout type of each id must match, or the cast throws.
    view = Utils.findRequiredView(source, R.id.ll_main_layout_0_on, "field 'll_main_layout_0_on' and method 'onClickMainBarcode'");
    target.ll_main_layout_0_on = Utils.castView(view, R.id.ll_main_layout_0_on, "field 'll_main_layout_0_on'", LinearLayout.class);
    layout0OnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMainBarcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_layout_0_pat_card, "field 'll_main_layout_0_pat_card' and method 'onClickPatCard0'");
    target.ll_main_layout_0_pat_card = Utils.castView(view, R.id.ll_main_layout_0_pat_card, "field 'll_main_layout_0_pat_card'", LinearLayout.class);
    layout0PatCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPatCard0();
      }
    });
    target.tv_main_layout_0_patname = Utils.findRequiredViewAsType(source, R.id.tv_main_layout_0_patname, "field 'tv_main_layout_0_patname'", TextView.class);
    target.iv_main_layout_0_barcode = Utils.findRequiredViewAsType(source, R.id.iv_main_layout_0_barcode, "field 'iv_main_layout_0_barcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_layout_0_schedule, "field 'll_main_layout_0_schedule' and method 'onClickSchedule'");
    target.ll_main_layout_0_schedule = Utils.castView(view, R.id.ll_main_layout_0_schedule, "field 'll_main_layout_0_schedule'", LinearLayout.class);
    layout0ScheduleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSchedule();
      }
    });
    target.iv_main_layout_0_schedule_status = Utils.findRequiredViewAsType(source, R.id.iv_main_layout_0_schedule_status, "field 'iv_main_layout_0_schedule_status'", ImageView.class);
    target.tv_main_layout_0_schedule_status = Utils.findRequiredViewAsType(source, R.id.tv_main_layout_0_schedule_status, "field 'tv_main_layout_0_schedule_status'", TextView.class);
    // The layout 1 container itself is clickable, and its inner body, pat card and number views
    // are bound separately below, so a click on a child with its own listener goes to that child's
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_main_layout_1, "field 'll_main_layout_1' and method 'onClickLayout1'");
    target.ll_main_layout_1 = Utils.castView(view, R.id.ll_main_layout_1, "field 'll_main_layout_1'", LinearLayout.class);
    layout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout1();
      }
    });
    target.ll_main_layout_1_body = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_1_body, "field 'll_main_layout_1_body'", LinearLayout.class);
    target.ll_main_layout_1_body_off = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_1_body_off, "field 'll_main_layout_1_body_off'", LinearLayout.class);
    // Unlike the other body_on views, which are LinearLayout, this one is cast to RelativeLayout.
    target.rl_main_layout_1_body_on = Utils.findRequiredViewAsType(source, R.id.rl_main_layout_1_body_on, "field 'rl_main_layout_1_body_on'", RelativeLayout.class);
    target.iv_main_layout_1_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_main_layout_1_dropdown, "field 'iv_main_layout_1_dropdown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_layout_1_pat_card, "field 'll_main_layout_1_pat_card' and method 'onClickPatCard1'");
    target.ll_main_layout_1_pat_card = Utils.castView(view, R.id.ll_main_layout_1_pat_card, "field 'll_main_layout_1_pat_card'", LinearLayout.class);
    layout1PatCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPatCard1();
      }
    });
    target.ll_main_layout_1_body_none_number = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_1_body_none_number, "field 'll_main_layout_1_body_none_number'", LinearLayout.class);
    target.ll_main_layout_1_body_number = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_1_body_number, "field 'll_main_layout_1_body_number'", LinearLayout.class);
    target.tv_main_layout_1_body_number_location = Utils.findRequiredViewAsType(source, R.id.tv_main_layout_1_body_number_location, "field 'tv_main_layout_1_body_number_location'", TextView.class);
    target.tv_main_layout_1_body_number_number = Utils.findRequiredViewAsType(source, R.id.tv_main_layout_1_body_number_number, "field 'tv_main_layout_1_body_number_number'", TextView.class);
    target.tv_main_layout_1_body_number_count = Utils.findRequiredViewAsType(source, R.id.tv_main_layout_1_body_number_count, "field 'tv_main_layout_1_body_number_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_layout_2, "field 'll_main_layout_2' and method 'onClickLayout2'");
    target.ll_main_layout_2 = Utils.castView(view, R.id.ll_main_layout_2, "field 'll_main_layout_2'", LinearLayout.class);
    layout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout2();
      }
    });
    target.ll_main_layout_2_body = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_2_body, "field 'll_main_layout_2_body'", LinearLayout.class);
    target.ll_main_layout_2_body_off = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_2_body_off, "field 'll_main_layout_2_body_off'", LinearLayout.class);
    target.ll_main_layout_2_body_on = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_2_body_on, "field 'll_main_layout_2_body_on'", LinearLayout.class);
    target.iv_main_layout_2_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_main_layout_2_dropdown, "field 'iv_main_layout_2_dropdown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_layout_2_pat_card, "field 'll_main_layout_2_pat_card' and method 'onClickPatCard2'");
    target.ll_main_layout_2_pat_card = Utils.castView(view, R.id.ll_main_layout_2_pat_card, "field 'll_main_layout_2_pat_card'", LinearLayout.class);
    layout2PatCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPatCard2();
      }
    });
    // The payment row is clickable, and its view also fills an activity field, so it is both
    // nulled and unhooked in unbind.
    view = Utils.findRequiredView(source, R.id.ll_main_layout_2_payment, "field 'll_main_layout_2_payment' and method 'onClickPayment'");
    target.ll_main_layout_2_payment = Utils.castView(view, R.id.ll_main_layout_2_payment, "field 'll_main_layout_2_payment'", LinearLayout.class);
    layout2PaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPayment();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_layout_3, "field 'll_main_layout_3' and method 'onClickLayout3'");
    target.ll_main_layout_3 = Utils.castView(view, R.id.ll_main_layout_3, "field 'll_main_layout_3'", LinearLayout.class);
    layout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayout3();
      }
    });
    target.ll_main_layout_3_body = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_3_body, "field 'll_main_layout_3_body'", LinearLayout.class);
    target.ll_main_layout_3_body_off = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_3_body_off, "field 'll_main_layout_3_body_off'", LinearLayout.class);
    target.ll_main_layout_3_body_on = Utils.findRequiredViewAsType(source, R.id.ll_main_layout_3_body_on, "field 'll_main_layout_3_body_on'", LinearLayout.class);
    target.iv_main_layout_3_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_main_layout_3_dropdown, "field 'iv_main_layout_3_dropdown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_layout_3_pat_card, "field 'll_main_layout_3_pat_card' and method 'onClickPatCard3'");
    target.ll_main_layout_3_pat_card = Utils.castView(view, R.id.ll_main_layout_3_pat_card, "field 'll_main_layout_3_pat_card'", LinearLayout.class);
    layout3PatCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPatCard3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_layout_3_cert, "field 'll_main_layout_3_cert' and method 'onClickCertReq'");
    target.ll_main_layout_3_cert = Utils.castView(view, R.id.ll_main_layout_3_cert, "field 'll_main_layout_3_cert'", LinearLayout.class);
    layout3CertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCertReq();
      }
    });
    // The ticket view of layout 1 is bound after layout 3; as with every lookup here, the position
    // in the sequence has no effect on the result.
    view = Utils.findRequiredView(source, R.id.ll_main_layout_1_ticket, "field 'll_main_layout_1_ticket' and method 'onClickTicket'");
    target.ll_main_layout_1_ticket = Utils.castView(view, R.id.ll_main_layout_1_ticket, "field 'll_main_layout_1_ticket'", LinearLayout.class);
    layout1TicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTicket();
      }
    });
    // This id is bound only for its click method, so the description names just the method and no
    // activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_main_layout_1_arrive, "method 'onClickArrive'");
    layout1ArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickArrive();
      }
    });
    // Like the arrive view, this one exists only for its listener; layout2RsvView is its sole
    // reference here.
    view = Utils.findRequiredView(source, R.id.ll_main_layout_2_rsv, "method 'onClickReservation'");
    layout2RsvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local before it is cleared, so the nulling below can still reach
    // the activity.
    MainActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than running
    // the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so even if a later step throws, a retry is rejected rather
    // than repeated.
    this.target = null;

    // From here on, activity code that reads any of these view fields sees null; only fields set
    // in the constructor are cleared.
    target.iv_main_sidemenu = null;
    target.iv_main_barcode = null;
    target.rl_main_layout_0 = null;
    target.rl_main_layout_0_off = null;
    target.ll_main_layout_0_on = null;
    target.ll_main_layout_0_pat_card = null;
    target.tv_main_layout_0_patname = null;
    target.iv_main_layout_0_barcode = null;
    target.ll_main_layout_0_schedule = null;
    target.iv_main_layout_0_schedule_status = null;
    target.tv_main_layout_0_schedule_status = null;
    target.ll_main_layout_1 = null;
    target.ll_main_layout_1_body = null;
    target.ll_main_layout_1_body_off = null;
    target.rl_main_layout_1_body_on = null;
    target.iv_main_layout_1_dropdown = null;
    target.ll_main_layout_1_pat_card = null;
    target.ll_main_layout_1_body_none_number = null;
    target.ll_main_layout_1_body_number = null;
    target.tv_main_layout_1_body_number_location = null;
    target.tv_main_layout_1_body_number_number = null;
    target.tv_main_layout_1_body_number_count = null;
    target.ll_main_layout_2 = null;
    target.ll_main_layout_2_body = null;
    target.ll_main_layout_2_body_off = null;
    target.ll_main_layout_2_body_on = null;
    target.iv_main_layout_2_dropdown = null;
    target.ll_main_layout_2_pat_card = null;
    target.ll_main_layout_2_payment = null;
    target.ll_main_layout_3 = null;
    target.ll_main_layout_3_body = null;
    target.ll_main_layout_3_body_off = null;
    target.ll_main_layout_3_body_on = null;
    target.iv_main_layout_3_dropdown = null;
    target.ll_main_layout_3_pat_card = null;
    target.ll_main_layout_3_cert = null;
    target.ll_main_layout_1_ticket = null;

    // Removing each listener drops the view's captured reference to the activity, and nulling the
    // stored field drops this binding's reference to the view.
    sideMenuView.setOnClickListener(null);
    sideMenuView = null;
    barcodeView.setOnClickListener(null);
    barcodeView = null;
    layout0OnView.setOnClickListener(null);
    layout0OnView = null;
    layout0PatCardView.setOnClickListener(null);
    layout0PatCardView = null;
    layout0ScheduleView.setOnClickListener(null);
    layout0ScheduleView = null;
    layout1View.setOnClickListener(null);
    layout1View = null;
    layout1PatCardView.setOnClickListener(null);
    layout1PatCardView = null;
    layout2View.setOnClickListener(null);
    layout2View = null;
    layout2PatCardView.setOnClickListener(null);
    layout2PatCardView = null;
    layout2PaymentView.setOnClickListener(null);
    layout2PaymentView = null;
    layout3View.setOnClickListener(null);
    layout3View = null;
    layout3PatCardView.setOnClickListener(null);
    layout3PatCardView = null;
    layout3CertView.setOnClickListener(null);
    layout3CertView = null;
    layout1TicketView.setOnClickListener(null);
    layout1TicketView = null;
    // The arrive and reservation views have no activity field to clear, so their only cleanup is
    // detaching the listener.
    layout1ArriveView.setOnClickListener(null);
    layout1ArriveView = null;
    layout2RsvView.setOnClickListener(null);
    layout2RsvView = null;
  }
}
