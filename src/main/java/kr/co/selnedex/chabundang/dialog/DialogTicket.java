/*
 * Builds a one-button notice from values fixed in the constructor. The first show runs onCreate
 * and then init(), which fills the chosen block and hides the unused lines. A confirm tap hands
 * control back to the caller only through the message sent to its handler, then closes the dialog.
 */
package kr.co.selnedex.chabundang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.R;

/**
 * Ticket dialog. Type 0 is a number ticket (titleData the number, title the place); type 1 is an
 * arrival (titleData the room or department, title the department's name). Below them the comment
 * and one confirm button, which posts handlerWhat and closes. A null title or comment hides that
 * line.
 */
public class DialogTicket extends Dialog {
    private static final String TAG = "DialogTicket";

    /**
     * Only 0 picks the number block. Any other type, not just 1, shows the arrival block.
     */
    private static final int TYPE_NUMBER = 0;

    @BindView(R.id.ll_dialog_ticket_number) LinearLayout ll_dialog_ticket_number;
    @BindView(R.id.tv_dialog_ticket_number_title) TextView tv_dialog_ticket_number_title;
    @BindView(R.id.tv_dialog_ticket_number) TextView tv_dialog_ticket_number;
    @BindView(R.id.ll_dialog_ticket_arrive) LinearLayout ll_dialog_ticket_arrive;
    @BindView(R.id.tv_dialog_ticket_arrive_title) TextView tv_dialog_ticket_arrive_title;
    @BindView(R.id.tv_dialog_ticket_arrive_data) TextView tv_dialog_ticket_arrive_data;
    @BindView(R.id.tv_dialog_ticket_comment) TextView tv_dialog_ticket_comment;
    @BindView(R.id.tv_dialog_ticket_confirm) TextView tv_dialog_ticket_confirm;

    /**
     * Set once by the constructor and read in init(). There are no setters, so showing a different
     * ticket needs a new dialog.
     */
    private int type;
    private String titleData, title, comment, confirm;
    /**
     * Must not be null, because the confirm tap calls sendEmptyMessage on it. handlerWhat arrives
     * at that handler as Message.what.
     */
    private Handler handler;
    private int handlerWhat;

    public DialogTicket(@NonNull Context context, int type, String titleData, String title, String comment, String confirm, Handler handler, final int handlerWhat) {
        super(context);
        this.type = type;
        this.titleData = titleData;
        this.title = title;
        this.comment = comment;
        this.confirm = confirm;
        this.handler = handler;
        this.handlerWhat = handlerWhat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ticket);
        // Clears the default window background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        init();
    }

    private void init() {
        // Must follow setContentView, as it does in onCreate, because the views are looked up in
        // the dialog's window.
        ButterKnife.bind(this);

        // 번호표 : 장소 + 번호 / 도착확인 : 진료과명 + 진료실(부서)
        if (type == TYPE_NUMBER) {
            // Exactly one of the two blocks is visible. The other is GONE, so it takes no space in
            // the layout.
            ll_dialog_ticket_number.setVisibility(View.VISIBLE);
            ll_dialog_ticket_arrive.setVisibility(View.GONE);

            tv_dialog_ticket_number.setText(titleData);
            // For example, type 0 with a null title shows the number alone and removes the place
            // line.
            if (title != null) {
                tv_dialog_ticket_number_title.setText(title);
                tv_dialog_ticket_number_title.setVisibility(View.VISIBLE);
            } else { tv_dialog_ticket_number_title.setVisibility(View.GONE); }
        } else {
            ll_dialog_ticket_number.setVisibility(View.GONE);
            ll_dialog_ticket_arrive.setVisibility(View.VISIBLE);

            tv_dialog_ticket_arrive_data.setText(titleData);
            if (title != null) {
                tv_dialog_ticket_arrive_title.setText(title);
                tv_dialog_ticket_arrive_title.setVisibility(View.VISIBLE);
            } else { tv_dialog_ticket_arrive_title.setVisibility(View.GONE); }
        }

        // An empty string is not null, so it keeps the comment line visible with no text in it.
        if (comment != null) {
            tv_dialog_ticket_comment.setText(comment);
            tv_dialog_ticket_comment.setVisibility(View.VISIBLE);
        } else { tv_dialog_ticket_comment.setVisibility(View.GONE); }

        tv_dialog_ticket_confirm.setText(confirm);
    }

    // 확인 -> activity_핸들러 연결 후 닫기
    @OnClick(R.id.tv_dialog_ticket_confirm)
    void onClickDialogConfirm() {
        // The message is queued rather than handled here. The handler's handleMessage runs later
        // on its own looper, after this call has moved on to dismiss().
        handler.sendEmptyMessage(handlerWhat);
        dismiss();
    }
}
