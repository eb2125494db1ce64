/*
 * Wires InspectionListActivity's back icon and six list rows to their views and click handlers,
 * and tears that wiring down again. The constructor looks up each required view in the given root
 * and assigns it to the activity's field. It keeps its own reference to the view and attaches a
 * debouncing click listener that calls the matching onClick method on the activity. unbind may run
 * only once per binding; it nulls the activity's fields and removes each listener it attached.
 */
package kr.co.selnedex.chabundang.mens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class InspectionListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private InspectionListActivity target;

    /**
     * Each view field keeps the clicked view so unbind can still detach its listener after the
     * activity's own fields are nulled.
     */
    private View view7f090086;

    private View view7f0900e4;
    private View view7f0900e5;
    private View view7f0900e6;
    private View view7f0900e7;
    private View view7f0900e8;
    private View view7f0900e9;

    @UiThread
    public InspectionListActivity_ViewBinding(InspectionListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectionListActivity_ViewBinding(final InspectionListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error that quotes this description string if the layout
        // has no view with this id; castView then checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_inspection_list_back, "field 'iv_inspection_list_back' and method 'onClickBack'");
        target.iv_inspection_list_back = Utils.castView(view, R.id.iv_inspection_list_back, "field 'iv_inspection_list_back'", ImageView.class);
        view7f090086 = view;
        // The debouncing listener drops a tap that arrives before the previous click has been
        // handled, so a double tap does not run onClickBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls through the captured constructor parameter, not the field, so this still
                // reaches the activity after unbind unless the listener itself is removed.
                target.onClickBack();
            }
        });
        // Rows 0 to 5 repeat the back icon's pattern with LinearLayout, each row dispatching to
        // the onClickList method with the same number; a new row needs a field, a block like this
        // and two lines in unbind.
        view = Utils.findRequiredView(source, R.id.ll_inspection_list_0, "field 'll_inspection_list_0' and method 'onClickList0'");
        target.ll_inspection_list_0 = Utils.castView(view, R.id.ll_inspection_list_0, "field 'll_inspection_list_0'", LinearLayout.class);
        view7f0900e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickList0();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inspection_list_1, "field 'll_inspection_list_1' and method 'onClickList1'");
        target.ll_inspection_list_1 = Utils.castView(view, R.id.ll_inspection_list_1, "field 'll_inspection_list_1'", LinearLayout.class);
        view7f0900e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickList1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inspection_list_2, "field 'll_inspection_list_2' and method 'onClickList2'");
        target.ll_inspection_list_2 = Utils.castView(view, R.id.ll_inspection_list_2, "field 'll_inspection_list_2'", LinearLayout.class);
        view7f0900e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickList2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inspection_list_3, "field 'll_inspection_list_3' and method 'onClickList3'");
        target.ll_inspection_list_3 = Utils.castView(view, R.id.ll_inspection_list_3, "field 'll_inspection_list_3'", LinearLayout.class);
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickList3();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inspection_list_4, "field 'll_inspection_list_4' and method 'onClickList4'");
        target.ll_inspection_list_4 = Utils.castView(view, R.id.ll_inspection_list_4, "field 'll_inspection_list_4'", LinearLayout.class);
        view7f0900e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickList4();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_inspection_list_5, "field 'll_inspection_list_5' and method 'onClickList5'");
        target.ll_inspection_list_5 = Utils.castView(view, R.id.ll_inspection_list_5, "field 'll_inspection_list_5'", LinearLayout.class);
        view7f0900e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickList5();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionListActivity target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_inspection_list_back = null;
            target.ll_inspection_list_0 = null;
            target.ll_inspection_list_1 = null;
            target.ll_inspection_list_2 = null;
            target.ll_inspection_list_3 = null;
            target.ll_inspection_list_4 = null;
            target.ll_inspection_list_5 = null;
            // Removing the listeners drops the views' references to the anonymous classes that
            // hold the activity.
            view7f090086.setOnClickListener(null);
            view7f090086 = null;
            view7f0900e4.setOnClickListener(null);
            view7f0900e4 = null;
            view7f0900e5.setOnClickListener(null);
            view7f0900e5 = null;
            view7f0900e6.setOnClickListener(null);
            view7f0900e6 = null;
            view7f0900e7.setOnClickListener(null);
            view7f0900e7 = null;
            view7f0900e8.setOnClickListener(null);
            view7f0900e8 = null;
            view7f0900e9.setOnClickListener(null);
            view7f0900e9 = null;
        }
    }
}
