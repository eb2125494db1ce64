/*
 * A general message dialog that shows an optional logo, title, comment and sub text, then either
 * one confirm button or a pair of choice buttons. It reports the chosen action by sending
 * handlerWhat as an empty message to the supplied Handler. The constructors only store arguments.
 * Views are bound and filled in init, which runs from onCreate, so the stored values are read only
 * when the dialog is first created. Whether a button dismisses, signals or does both depends on
 * isLogo and handlerWhat.
 */
package kr.co.selnedex.chabundang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.R;

public class DialogDefault extends Dialog {
    private static final String TAG = "DialogDefault";

    @BindView(R.id.iv_dialog_hi) ImageView iv_dialog_hi;
    @BindView(R.id.tv_dialog_title) TextView tv_dialog_title;
    @BindView(R.id.tv_dialog_comment) TextView tv_dialog_comment;
    @BindView(R.id.tv_dialog_sub) TextView tv_dialog_sub;
    @BindView(R.id.ll_dialog_select_layout) LinearLayout ll_dialog_select_layout;
    @BindView(R.id.tv_dialog_select_confirm) TextView tv_dialog_select_confirm;
    @BindView(R.id.tv_dialog_select_0) TextView tv_dialog_select_0;
    @BindView(R.id.tv_dialog_select_1) TextView tv_dialog_select_1;

    /**
     * A null title, comment or sub hides its text view. A non-null selectConfirm chooses the
     * single-button layout over the select0/select1 pair.
     */
    private String title, comment, sub, select0, select1, selectConfirm;
    private boolean isLogo;
    private Handler handler;
    private int handlerWhat;

    /**
     * Same as the other constructor with isLogo set to false, so the logo image stays hidden.
     */
    public DialogDefault(@NonNull Context context, String title, String comment, String sub, String select0, String select1, String selectConfirm, Handler handler, final int handlerWhat) {
        super(context);
        this.isLogo = false;
        this.title = title;
        this.comment = comment;
        this.sub = sub;
        this.select0 = select0;
        this.select1 = select1;
        this.selectConfirm = selectConfirm;
        this.handler = handler;
        this.handlerWhat = handlerWhat;
    }

    public DialogDefault(@NonNull Context context, boolean isLogo, String title, String comment, String sub, String select0, String select1, String selectConfirm, Handler handler, final int handlerWhat) {
        super(context);
        this.isLogo = isLogo;
        this.title = title;
        this.comment = comment;
        this.sub = sub;
        this.select0 = select0;
        this.select1 = select1;
        this.selectConfirm = selectConfirm;
        this.handler = handler;
        this.handlerWhat = handlerWhat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.bind needs these views to exist
        // and fails on any that are missing.
        setContentView(R.layout.dialog_default);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        init();
    }

    private void init() {
        ButterKnife.bind(this);

        if(isLogo) {
            iv_dialog_hi.setVisibility(View.VISIBLE);
        } else {
            iv_dialog_hi.setVisibility(View.GONE);
        }

        if (title != null) {
            tv_dialog_title.setText(title);
            tv_dialog_title.setVisibility(View.VISIBLE);
        } else { tv_dialog_title.setVisibility(View.GONE); }

        if (comment != null) {
            tv_dialog_comment.setText(comment);
            tv_dialog_comment.setVisibility(View.VISIBLE);
        } else { tv_dialog_comment.setVisibility(View.GONE); }

        if (sub != null) {
            tv_dialog_sub.setText(sub);
            tv_dialog_sub.setVisibility(View.VISIBLE);
        } else { tv_dialog_sub.setVisibility(View.GONE); }

        // Only selectConfirm decides the mode. When it is non-null, select0 and select1 are never
        // shown. When it is null, they are set as given and the confirm view is hidden.
        if (selectConfirm != null ) {
            tv_dialog_select_confirm.setText(selectConfirm);
            tv_dialog_select_confirm.setVisibility(View.VISIBLE);

            ll_dialog_select_layout.setVisibility(View.GONE);
        } else {
            tv_dialog_select_0.setText(select0);
            tv_dialog_select_1.setText(select1);
            tv_dialog_select_confirm.setVisibility(View.GONE);

            ll_dialog_select_layout.setVisibility(View.VISIBLE);
        }

    }

    // 단순 메세지, 우측버튼만
    @OnClick(R.id.tv_dialog_select_confirm)
    void onclickDialogConfirm() {
        // With the logo, confirm both notifies the handler and closes the dialog. Without it, only
        // handlerWhat 13 sends the message, and the dialog then stays open. Any other value just
        // dismisses without sending; for example, handlerWhat 5 with isLogo false closes silently.
        if(isLogo) {
            handler.sendEmptyMessage(handlerWhat);
            dismiss();
        } else {
            if(handlerWhat == 13) {
                handler.sendEmptyMessage(handlerWhat);
            } else {
                dismiss();
            }
        }
    }

    // 선택 -> 좌측버튼 (닫기)
    @OnClick(R.id.tv_dialog_select_0)
    void onClickDialogDismiss() {
        // The left choice only closes the dialog and never signals the handler.
        dismiss();
    }

    // 선택 -> 우측버튼 (activity_핸들러 연결)
    @OnClick(R.id.tv_dialog_select_1)
    void onClickDialogAction() {
        // sendEmptyMessage queues the message before dismiss runs, so the handler still gets it
        // after the dialog has closed.
        handler.sendEmptyMessage(handlerWhat);
        dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
