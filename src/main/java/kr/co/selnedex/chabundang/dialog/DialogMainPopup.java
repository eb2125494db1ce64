/*
 * Shows a popup image loaded from imgUrl and opens linkUrl in WebActivity when the image is
 * tapped. The user can suppress the popup by saving todayDate under the preference key
 * main_popup_do_not_show_date through the supplied editor. Every button closes the dialog.
 */
package kr.co.selnedex.chabundang.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.WebActivity;
import kr.co.selnedex.chabundang.util.GlideApp;

public class DialogMainPopup extends Dialog {
    private static final String TAG = "DialogMainPopup";

    Context context;

    @BindView(R.id.iv_main_popup_img) ImageView iv_main_popup_img;

    String todayDate;
    String imgUrl;
    String linkUrl;
    /**
     * The editor comes from the caller, so the saved date lands in whichever preferences file that
     * editor was created from.
     */
    SharedPreferences.Editor editor;

    public DialogMainPopup(Context context, String todayDate, String imgUrl, String linkUrl, SharedPreferences.Editor editor) {
        super(context);
        this.context = context;
        this.todayDate = todayDate;
        this.imgUrl = imgUrl;
        this.linkUrl = linkUrl;
        this.editor = editor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_main_popup);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        init();
    }

    private void init() {
        ButterKnife.bind(this);

        // Glide shows the pic_none placeholder and then a thumbnail at a tenth of full size while
        // loading, and center-crops the final image into the view.
        GlideApp.with(getContext()).load(imgUrl).thumbnail(0.1f).centerCrop().placeholder(R.drawable.pic_none).into(iv_main_popup_img);
    }

    // 팝업 이미지 클릭 -> 링크 웹페이지 열기
    @OnClick(R.id.iv_main_popup_img)
    void onclickDialogConfirm() {
        Intent i = new Intent(context, WebActivity.class);
        // Intent code 17 and the link URL travel as extras to WebActivity. The dialog is dismissed
        // only after startActivity has been called.
        i.putExtra("intent_code", 17);
        i.putExtra("intent_web_url", linkUrl);
        context.startActivity(i);

        dismiss();
    }

    @OnClick(R.id.tv_main_popup_do_not_show_today)
    void onClickDialogDoNotShowToday() {
        dismiss();
        editor.putString("main_popup_do_not_show_date", todayDate);
        // commit writes synchronously, so the date is stored by the time this click handler
        // returns.
        editor.commit();
    }

    @OnClick(R.id.tv_main_popup_close)
    void onClickDialogClose() {
        dismiss();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed cancels the dialog only when it is cancelable; the extra dismiss
        // closes it in either case.
        super.onBackPressed();
        dismiss();
    }

}
