/*
 * Wires MainLeftFragment to its inflated layout. The constructor looks up twelve views by resource
 * id, stores three of them into the fragment's fields, and gives all twelve click listeners that
 * call the matching fragment methods. Each clicked view is also kept in its own field so that
 * unbind can later detach exactly those listeners. ButterKnife.bind in the fragment creates this
 * object, and unbind may be called only once, after which the fragment's view fields are null
 * again.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class MainLeftFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind; a null value marks the binding as
     * already released.
     */
    private MainLeftFragment target;

    /**
     * Each of these fields holds one view that received a listener, so unbind can remove that
     * listener and drop the reference.
     */
    private View view2131296398;
    private View view2131296400;
    private View view2131296728;
    private View view2131296496;
    private View view2131296497;
    private View view2131296498;
    private View view2131296499;
    private View view2131296500;
    private View view2131296501;
    private View view2131296502;
    private View view2131296503;
    private View view2131296504;

    @UiThread
    public MainLeftFragment_ViewBinding(final MainLeftFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this text, when the layout lacks
        // the id. A layout edit that drops a view therefore fails at bind time rather than on
        // click.
        view = Utils.findRequiredView(source, R.id.iv_left_menu_close, "field 'iv_left_menu_close' and method 'onClickClose'");
        // castView checks the found view against ImageView and throws if the layout declares a
        // different type for this id.
        target.iv_left_menu_close = Utils.castView(view, R.id.iv_left_menu_close, "field 'iv_left_menu_close'", ImageView.class);
        view2131296398 = view;
        // The debouncing listener ignores a repeat click until it re-enables itself on the main
        // thread, so a quick double tap does not call onClickClose twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_left_menu_setting, "field 'iv_left_menu_setting' and method 'onClickSetting'");
        target.iv_left_menu_setting = Utils.castView(view, R.id.iv_left_menu_setting, "field 'iv_left_menu_setting'", ImageView.class);
        view2131296400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSetting();
            }
        });
        // The comment text view is both a bound field, which setComment writes to, and a click
        // target, so it needs both the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_left_menu_comment, "field 'tv_left_menu_comment' and method 'onClickComment'");
        target.tv_left_menu_comment = Utils.castView(view, R.id.tv_left_menu_comment, "field 'tv_left_menu_comment'", TextView.class);
        view2131296728 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickComment();
            }
        });
        // From here on, the nine menu rows bind only a click method and no field, so the fragment
        // never holds references to them.
        view = Utils.findRequiredView(source, R.id.ll_left_menu_0, "method 'onClickMenu0'");
        view2131296496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu0();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_1, "method 'onClickMenu1'");
        view2131296497 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu1();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_2, "method 'onClickMenu2'");
        view2131296498 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu2();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_3, "method 'onClickMenu3'");
        view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu3();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_4, "method 'onClickMenu4'");
        view2131296500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu4();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_5, "method 'onClickMenu5'");
        view2131296501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu5();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_6, "method 'onClickMenu6'");
        view2131296502 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu6();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_7, "method 'onClickMenu7'");
        view2131296503 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu7();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_left_menu_8, "method 'onClickMenu8'");
        view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMenu8();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before nulling the field, so the fragment's fields can
        // still be cleared below.
        MainLeftFragment target = this.target;
        // A second unbind finds target null and throws instead of touching views that were already
        // released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views so the guard above trips on any later call.
        this.target = null;

        // Resetting the fragment's fields drops its references to the old view tree, so code that
        // runs after unbind sees null rather than a detached view.
        target.iv_left_menu_close = null;
        target.iv_left_menu_setting = null;
        target.tv_left_menu_comment = null;

        // Removing each listener breaks the link from the view back to the anonymous listener,
        // which captures target; the stored view reference is then dropped as well.
        view2131296398.setOnClickListener(null);
        view2131296398 = null;
        view2131296400.setOnClickListener(null);
        view2131296400 = null;
        view2131296728.setOnClickListener(null);
        view2131296728 = null;
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
        view2131296497.setOnClickListener(null);
        view2131296497 = null;
        view2131296498.setOnClickListener(null);
        view2131296498 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
        view2131296500.setOnClickListener(null);
        view2131296500 = null;
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        view2131296502.setOnClickListener(null);
        view2131296502 = null;
        view2131296503.setOnClickListener(null);
        view2131296503 = null;
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
    }
}
