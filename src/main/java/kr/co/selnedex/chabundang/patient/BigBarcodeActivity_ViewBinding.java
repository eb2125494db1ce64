/*
 * Stores the three views in the activity and wires the close icon to onClickClose through a
 * debouncing listener. The one-argument constructor binds against the window's decor view, so
 * setContentView must have run first. unbind() may run only once; it nulls the fields and detaches
 * the listener.
 */
package kr.co.selnedex.chabundang.patient;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

/**
 * Binds the close icon, the barcode image and the number text. Only the close icon gets a
 * listener, so it is the only view kept in a field for unbind().
 */
public class BigBarcodeActivity_ViewBinding implements Unbinder {
  private BigBarcodeActivity target;

  private View view7f0900b3;

  @UiThread
  public BigBarcodeActivity_ViewBinding(BigBarcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigBarcodeActivity_ViewBinding(final BigBarcodeActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View, then cast, so the same reference serves as both the field and
    // the listener holder; a missing id throws with this message.
    view = Utils.findRequiredView(source, R.id.iv_big_barcode_close, "field 'iv_big_barcode_close' and method 'onClickClose'");
    target.iv_big_barcode_close = Utils.castView(view, R.id.iv_big_barcode_close, "field 'iv_big_barcode_close'", ImageView.class);
    view7f0900b3 = view;
    // The debouncing listener drops a repeat click that arrives before its reset has run on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.iv_big_barcode = Utils.findRequiredViewAsType(source, R.id.iv_big_barcode, "field 'iv_big_barcode'", ImageView.class);
    target.tv_big_barcode = Utils.findRequiredViewAsType(source, R.id.tv_big_barcode, "field 'tv_big_barcode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigBarcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_big_barcode_close = null;
    target.iv_big_barcode = null;
    target.tv_big_barcode = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
