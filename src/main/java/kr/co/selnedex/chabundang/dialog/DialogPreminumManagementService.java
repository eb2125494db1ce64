/*
 * Shows a two-choice dialog whose buttons each send a fixed empty message to the supplied Handler:
 * 15 for the mindfull view and 16 for the nutririon view. Neither click dismisses the dialog, so
 * it stays open after a choice.
 */
package kr.co.selnedex.chabundang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.R;

public class DialogPreminumManagementService extends Dialog {

    private Handler mHandler;

    public DialogPreminumManagementService(@NonNull Context context, Handler handler) {
        super(context);
        mHandler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preminum_management_service);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        init();
    }

    private void init() {
        // Binding must come after setContentView in onCreate so that the click targets exist.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_dialog_pms_mindfull)
    void onClickMindfull() {
        mHandler.sendEmptyMessage(15);
    }

    @OnClick(R.id.tv_dialog_pms_nutririon)
    void onClickNutririon() {
        mHandler.sendEmptyMessage(16);
    }
}
