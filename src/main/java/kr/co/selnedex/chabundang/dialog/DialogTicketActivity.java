package kr.co.selnedex.chabundang.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import kr.co.selnedex.chabundang.BaseActivity;

/**
 * The ticket dialog as a screen, for a push that arrives outside any screen: a see-through screen
 * showing DialogTicket with the extras dialog_type (0 number ticket, 1 arrival), title_data,
 * title, comment and select_confirm. Confirm, or closing the ticket, finishes the screen.
 */
public class DialogTicketActivity extends BaseActivity {

    private DialogTicket dialogTicket;

    // 확인 -> 화면 닫기
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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
        dialogTicket.setOnCancelListener(null);
        dialogTicket.dismiss();
        showTicket();
    }

    private void showTicket() {
        Intent intent = getIntent();
        dialogTicket = new DialogTicket(this, intent.getIntExtra("dialog_type", 0),
                intent.getStringExtra("title_data"), intent.getStringExtra("title"),
                intent.getStringExtra("comment"), intent.getStringExtra("select_confirm"), handler, 0);
        dialogTicket.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        dialogTicket.show();
    }
}
