/*
 * Connects the right-side menu views of a MainRightFragment layout to the fragment's fields and
 * click handlers, and later removes that link. The constructor finds each view under the given
 * root by id and casts it to the field's type. It stores the view on the target, and for clickable
 * rows it also keeps the view here and attaches a debouncing listener that calls a target method.
 * unbind is meant to be called once after binding: it nulls the target's fields and detaches every
 * listener. After that the fragment no longer holds the old view tree, and the old views no longer
 * call into the fragment.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class MainRightFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. It is set to null in unbind, and that null is also the
   * marker that the bindings are already cleared.
   */
  private MainRightFragment target;

  /**
   * Each click view field keeps the exact View that got a listener so unbind can detach it without
   * another id lookup. The target's own fields cannot be used for this because unbind nulls them
   * first.
   */
  private View closeMenuClickView;
  private View premiumManagementServiceClickView;
  private View mensInspectionClickView;
  private View menu0ClickView;
  private View menu1ClickView;
  private View menu2ClickView;
  private View menu3ClickView;
  private View menu4ClickView;
  private View menu5ClickView;
  private View paymentClickView;
  private View menu7ClickView;
  private View menu8ClickView;
  private View barcodeLayoutClickView;

  /**
   * Must run on the main thread, with source being a root that contains every id below. A missing
   * id makes findRequiredView throw, quoting the field and method text passed with it. A view of
   * another class makes castView throw, so the layout and the fragment's field types must agree.
   */
  @UiThread
  public MainRightFragment_ViewBinding(final MainRightFragment target, View source) {
    this.target = target;

    // Scratch holder reused for each lookup; its value is copied into the matching click view
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_main_right_menu_close, "field 'iv_main_right_menu_close' and method 'onClickBack'");
    target.iv_main_right_menu_close = Utils.castView(view, R.id.iv_main_right_menu_close, "field 'iv_main_right_menu_close'", ImageView.class);
    closeMenuClickView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a quick double tap on the close icon runs onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_premium_management_service, "field 'll_right_menu_premium_management_service' and method 'onClickPremiumManagementService'");
    target.ll_right_menu_premium_management_service = Utils.castView(view, R.id.ll_right_menu_premium_management_service, "field 'll_right_menu_premium_management_service'", LinearLayout.class);
    premiumManagementServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPremiumManagementService();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_mens_inspection, "field 'll_right_menu_mens_inspection' and method 'onClickMensInspection'");
    target.ll_right_menu_mens_inspection = Utils.castView(view, R.id.ll_right_menu_mens_inspection, "field 'll_right_menu_mens_inspection'", LinearLayout.class);
    mensInspectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMensInspection();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_0, "field 'll_right_menu_0' and method 'onClickMenu0'");
    target.ll_right_menu_0 = Utils.castView(view, R.id.ll_right_menu_0, "field 'll_right_menu_0'", LinearLayout.class);
    menu0ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu0();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_1, "field 'll_right_menu_1' and method 'onClickMenu1'");
    target.ll_right_menu_1 = Utils.castView(view, R.id.ll_right_menu_1, "field 'll_right_menu_1'", LinearLayout.class);
    menu1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_2, "field 'll_right_menu_2' and method 'onClickMenu2'");
    target.ll_right_menu_2 = Utils.castView(view, R.id.ll_right_menu_2, "field 'll_right_menu_2'", LinearLayout.class);
    menu2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_3, "field 'll_right_menu_3' and method 'onClickMenu3'");
    target.ll_right_menu_3 = Utils.castView(view, R.id.ll_right_menu_3, "field 'll_right_menu_3'", LinearLayout.class);
    menu3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu3();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_4, "field 'll_right_menu_4' and method 'onClickMenu4'");
    target.ll_right_menu_4 = Utils.castView(view, R.id.ll_right_menu_4, "field 'll_right_menu_4'", LinearLayout.class);
    menu4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu4();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_5, "field 'll_right_menu_5' and method 'onClickMenu5'");
    target.ll_right_menu_5 = Utils.castView(view, R.id.ll_right_menu_5, "field 'll_right_menu_5'", LinearLayout.class);
    menu5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu5();
      }
    });
    // The row with suffix 6 is routed to onClickPayment rather than a numbered handler, unlike
    // rows 0 to 5; its click view field is named for that handler.
    view = Utils.findRequiredView(source, R.id.ll_right_menu_6, "field 'll_right_menu_6' and method 'onClickPayment'");
    target.ll_right_menu_6 = Utils.castView(view, R.id.ll_right_menu_6, "field 'll_right_menu_6'", LinearLayout.class);
    paymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPayment();
      }
    });
    // Rows 7 and 8 both call onClickMenuNotOpen, so tapping either gives the same response; giving
    // one row its own behavior means adding a separate handler and rebinding it here.
    view = Utils.findRequiredView(source, R.id.ll_right_menu_7, "field 'll_right_menu_7' and method 'onClickMenuNotOpen'");
    target.ll_right_menu_7 = Utils.castView(view, R.id.ll_right_menu_7, "field 'll_right_menu_7'", LinearLayout.class);
    menu7ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuNotOpen();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_menu_8, "field 'll_right_menu_8' and method 'onClickMenuNotOpen'");
    target.ll_right_menu_8 = Utils.castView(view, R.id.ll_right_menu_8, "field 'll_right_menu_8'", LinearLayout.class);
    menu8ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenuNotOpen();
      }
    });
    // Unlike the menu rows, this layout's click leads to onClickBarcodeZoom; it is bound before
    // the barcode image and text so all listeners are set before the plain field lookups.
    view = Utils.findRequiredView(source, R.id.ll_right_barcode_layout, "field 'll_right_barcode_layout' and method 'onClickBarcodeZoom'");
    target.ll_right_barcode_layout = Utils.castView(view, R.id.ll_right_barcode_layout, "field 'll_right_barcode_layout'", LinearLayout.class);
    barcodeLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBarcodeZoom();
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call; these two views get no
    // listener, so unbind only nulls their fields and has no click view to clear for them.
    target.iv_main_right_menu_barcode = Utils.findRequiredViewAsType(source, R.id.iv_main_right_menu_barcode, "field 'iv_main_right_menu_barcode'", ImageView.class);
    target.tv_main_right_menu_barcode = Utils.findRequiredViewAsType(source, R.id.tv_main_right_menu_barcode, "field 'tv_main_right_menu_barcode'", TextView.class);
  }

  /**
   * Single use: a second call finds target already null and throws. The CallSuper mark means any
   * subclass override must still call this method or the listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainRightFragment target = this.target;
    // Fails loudly instead of silently, so a double unbind from the fragment's teardown path shows
    // up as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, a repeat call is still rejected rather than
    // running again.
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected while the
    // fragment object lives on; fragment code that reads these fields after unbind will see null.
    target.iv_main_right_menu_close = null;
    target.ll_right_menu_premium_management_service = null;
    target.ll_right_menu_mens_inspection = null;
    target.ll_right_menu_0 = null;
    target.ll_right_menu_1 = null;
    target.ll_right_menu_2 = null;
    target.ll_right_menu_3 = null;
    target.ll_right_menu_4 = null;
    target.ll_right_menu_5 = null;
    target.ll_right_menu_6 = null;
    target.ll_right_menu_7 = null;
    target.ll_right_menu_8 = null;
    target.ll_right_barcode_layout = null;
    target.iv_main_right_menu_barcode = null;
    target.tv_main_right_menu_barcode = null;

    // Listeners are removed through the stored views, not the target fields nulled just above.
    // Removing them also drops each anonymous listener's captured reference to the fragment, and
    // nulling the stored views lets the views themselves go.
    closeMenuClickView.setOnClickListener(null);
    closeMenuClickView = null;
    premiumManagementServiceClickView.setOnClickListener(null);
    premiumManagementServiceClickView = null;
    mensInspectionClickView.setOnClickListener(null);
    mensInspectionClickView = null;
    menu0ClickView.setOnClickListener(null);
    menu0ClickView = null;
    menu1ClickView.setOnClickListener(null);
    menu1ClickView = null;
    menu2ClickView.setOnClickListener(null);
    menu2ClickView = null;
    menu3ClickView.setOnClickListener(null);
    menu3ClickView = null;
    menu4ClickView.setOnClickListener(null);
    menu4ClickView = null;
    menu5ClickView.setOnClickListener(null);
    menu5ClickView = null;
    paymentClickView.setOnClickListener(null);
    paymentClickView = null;
    menu7ClickView.setOnClickListener(null);
    menu7ClickView = null;
    menu8ClickView.setOnClickListener(null);
    menu8ClickView = null;
    barcodeLayoutClickView.setOnClickListener(null);
    barcodeLayoutClickView = null;
  }
}
