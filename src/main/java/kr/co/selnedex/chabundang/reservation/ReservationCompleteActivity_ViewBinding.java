/*
 * Connects ReservationCompleteActivity to its layout. It casts each view id into the matching
 * activity field and routes confirm clicks to onClickReservationComplete through a debounced
 * listener. unbind reverses this once: it clears the fields and detaches the listener, and it
 * throws if called a second time.
 */
package kr.co.selnedex.chabundang.reservation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.co.selnedex.chabundang.R;

public class ReservationCompleteActivity_ViewBinding implements Unbinder {
    private ReservationCompleteActivity target;

    /**
     * Keeps the confirm view so unbind can remove its click listener after the activity's field
     * has been nulled.
     */
    private View view7f090203;

    @UiThread
    public ReservationCompleteActivity_ViewBinding(ReservationCompleteActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReservationCompleteActivity_ViewBinding(final ReservationCompleteActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView. The quoted text names the
        // field in that error message.
        target.tv_reservation_complete_pat_name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_complete_pat_name, "field 'tv_reservation_complete_pat_name'", TextView.class);
        target.tv_reservation_complete_dept_name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_complete_dept_name, "field 'tv_reservation_complete_dept_name'", TextView.class);
        target.tv_reservation_complete_dr_name = Utils.findRequiredViewAsType(source, R.id.tv_reservation_complete_dr_name, "field 'tv_reservation_complete_dr_name'", TextView.class);
        target.tv_reservation_complete_reservation_date = Utils.findRequiredViewAsType(source, R.id.tv_reservation_complete_reservation_date, "field 'tv_reservation_complete_reservation_date'", TextView.class);
        target.tv_reservation_complete_comment = Utils.findRequiredViewAsType(source, R.id.tv_reservation_complete_comment, "field 'tv_reservation_complete_comment'", TextView.class);
        // The description names both the field and the click method because this one view serves
        // both bindings.
        view = Utils.findRequiredView(source, R.id.tv_reservation_complete_confirm, "field 'tv_reservation_complete_confirm' and method 'onClickReservationComplete'");
        target.tv_reservation_complete_confirm = Utils.castView(view, R.id.tv_reservation_complete_confirm, "field 'tv_reservation_complete_confirm'", TextView.class);
        view7f090203 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap does not start the main
        // screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReservationComplete();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationCompleteActivity target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_reservation_complete_pat_name = null;
        target.tv_reservation_complete_dept_name = null;
        target.tv_reservation_complete_dr_name = null;
        target.tv_reservation_complete_reservation_date = null;
        target.tv_reservation_complete_comment = null;
        target.tv_reservation_complete_confirm = null;

        // Removing the listener stops the view from holding the anonymous listener, which captures
        // the activity.
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
    }
}
