/*
 * Wires CentralFragment's views and click handlers for ButterKnife. The constructor finds each
 * required view by id in the inflated layout, casts it to the field's type and stores it on the
 * fragment. For five views it also attaches a listener that calls the matching fragment method.
 * Those five views are kept in private fields so unbind can later null the fragment's fields and
 * remove the listeners. unbind may run only once per binding.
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
import kr.co.selnedex.chabundang.main.cha.VerticalViewPager;

import me.relex.circleindicator.CircleIndicator;

public class CentralFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then marks this binding as cleared.
     */
    private CentralFragment target;

    /**
     * These fields hold the five clickable views, so unbind can detach their listeners.
     */
    private View view7f09009b;
    private View view7f09009c;
    private View view7f09009a;
    private View view7f090099;
    private View view7f0900fa;

    @UiThread
    public CentralFragment_ViewBinding(final CentralFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout; the description names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_main_cha_left_menu, "field 'iv_main_cha_left_menu' and method 'onClickLeftMenu'");
        // castView checks that the found view is an ImageView before it is assigned.
        target.iv_main_cha_left_menu = Utils.castView(view, R.id.iv_main_cha_left_menu, "field 'iv_main_cha_left_menu'", ImageView.class);
        view7f09009b = view;
        // The debouncing listener collapses rapid repeated taps into a single call of the
        // fragment's method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickLeftMenu();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_main_cha_right_menu, "field 'iv_main_cha_right_menu' and method 'onClickRightMenu'");
        target.iv_main_cha_right_menu = Utils.castView(view, R.id.iv_main_cha_right_menu, "field 'iv_main_cha_right_menu'", ImageView.class);
        view7f09009c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickRightMenu();
            }
        });
        // Views with no click handler are found and cast in one step.
        target.vp_main_cha_briefing = Utils.findRequiredViewAsType(source, R.id.vp_main_cha_briefing, "field 'vp_main_cha_briefing'", VerticalViewPager.class);
        target.ic_main_cha_indicator_layout = Utils.findRequiredViewAsType(source, R.id.ic_main_cha_indicator_layout, "field 'ic_main_cha_indicator_layout'", CircleIndicator.class);
        target.ll_main_cha_indicator_layout = Utils.findRequiredViewAsType(source, R.id.ll_main_cha_indicator_layout, "field 'll_main_cha_indicator_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_main_cha_indicator_up, "field 'iv_main_cha_indicator_up' and method 'onClickBriefingUp'");
        target.iv_main_cha_indicator_up = Utils.castView(view, R.id.iv_main_cha_indicator_up, "field 'iv_main_cha_indicator_up'", ImageView.class);
        view7f09009a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickBriefingUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_main_cha_indicator_down, "field 'iv_main_cha_indicator_down' and method 'onClickBriefingDown'");
        target.iv_main_cha_indicator_down = Utils.castView(view, R.id.iv_main_cha_indicator_down, "field 'iv_main_cha_indicator_down'", ImageView.class);
        view7f090099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickBriefingDown();
            }
        });
        target.ll_main_cha_schedule_layout = Utils.findRequiredViewAsType(source, R.id.ll_main_cha_schedule_layout, "field 'll_main_cha_schedule_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_main_cha_barcode_layout, "field 'll_main_cha_barcode_layout' and method 'onClickBarcodeZoom'");
        target.ll_main_cha_barcode_layout = Utils.castView(view, R.id.ll_main_cha_barcode_layout, "field 'll_main_cha_barcode_layout'", LinearLayout.class);
        view7f0900fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onClickBarcodeZoom();
            }
        });
        target.iv_main_cha_barcode = Utils.findRequiredViewAsType(source, R.id.iv_main_cha_barcode, "field 'iv_main_cha_barcode'", ImageView.class);
        target.tv_main_cha_barcode = Utils.findRequiredViewAsType(source, R.id.tv_main_cha_barcode, "field 'tv_main_cha_barcode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CentralFragment target = this.target;
        // A second unbind throws here, because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's view fields drops its references to the old layout.
        target.iv_main_cha_left_menu = null;
        target.iv_main_cha_right_menu = null;
        target.vp_main_cha_briefing = null;
        target.ic_main_cha_indicator_layout = null;
        target.ll_main_cha_indicator_layout = null;
        target.iv_main_cha_indicator_up = null;
        target.iv_main_cha_indicator_down = null;
        target.ll_main_cha_schedule_layout = null;
        target.ll_main_cha_barcode_layout = null;
        target.iv_main_cha_barcode = null;
        target.tv_main_cha_barcode = null;

        // Removing the listeners drops their anonymous classes, which hold the fragment as target.
        view7f09009b.setOnClickListener(null);
        view7f09009b = null;
        view7f09009c.setOnClickListener(null);
        view7f09009c = null;
        view7f09009a.setOnClickListener(null);
        view7f09009a = null;
        view7f090099.setOnClickListener(null);
        view7f090099 = null;
        view7f0900fa.setOnClickListener(null);
        view7f0900fa = null;
    }
}
