/*
 * Connects SettingActivity's fields to the views in its layout. The constructor finds each view in
 * the source and casts it into the target field; for the three clickable views it also keeps the
 * view and installs a debounced listener that calls the target's method. unbind() nulls the fields
 * and removes the listeners, and it can run only once.
 */
package kr.co.selnedex.chabundang.setting;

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

/**
 * Binds SettingActivity's views and its three click handlers. The version text has no handler, so
 * it is only looked up and cast.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * This is nulled by unbind(), and a later unbind() call throws because of that null.
   */
  private SettingActivity target;

  /**
   * These three fields keep the clickable views, which unbind() needs after the target's fields
   * are gone.
   */
  private View view7f0900c0;

  private View view7f0900f6;

  private View view7f0900f5;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // For an activity the source is its decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // This throws with the given description if the layout lacks the id, so a renamed id shows up
    // when the screen opens, not later.
    view = Utils.findRequiredView(source, R.id.iv_setting_back, "field 'iv_setting_back' and method 'onClickBack'");
    target.iv_setting_back = Utils.castView(view, R.id.iv_setting_back, "field 'iv_setting_back'", ImageView.class);
    view7f0900c0 = view;
    // The debouncing listener ignores a repeated tap that comes too quickly after the first, so
    // one quick double tap on back finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The patient row is bound like the back button. Whether the tap does anything is decided in
    // onClickPatientInfo.
    view = Utils.findRequiredView(source, R.id.ll_setting_patient_info, "field 'll_setting_patient_info' and method 'onClickPatientInfo'");
    target.ll_setting_patient_info = Utils.castView(view, R.id.ll_setting_patient_info, "field 'll_setting_patient_info'", LinearLayout.class);
    view7f0900f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPatientInfo();
      }
    });
    // The version text only needs its field, so no view is kept for it.
    target.tv_setting_version = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'tv_setting_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_logout, "field 'll_setting_logout' and method 'onClickLogout'");
    target.ll_setting_logout = Utils.castView(view, R.id.ll_setting_logout, "field 'll_setting_logout'", LinearLayout.class);
    view7f0900f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call fails here instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views once it is unbound.
    target.iv_setting_back = null;
    target.ll_setting_patient_info = null;
    target.tv_setting_version = null;
    target.ll_setting_logout = null;

    // Each listener is removed so the view stops referring to the target through its listener.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
    view7f0900f5.setOnClickListener(null);
    view7f0900f5 = null;
  }
}
