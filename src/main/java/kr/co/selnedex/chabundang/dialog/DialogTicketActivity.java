package kr.co.selnedex.chabundang.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

/**
 * The ticket dialog as a screen, for a push that arrives outside any screen. The extras are
 * dialog_type (0 number ticket, 1 arrival), title_data, title, comment and select_confirm, read as
 * DialogTicket reads its arguments; confirm finishes the screen.
 */
public class DialogTicketActivity extends BaseActivity {

    private static final int TYPE_NUMBER = 0;

    @BindView(R.id.ll_dialog_ticket_number) LinearLayout ll_dialog_ticket_number;
    @BindView(R.id.tv_dialog_ticket_number_title) TextView tv_dialog_ticket_number_title;
    @BindView(R.id.tv_dialog_ticket_number) TextView tv_dialog_ticket_number;
    @BindView(R.id.ll_dialog_ticket_arrive) LinearLayout ll_dialog_ticket_arrive;
    @BindView(R.id.tv_dialog_ticket_arrive_title) TextView tv_dialog_ticket_arrive_title;
    @BindView(R.id.tv_dialog_ticket_arrive_data) TextView tv_dialog_ticket_arrive_data;
    @BindView(R.id.tv_dialog_ticket_comment) TextView tv_dialog_ticket_comment;
    @BindView(R.id.tv_dialog_ticket_confirm) TextView tv_dialog_ticket_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent window background lets the screen behind show around the ticket.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_dialog_ticket);

        ButterKnife.bind(this);
        showTicket();
    }

    /**
     * The push starts this screen with SINGLE_TOP, so a call that arrives while it is on top comes
     * here and replaces the ticket shown.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showTicket();
    }

    private void showTicket() {
        Intent intent = getIntent();
        int type = intent.getIntExtra("dialog_type", TYPE_NUMBER);
        String titleData = intent.getStringExtra("title_data");
        String title = intent.getStringExtra("title");
        String comment = intent.getStringExtra("comment");
        String selectConfirm = intent.getStringExtra("select_confirm");

        // 번호표 : 장소 + 번호 / 도착확인 : 진료과명 + 진료실(부서)
        if (type == TYPE_NUMBER) {
            ll_dialog_ticket_number.setVisibility(View.VISIBLE);
            ll_dialog_ticket_arrive.setVisibility(View.GONE);

            tv_dialog_ticket_number.setText(titleData);
            if (title != null) {
                tv_dialog_ticket_number_title.setText(title);
                tv_dialog_ticket_number_title.setVisibility(View.VISIBLE);
            } else tv_dialog_ticket_number_title.setVisibility(View.GONE);
        } else {
            ll_dialog_ticket_number.setVisibility(View.GONE);
            ll_dialog_ticket_arrive.setVisibility(View.VISIBLE);

            tv_dialog_ticket_arrive_data.setText(titleData);
            // The arrival push sends no title, so only the room or department line shows.
            if (title != null) {
                tv_dialog_ticket_arrive_title.setText(title);
                tv_dialog_ticket_arrive_title.setVisibility(View.VISIBLE);
            } else tv_dialog_ticket_arrive_title.setVisibility(View.GONE);
        }

        if (comment != null) {
            tv_dialog_ticket_comment.setText(comment);
            tv_dialog_ticket_comment.setVisibility(View.VISIBLE);
        } else tv_dialog_ticket_comment.setVisibility(View.GONE);

        tv_dialog_ticket_confirm.setText(selectConfirm);
    }

    @OnClick(R.id.tv_dialog_ticket_confirm)
    public void onClickConfirm() {
        finish();
    }
}
