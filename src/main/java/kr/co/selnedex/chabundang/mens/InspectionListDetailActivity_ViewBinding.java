/*
 * Binds InspectionListDetailActivity's back icon and two text views, and undoes that on unbind.
 * Only the back icon gets a debouncing listener, which calls onClickBack, so it is the one view
 * this class keeps a reference to.
 */
package kr.co.selnedex.chabundang.mens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class InspectionListDetailActivity_ViewBinding implements Unbinder {
    private InspectionListDetailActivity target;

    /**
     * Kept only so unbind can remove the listener from the back icon.
     */
    private View view7f090087;

    @UiThread
    public InspectionListDetailActivity_ViewBinding(InspectionListDetailActivity target) {
        // Searches the window's decor view, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InspectionListDetailActivity_ViewBinding(final InspectionListDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_inspection_list_detail_back, "field 'iv_inspection_list_detail_back' and method 'onClickBack'");
        target.iv_inspection_list_detail_back = Utils.castView(view, R.id.iv_inspection_list_detail_back, "field 'iv_inspection_list_detail_back'", ImageView.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
        // findRequiredViewAsType looks up and type-checks the view in one step; these views get no
        // listener, so unbind only nulls them.
        target.tv_inspection_list_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_inspection_list_detail_title, "field 'tv_inspection_list_detail_title'", TextView.class);
        target.tv_inspection_list_detail_comment = Utils.findRequiredViewAsType(source, R.id.tv_inspection_list_detail_comment, "field 'tv_inspection_list_detail_comment'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InspectionListDetailActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.iv_inspection_list_detail_back = null;
            target.tv_inspection_list_detail_title = null;
            target.tv_inspection_list_detail_comment = null;
            view7f090087.setOnClickListener(null);
            view7f090087 = null;
        }
    }
}
