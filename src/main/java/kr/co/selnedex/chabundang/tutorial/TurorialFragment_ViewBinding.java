/*
 * Connects TurorialFragment's three @BindView fields to views found in the fragment's inflated
 * layout, and clears them again when unbind is called. It can be unbound only once.
 */
package kr.co.selnedex.chabundang.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class TurorialFragment_ViewBinding implements Unbinder {
  private TurorialFragment target;

  @UiThread
  public TurorialFragment_ViewBinding(TurorialFragment target, View source) {
    this.target = target;

    // These throw if the id is missing from the layout or has the wrong type, and the message
    // names the field.
    target.tv_f_title = Utils.findRequiredViewAsType(source, R.id.tv_f_title, "field 'tv_f_title'", TextView.class);
    target.tv_f_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_f_subtitle, "field 'tv_f_subtitle'", TextView.class);
    target.iv_f_tutorial = Utils.findRequiredViewAsType(source, R.id.iv_f_tutorial, "field 'iv_f_tutorial'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurorialFragment target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_f_title = null;
    target.tv_f_subtitle = null;
    target.iv_f_tutorial = null;
  }
}
