/*
 * Fills the right side page of the horizontal pager with a patient barcode and rows of service
 * entries. At view creation, the stored login flag shows or hides the barcode area, and the stored
 * patient number is drawn as a CODE_128 bitmap. Seven click handlers read the login flag on each
 * tap: they open their screen when logged in and otherwise show a mobile-ticket dialog that
 * reports back through the fragment's handler. The remaining rows open screens with no check or
 * show a not-ready toast, and the close icon pages the pager to index 1.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;

import kr.co.selnedex.chabundang.BaseFragment;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.WebActivity;
import kr.co.selnedex.chabundang.arrive.ArriveActivity;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.hospital.VideoActivity;
import kr.co.selnedex.chabundang.management.PreminumManagementActivity;
import kr.co.selnedex.chabundang.mens.InspectionHomeActivity;
import kr.co.selnedex.chabundang.number.NumberActivity;
import kr.co.selnedex.chabundang.patient.BigBarcodeActivity;
import kr.co.selnedex.chabundang.patient.ExamActivity;
import kr.co.selnedex.chabundang.patient.HistoryActivity;
import kr.co.selnedex.chabundang.patient.MobileTicketActivity;
import kr.co.selnedex.chabundang.patient.TermsActivity;
import kr.co.selnedex.chabundang.reservation.ReservationHomeActivity;

public class MainRightFragment extends BaseFragment {
    @BindView(R.id.iv_main_right_menu_barcode)
    ImageView iv_main_right_menu_barcode;
    @BindView(R.id.tv_main_right_menu_barcode)
    TextView tv_main_right_menu_barcode;
    @BindView(R.id.iv_main_right_menu_close)
    ImageView iv_main_right_menu_close;
    @BindView(R.id.ll_right_barcode_layout)
    LinearLayout ll_right_barcode_layout;
    @BindView(R.id.ll_right_menu_premium_management_service)
    LinearLayout ll_right_menu_premium_management_service;
    @BindView(R.id.ll_right_menu_mens_inspection)
    LinearLayout ll_right_menu_mens_inspection;

    @BindView(R.id.ll_right_menu_0)
    LinearLayout ll_right_menu_0;
    @BindView(R.id.ll_right_menu_1)
    LinearLayout ll_right_menu_1;
    @BindView(R.id.ll_right_menu_2)
    LinearLayout ll_right_menu_2;
    @BindView(R.id.ll_right_menu_3)
    LinearLayout ll_right_menu_3;
    @BindView(R.id.ll_right_menu_4)
    LinearLayout ll_right_menu_4;
    @BindView(R.id.ll_right_menu_5)
    LinearLayout ll_right_menu_5;
    @BindView(R.id.ll_right_menu_6)
    LinearLayout ll_right_menu_6;
    @BindView(R.id.ll_right_menu_7)
    LinearLayout ll_right_menu_7;
    @BindView(R.id.ll_right_menu_8)
    LinearLayout ll_right_menu_8;

    /**
     * Maps message codes to screens: 0 opens TermsActivity, 15 and 16 open WebActivity with codes
     * 13 and 14, and any other code is ignored. showMobileTicketDialog hands the dialog code 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 0:
                    moveToActivity(getActivity(), TermsActivity.class);
                    break;

                case 15:
                    moveToWebActivity(getActivity(), WebActivity.class, 13);
                    break;

                case 16:
                    moveToWebActivity(getActivity(), WebActivity.class, 14);
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_cha_fragment_right_menu, container, false);
        // Same precondition as the left menu: the container must be the ViewPager, or the cast
        // throws.
        mHorizontalPager = (ViewPager) container;

        return init(view);
    }

    private View init(View view) {
        ButterKnife.bind(this, view);

        // Visibility follows the login flag only when the view is created; nothing here rechecks
        // it on resume, unlike the left menu's greeting.
        if (prefs.getBoolean("login", false)) {
            ll_right_barcode_layout.setVisibility(View.VISIBLE);
        } else {
            ll_right_barcode_layout.setVisibility(View.GONE);
        }

        // The bitmap is 256 by 55 dp converted to pixels for the screen density, and the image and
        // the text under it both come from the same stored patno. Any exception from encoding or
        // conversion is swallowed, leaving the barcode image and text as the layout had them.
        try {
            Bitmap bitmap = barcodeMaker.encodeAsBitmap(prefs.getString("patno", ""),
                    BarcodeFormat.CODE_128, commonFunction.dpToPx(getContext(), 256), commonFunction.dpToPx(getContext(), 55));
            iv_main_right_menu_barcode.setImageBitmap(bitmap);
            tv_main_right_menu_barcode.setText(prefs.getString("patno", ""));
        } catch (Exception e) {
        }

        return view;
    }

    @OnClick(R.id.iv_main_right_menu_close)
    public void onClickBack() {
        // Pages the stored pager to index 1, the same page the left menu's close button targets.
        mHorizontalPager.setCurrentItem(1);
    }

    @OnClick(R.id.ll_right_menu_0)
    public void onClickMenu0() {
        // When logged out, the issuance dialog replaces NumberActivity. The flag is read on each
        // tap, so a login made elsewhere takes effect without recreating the view; rows 1 to 5 and
        // the premium row follow the same pattern.
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        } else {
            moveToActivity(getActivity(), NumberActivity.class);
        }
    }

    @OnClick(R.id.ll_right_menu_1)
    public void onClickMenu1() {
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        } else {
            moveToActivity(getActivity(), ArriveActivity.class);
        }
    }

    @OnClick(R.id.ll_right_menu_2)
    public void onClickMenu2() {
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        } else {
            moveToActivity(getActivity(), ReservationHomeActivity.class);
        }
    }

    @OnClick(R.id.ll_right_menu_3)
    public void onClickMenu3() {
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        } else {
            moveToActivity(getActivity(), HistoryActivity.class);
        }
    }

    @OnClick(R.id.ll_right_menu_4)
    public void onClickMenu4() {
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        } else {
            moveToActivity(getActivity(), ExamActivity.class);
        }
    }

    @OnClick(R.id.ll_right_menu_5)
    public void onClickMenu5() {
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        } else {
            moveToActivity(getActivity(), VideoActivity.class);
        }
    }

    @OnClick(R.id.ll_right_menu_mens_inspection)
    public void onClickMensInspection() {
        // Opens InspectionHomeActivity with no login check, unlike rows 0 to 5.
        moveToActivity(getActivity(), InspectionHomeActivity.class);
    }

    @OnClick(R.id.ll_right_menu_6)
    public void onClickPayment() {
        // This 0 is a WebActivity code for moveToWebActivity, separate from the handler's message
        // code 0, and payment has no login check.
        moveToWebActivity(getActivity(), WebActivity.class, 0);
    }

    /**
     * One method serves two rows, so another not-ready row only needs its id added to this array.
     */
    @OnClick({R.id.ll_right_menu_7, R.id.ll_right_menu_8})
    public void onClickMenuNotOpen() {
        Toast toast = Toast.makeText(getContext(), "서비스 준비중입니다.", Toast.LENGTH_SHORT);
        // Centred with zero offsets instead of the toast's default position.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @OnClick(R.id.ll_right_menu_premium_management_service)
    public void onClickPremiumManagementService() {
        if (!prefs.getBoolean("login", false)) {
            showMobileTicketDialog();
        } else {
            moveToActivity(getActivity(), PreminumManagementActivity.class);
        }
    }

    @OnClick(R.id.ll_right_barcode_layout)
    public void onClickBarcodeZoom() {
        // The barcode row is only visible when logged in at view creation, so this opens
        // BigBarcodeActivity without a login check of its own.
        moveToActivity(getActivity(), BigBarcodeActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same rule as MainLeftFragment: only request 0 with RESULT_FIRST_USER opens ticket
        // issuance.
        if (requestCode == 0 && resultCode == Activity.RESULT_FIRST_USER) {
            moveToActivity(getActivity(), MobileTicketActivity.class);
        }
    }

    private void showMobileTicketDialog() {
        // Same texts, labels and handler code as MainLeftFragment, so any message with code 0 that
        // the dialog sends to this handler opens TermsActivity.
        DialogDefault dialogDefault = new DialogDefault(getContext(),
                "모바일 진찰권 발급 후\n이용 가능합니다.", "모바일 진찰권을 발급하시겠습니까?", null,
                "아니오", "예", null, handler, 0);
        dialogDefault.show();
    }
}
