/*
 * A confirmation dialog that shows meddept, dr, and a combined date and time. Cancel only closes
 * it, while the request button sends handlerWhat to the supplied Handler and then closes it. The
 * constructor only stores arguments, and init copies them into the views after onCreate has set
 * the layout.
 */
package kr.co.selnedex.chabundang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.R;

public class DialogReservationReq extends Dialog {

    @BindView(R.id.tv_dialog_reservation_meddept) TextView tv_dialog_reservation_meddept;
    @BindView(R.id.tv_dialog_reservation_dr) TextView tv_dialog_reservation_dr;
    @BindView(R.id.tv_dialog_reservation_date) TextView tv_dialog_reservation_date;
    @BindView(R.id.tv_dialog_reservation_cancel) TextView tv_dialog_reservation_cancel;
    @BindView(R.id.tv_dialog_reservation_req) TextView tv_dialog_reservation_req;

    private String meddept;
    private String dr;
    private String date;
    private String time;

    private Handler handler;
    private int handlerWhat;

    public DialogReservationReq(@NonNull Context context, String meddept, String dr, String date, String time, Handler handler, final int handlerWhat) {
        super(context);
        this.meddept = meddept;
        this.dr = dr;
        this.date = date;
        this.time = time;
        this.handler = handler;
        this.handlerWhat = handlerWhat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reservation_req);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        init();
    }

    private void init() {
        ButterKnife.bind(this);

        tv_dialog_reservation_meddept.setText(meddept);
        tv_dialog_reservation_dr.setText(dr);
        // Date and time share one view, joined by a single space; for example, date D and time T
        // display as "D T".
        tv_dialog_reservation_date.setText(date + " " + time);
    }

    @OnClick(R.id.tv_dialog_reservation_cancel)
    void onClickDialogDismiss() {
        dismiss();
    }

    // 선택 -> 우측버튼 (activity_핸들러 연결)
    @OnClick(R.id.tv_dialog_reservation_req)
    void onClickDialogAction() {
        // The message is queued before dismiss, so the handler still receives it after the dialog
        // closes.
        handler.sendEmptyMessage(handlerWhat);
        dismiss();
    }


}
