/*
 * Fills the left side page of a horizontal pager with a greeting line and a menu of rows that open
 * other screens. The greeting is rebuilt on every resume from the stored login flag and patient
 * name. Tapping it while logged out shows a confirmation dialog that is given this fragment's
 * handler, which opens TermsActivity on message code 0. onCreateView must run before any click,
 * since it stores the pager and binds the views that the click methods and setComment use.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseFragment;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.WebActivity;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.patient.MobileTicketActivity;
import kr.co.selnedex.chabundang.patient.TermsActivity;
import kr.co.selnedex.chabundang.setting.SettingActivity;
import kr.co.selnedex.chabundang.tutorial.TutorialChaActivity;

public class MainLeftFragment extends BaseFragment {
    @BindView(R.id.iv_left_menu_close)
    ImageView iv_left_menu_close;
    @BindView(R.id.iv_left_menu_setting)
    ImageView iv_left_menu_setting;
    @BindView(R.id.tv_left_menu_comment)
    TextView tv_left_menu_comment;

    /**
     * Receives messages from the dialog built in showMobileTicketDialog, which is handed this
     * handler and the code 0. Only what == 0 is acted on; any other code falls through the switch
     * and is dropped. The no-argument Handler constructor ties it to the looper of the thread that
     * creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    moveToActivity(getActivity(), TermsActivity.class);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_cha_fragment_left_menu, container, false);
        // Assumes the parent container is the ViewPager itself; the cast throws ClassCastException
        // otherwise, and the saved pager is what the close button pages with.
        mHorizontalPager = (ViewPager) container;

        return init(view);
    }

    private View init(View view) {
        // Binds the annotated fields and click methods through MainLeftFragment_ViewBinding. The
        // fields stay null until this runs, so setComment in onResume relies on onCreateView
        // having run first.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume rather than once, so the text follows the login flag after the user
        // returns from another screen, for example after issuing a ticket.
        setComment();
    }

    private void setComment() {
        // Logged in: the stored patname, defaulting to an empty string, is put in front of a fixed
        // greeting. Logged out: a fixed prompt to issue a mobile ticket is shown instead.
        if (prefs.getBoolean("login", false)) {
            tv_left_menu_comment.setText(prefs.getString("patname", "") + "님의 가정에 행복을 기원합니다.");
        } else {
            tv_left_menu_comment.setText("모바일 진찰권을 발급해주세요.");
        }
    }

    @OnClick(R.id.iv_left_menu_close)
    public void onClickClose() {
        mHorizontalPager.setCurrentItem(1);
    }

    @OnClick(R.id.iv_left_menu_setting)
    public void onClickSetting() {
        moveToActivity(getActivity(), SettingActivity.class);
    }

    @OnClick(R.id.tv_left_menu_comment)
    public void onClickComment() {
        // A tap while logged in does nothing; only the logged-out case shows the dialog.
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        }
    }

    @OnClick(R.id.ll_left_menu_0)
    public void onClickMenu0() {
        Intent intent = new Intent(getActivity(), TutorialChaActivity.class);
        // Starts the tutorial with the int extra 1 under intent_tutorial_from_where, unlike rows 1
        // to 7, which go through moveToWebActivity.
        intent.putExtra("intent_tutorial_from_where", 1);
        startActivity(intent);
    }

    @OnClick(R.id.ll_left_menu_1)
    public void onClickMenu1() {
        // Rows 1 to 7 each pass their own WebActivity code, 5 for row 1 up to 11 for row 7, so a
        // new row needs its own code.
        moveToWebActivity(getActivity(), WebActivity.class, 5);
    }

    @OnClick(R.id.ll_left_menu_2)
    public void onClickMenu2() {
        moveToWebActivity(getActivity(), WebActivity.class, 6);
    }

    @OnClick(R.id.ll_left_menu_3)
    public void onClickMenu3() {
        moveToWebActivity(getActivity(), WebActivity.class, 7);
    }

    @OnClick(R.id.ll_left_menu_4)
    public void onClickMenu4() {
        moveToWebActivity(getActivity(), WebActivity.class, 8);
    }

    @OnClick(R.id.ll_left_menu_5)
    public void onClickMenu5() {
        moveToWebActivity(getActivity(), WebActivity.class, 9);
    }

    @OnClick(R.id.ll_left_menu_6)
    public void onClickMenu6() {
        moveToWebActivity(getActivity(), WebActivity.class, 10);
    }

    @OnClick(R.id.ll_left_menu_7)
    public void onClickMenu7() {
        moveToWebActivity(getActivity(), WebActivity.class, 11);
    }

    @OnClick(R.id.ll_left_menu_8)
    public void onClickMenu8() {
        // Hands the address to whatever app handles ACTION_VIEW; if no app can, startActivity
        // throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://ivf.m.clinic.example:451"));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 0 with RESULT_FIRST_USER opens ticket issuance. Every other pair is ignored.
        if (requestCode == 0 && resultCode == Activity.RESULT_FIRST_USER) {
            moveToActivity(getActivity(), MobileTicketActivity.class);
        }
    }

    private void showMobileTicketDialog() {
        // Builds the dialog with two message texts, a null third text, negative and positive
        // labels, and this fragment's handler with code 0, which the handler maps to
        // TermsActivity.
        DialogDefault dialogDefault = new DialogDefault(getContext(),
                "모바일 진찰권 발급 후\n이용 가능합니다.", "모바일 진찰권을 발급하시겠습니까?", null,
                "아니오", "예", null, handler, 0);
        dialogDefault.show();
    }
}
