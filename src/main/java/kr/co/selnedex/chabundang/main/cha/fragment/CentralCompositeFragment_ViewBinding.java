/*
 * Looks up the pager in the fragment's root view and stores it in the fragment, failing at bind
 * time if the id is absent or the view is of another type; unbind() clears it once.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.view.SmartViewPager;

/**
 * Binds the composite fragment's horizontal pager and registers no clicks.
 */
public class CentralCompositeFragment_ViewBinding implements Unbinder {
  private CentralCompositeFragment target;

  @UiThread
  public CentralCompositeFragment_ViewBinding(CentralCompositeFragment target, View source) {
    this.target = target;

    target.vp_main_cha_horizontal = Utils.findRequiredViewAsType(source, R.id.vp_main_cha_horizontal, "field 'vp_main_cha_horizontal'", SmartViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CentralCompositeFragment target = this.target;
    // A second unbind() throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_main_cha_horizontal = null;
  }
}
