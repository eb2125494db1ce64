/*
 * Acts as a modal dialog built from text extras. init reads six strings and shows each part only
 * when its string is non-null; a non-null confirm text switches from the two-choice row to a
 * single button. Tapping the background or select_0 finishes without setting a result, so the
 * caller gets RESULT_CANCELED. Tapping select_1 or confirm returns RESULT_FIRST_USER. Views and
 * click handlers are wired by ButterKnife through DialogActivity_ViewBinding.
 */
package kr.co.selnedex.chabundang;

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

public class DialogActivity extends BaseActivity {
    @BindView(R.id.view_dialog_bg) View view_dialog_bg;
    @BindView(R.id.tv_dialog_title) TextView tv_dialog_title;
    @BindView(R.id.tv_dialog_comment) TextView tv_dialog_comment;
    @BindView(R.id.tv_dialog_sub) TextView tv_dialog_sub;
    @BindView(R.id.ll_dialog_select_layout) LinearLayout ll_dialog_select_layout;
    @BindView(R.id.tv_dialog_select_0) TextView tv_dialog_select_0;
    @BindView(R.id.tv_dialog_select_1) TextView tv_dialog_select_1;
    @BindView(R.id.tv_dialog_select_confirm) TextView tv_dialog_select_confirm;

    // on create activity
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window background, so only the views of activity_dialog draw.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_dialog);

        init();
    }

    private void init() {
        // Must run after setContentView, because binding looks the views up in the window's view
        // tree and throws if one is missing.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String title = intent.getStringExtra("intent_dialog_title");
        String comment = intent.getStringExtra("intent_dialog_comment");
        String sub = intent.getStringExtra("intent_dialog_sub");
        String select0 = intent.getStringExtra("intent_dialog_select_0");
        String select1 = intent.getStringExtra("intent_dialog_select_1");
        String selectConfirm = intent.getStringExtra("intent_dialog_select_confirm");

        if(title != null) {
            tv_dialog_title.setText(title);
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else tv_dialog_title.setVisibility(View.GONE);

        if(comment != null) {
            tv_dialog_comment.setText(comment);
            tv_dialog_comment.setVisibility(View.VISIBLE);
        } else tv_dialog_comment.setVisibility(View.GONE);

        if(sub != null) {
            tv_dialog_sub.setText(sub);
            tv_dialog_sub.setVisibility(View.VISIBLE);
        } else tv_dialog_sub.setVisibility(View.GONE);

        // For example, selectConfirm "OK" shows one "OK" button and hides both choices, whatever
        // select0 and select1 hold.
        if(selectConfirm != null) {
            tv_dialog_select_confirm.setText(selectConfirm);
            tv_dialog_select_confirm.setVisibility(View.VISIBLE);
            ll_dialog_select_layout.setVisibility(View.GONE);
        } else {
            // A null select0 or select1 is passed to setText, so that choice shows as empty text.
            tv_dialog_select_0.setText(select0);
            tv_dialog_select_1.setText(select1);
            tv_dialog_select_confirm.setVisibility(View.GONE);
            ll_dialog_select_layout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both views only close the dialog; finishing without setResult leaves RESULT_CANCELED for the
     * caller.
     */
    @OnClick({R.id.view_dialog_bg, R.id.tv_dialog_select_0})
    public void onClickFinish() {
        finish();
    }

    /**
     * Both the second choice and the single confirm button report the same result, so callers
     * cannot tell which one was tapped.
     */
    @OnClick({R.id.tv_dialog_select_1, R.id.tv_dialog_select_confirm})
    public void onClickConfirm() {
        // result code
        setResult(RESULT_FIRST_USER);
        finish();
    }
}
