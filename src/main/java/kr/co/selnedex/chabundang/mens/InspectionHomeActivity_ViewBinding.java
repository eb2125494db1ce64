/*
 * Binds the six view fields of InspectionHomeActivity and wires click listeners for the back
 * button and the four menu items. Each clickable view is looked up once, cast to its field's type,
 * and stored both in the activity and in this object, so unbind can detach its listener later.
 * unbind clears the activity fields and removes the listeners, and it may be called only once.
 */
package kr.co.selnedex.chabundang.mens;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class InspectionHomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and checked there so a second call is rejected.
   */
  private InspectionHomeActivity target;

  /**
   * These fields hold the five clicked views and are used only to remove their listeners in
   * unbind.
   */
  private View view2131296389;

  private View view2131296482;

  private View view2131296481;

  private View view2131296480;

  private View view2131296483;

  @UiThread
  public InspectionHomeActivity_ViewBinding(InspectionHomeActivity target) {
    // Looks views up in the window's decor view, which requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionHomeActivity_ViewBinding(final InspectionHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then throws if the view is not an
    // ImageView; both messages name the field.
    view = Utils.findRequiredView(source, R.id.iv_inspection_home_back, "field 'iv_inspection_home_back' and method 'onClickBack'");
    target.iv_inspection_home_back = Utils.castView(view, R.id.iv_inspection_home_back, "field 'iv_inspection_home_back'", ImageView.class);
    view2131296389 = view;
    // The debouncing listener ignores repeat clicks until its queued re-enable runs on the main
    // thread, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The WebView gets no listener, so it is stored only in the activity and needs no listener
    // cleanup.
    target.wv_web_inspection = Utils.findRequiredViewAsType(source, R.id.wv_web_inspection, "field 'wv_web_inspection'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_inspection_home_summary, "field 'll_inspection_home_summary' and method 'onClickSummary'");
    target.ll_inspection_home_summary = Utils.castView(view, R.id.ll_inspection_home_summary, "field 'll_inspection_home_summary'", LinearLayout.class);
    view2131296482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSummary();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspection_home_list, "field 'll_inspection_home_list' and method 'onClickList'");
    target.ll_inspection_home_list = Utils.castView(view, R.id.ll_inspection_home_list, "field 'll_inspection_home_list'", LinearLayout.class);
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspection_home_guide, "field 'll_inspection_home_guide' and method 'onClickGuide'");
    target.ll_inspection_home_guide = Utils.castView(view, R.id.ll_inspection_home_guide, "field 'll_inspection_home_guide'", LinearLayout.class);
    view2131296480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuide();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_inspection_home_video, "field 'll_inspection_home_video' and method 'onClickVideo'");
    target.ll_inspection_home_video = Utils.castView(view, R.id.ll_inspection_home_video, "field 'll_inspection_home_video'", LinearLayout.class);
    view2131296483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionHomeActivity target = this.target;
    // target is set to null on the first call, so a repeated unbind throws instead of touching the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later use of them there hits
    // null.
    target.iv_inspection_home_back = null;
    target.wv_web_inspection = null;
    target.ll_inspection_home_summary = null;
    target.ll_inspection_home_list = null;
    target.ll_inspection_home_guide = null;
    target.ll_inspection_home_video = null;

    // Detaching the click listeners stops the views from calling into a torn-down activity and
    // releases the anonymous listeners that hold a reference to it.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296480.setOnClickListener(null);
    view2131296480 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
  }
}
