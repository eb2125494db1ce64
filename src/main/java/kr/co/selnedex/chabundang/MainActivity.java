/*
 * Builds the app's home screen from values stored in the inherited prefs: the login flag, patient
 * name, patient number and a queue number with its location and waiting count. onCreate binds the
 * views and builds the side drawer once. onResume re-reads the prefs every time the screen comes
 * back, and switches the barcode card and three section bodies between their logged-in and
 * logged-out views. The three sections behave as an accordion driven by the isOpenLayout flags.
 * Buttons and side-menu rows start other activities, many of them WebActivity with an int
 * "intent_code" extra.
 */
package kr.co.selnedex.chabundang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.navdrawer.SimpleSideDrawer;

import kr.co.selnedex.chabundang.arrive.ArriveActivity;
import kr.co.selnedex.chabundang.number.NumberActivity;
import kr.co.selnedex.chabundang.patient.BigBarcodeActivity;
import kr.co.selnedex.chabundang.patient.MobileTicketActivity;
import kr.co.selnedex.chabundang.reservation.ReservationHomeActivity;

/**
 * 메인 화면
 * ----메인------------------------------  -------
 * 1. 로그인 유무에 따라 바코드를 보여준다.
 * - 바코드 터치 시 일정보기
 * 2. 채번번호가 있을 경우 채번번호를 보여준다.
 *
 * ----SideMenu--------------------------   -------
 * - 메뉴별 웹페이지 이동
 * - 셋팅 (로그인 정보 삭제)
 */

public class MainActivity extends BaseActivity implements View.OnClickListener {

    // UI 관련만 여기에 적기.
    // 공통 코드는 BaseActivity 에 적을 것.

    @BindView(R.id.iv_main_sidemenu)
    ImageView iv_main_sidemenu;


    // MobileTicketbarcode Layout
    @BindView(R.id.iv_main_barcode)
    ImageView iv_main_barcode;


    // MainMenu Layout
    @BindView(R.id.ll_main_layout_1)
    LinearLayout ll_main_layout_1;
    @BindView(R.id.ll_main_layout_2)
    LinearLayout ll_main_layout_2;
    @BindView(R.id.ll_main_layout_3)
    LinearLayout ll_main_layout_3;

    @BindView(R.id.iv_main_layout_1_dropdown)
    ImageView iv_main_layout_1_dropdown;

    @BindView(R.id.iv_main_layout_2_dropdown)
    ImageView iv_main_layout_2_dropdown;

    @BindView(R.id.iv_main_layout_3_dropdown)
    ImageView iv_main_layout_3_dropdown;

    @BindView(R.id.ll_main_layout_1_body)
    LinearLayout ll_main_layout_1_body;

    @BindView(R.id.ll_main_layout_2_body)
    LinearLayout ll_main_layout_2_body;

    @BindView(R.id.ll_main_layout_3_body)
    LinearLayout ll_main_layout_3_body;

    // MainLayout 관련
    @BindView(R.id.rl_main_layout_0)
    RelativeLayout rl_main_layout_0;
    @BindView(R.id.rl_main_layout_0_off)
    RelativeLayout rl_main_layout_0_off;
    @BindView(R.id.ll_main_layout_0_on)
    LinearLayout ll_main_layout_0_on;
    @BindView(R.id.ll_main_layout_0_schedule)
    LinearLayout ll_main_layout_0_schedule;
    @BindView(R.id.ll_main_layout_0_pat_card)
    LinearLayout ll_main_layout_0_pat_card;
    @BindView(R.id.iv_main_layout_0_barcode)
    ImageView iv_main_layout_0_barcode;
    @BindView(R.id.tv_main_layout_0_patname)
    TextView tv_main_layout_0_patname;
    @BindView(R.id.iv_main_layout_0_schedule_status)
    ImageView iv_main_layout_0_schedule_status;
    @BindView(R.id.tv_main_layout_0_schedule_status)
    TextView tv_main_layout_0_schedule_status;

    // first
    @BindView(R.id.ll_main_layout_1_body_off)
    LinearLayout ll_main_layout_1_body_off;
    // second
    @BindView(R.id.rl_main_layout_1_body_on)
    RelativeLayout rl_main_layout_1_body_on;
    @BindView(R.id.ll_main_layout_1_body_number)
    LinearLayout ll_main_layout_1_body_number;
    @BindView(R.id.ll_main_layout_1_body_none_number)
    LinearLayout ll_main_layout_1_body_none_number;
    @BindView(R.id.tv_main_layout_1_body_number_location)
    TextView tv_main_layout_1_body_number_location;
    @BindView(R.id.tv_main_layout_1_body_number_number)
    TextView tv_main_layout_1_body_number_number;
    @BindView(R.id.tv_main_layout_1_body_number_count)
    TextView tv_main_layout_1_body_number_count;
    @BindView(R.id.ll_main_layout_1_pat_card)
    LinearLayout ll_main_layout_1_pat_card;
    @BindView(R.id.ll_main_layout_1_ticket)
    LinearLayout ll_main_layout_1_ticket;

    // 2
    @BindView(R.id.ll_main_layout_2_body_off)
    LinearLayout ll_main_layout_2_body_off;
    @BindView(R.id.ll_main_layout_2_body_on)
    LinearLayout ll_main_layout_2_body_on;
    @BindView(R.id.ll_main_layout_2_pat_card)
    LinearLayout ll_main_layout_2_pat_card;
    @BindView(R.id.ll_main_layout_2_payment)
    LinearLayout ll_main_layout_2_payment;

    // 3
    @BindView(R.id.ll_main_layout_3_body_off)
    LinearLayout ll_main_layout_3_body_off;
    @BindView(R.id.ll_main_layout_3_body_on)
    LinearLayout ll_main_layout_3_body_on;
    @BindView(R.id.ll_main_layout_3_cert)
    LinearLayout ll_main_layout_3_cert;
    @BindView(R.id.ll_main_layout_3_pat_card)
    LinearLayout ll_main_layout_3_pat_card;


    // SideMenu 레이아웃 - 토글 컨트롤.
    SimpleSideDrawer simpleSideDrawer;
    TextView tv_side_menu_message;


    /**
     * At most one of these three flags is true after any section tap, because each section handler
     * clears the other two before toggling its own.
     */
    private boolean isOpenLayout1 = false; // 1. 채번 영역 펼치기 유무
    private boolean isOpenLayout2 = false; // 2. 결제 영역 펼치기 유무
    private boolean isOpenLayout3 = false; // 3. 증명서 영역 펼치기 유무

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setContentView must inflate activity_main before init runs, because
        // ButterKnife.bind resolves the @BindView fields against the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is refreshed here rather than in onCreate, so prefs values changed while
        // another screen was in front are shown when this one returns.
        setMainLoginLayout();
    }

    private void init() {

        // Every @BindView field stays null until this call, so no view field may be touched before
        // it.
        ButterKnife.bind(this);

        // side menu
        simpleSideDrawer = new SimpleSideDrawer(this);
        // The side_menu layout has to be attached to the drawer first, because the findViewById
        // calls that follow look up its rows through the drawer.
        simpleSideDrawer.setLeftBehindContentView(R.layout.side_menu);
        // Each of these rows routes taps to onClick(View) at the bottom of the class, which picks
        // the target by view id.
        simpleSideDrawer.findViewById(R.id.ll_side_menu_1).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_2).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_3).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_4).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_5).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_6).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_7).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_8).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_9).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.ll_side_menu_10).setOnClickListener(this);
        simpleSideDrawer.findViewById(R.id.iv_side_menu_setting).setOnClickListener(this);

        // This view is kept as a field because setMainLoginLayout rewrites its text on every
        // resume.
        tv_side_menu_message = simpleSideDrawer.findViewById(R.id.tv_side_menu_message);
    }

    /**
     * Collapses all three section bodies, resets their icons to btn_dropdown_w and shows the
     * barcode card again. The isOpenLayout flags are left as they are, so the section handlers set
     * them themselves after calling this.
     */
    private void setInitMainLayout() {
        // main layout 표시
        rl_main_layout_0.setVisibility(View.VISIBLE);

        //Dropdown Layout1~. (펼쳐지는 것)
        ll_main_layout_1_body.setVisibility(View.GONE);
        ll_main_layout_2_body.setVisibility(View.GONE);
        ll_main_layout_3_body.setVisibility(View.GONE);
        // Dropdown Icon, btn_dropdown_w
        iv_main_layout_1_dropdown.setImageResource(R.drawable.btn_dropdown_w);
        iv_main_layout_2_dropdown.setImageResource(R.drawable.btn_dropdown_w);
        iv_main_layout_3_dropdown.setImageResource(R.drawable.btn_dropdown_w);

    }

    /**
     * 로그인 유무에 따라 메인 화면과 사이드 메뉴 메시지를 설정한다.
     */
    private void setMainLoginLayout() {

        // The default is false, so a device with no stored "login" key gets the logged-out view.
        if (prefs.getBoolean("login", false)) {
            // 바코드와 일정보기 영역
            rl_main_layout_0_off.setVisibility(View.GONE);
            ll_main_layout_0_on.setVisibility(View.VISIBLE);
            // The barcode is only regenerated on the logged-in path. If no patno is stored, the
            // image view keeps whatever bitmap it already had.
            setBarcode();

            // 이름 patname
            tv_main_layout_0_patname.setText(prefs.getString("patname", ""));

            // 2
            ll_main_layout_1_body_off.setVisibility(View.GONE);
            rl_main_layout_1_body_on.setVisibility(View.VISIBLE);

            // 2-2 결제내역 & 결제하기
            ll_main_layout_2_body_off.setVisibility(View.GONE);
            ll_main_layout_2_body_on.setVisibility(View.VISIBLE);

            // 2-3 증명서발급
            ll_main_layout_3_body_off.setVisibility(View.GONE);
            ll_main_layout_3_body_on.setVisibility(View.VISIBLE);

            // 사이드 메뉴 "님의 쾌유를" 메시지 표현을 위해 set
            tv_side_menu_message.setText(prefs.getString("patname", "") + "님의 쾌유를 기원합니다.");

            // 2-1 채번번호 유무에 따라 표시
            if (prefs.getInt("number", -1) == -1){
                ll_main_layout_1_body_none_number.setVisibility(View.VISIBLE);
                ll_main_layout_1_body_number.setVisibility(View.GONE);
            } else {
                ll_main_layout_1_body_number.setVisibility(View.VISIBLE);
                ll_main_layout_1_body_none_number.setVisibility(View.GONE);
                // 번호 정보 갱신
                tv_main_layout_1_body_number_location.setText(prefs.getString("number_location", ""));
                // Reads the same key as the check above, so this branch always shows a value other
                // than -1.
                tv_main_layout_1_body_number_number.setText(String.valueOf(prefs.getInt("number", -1)));
                // The count defaults to 0, so a stored number with no stored count shows "0명 대기".
                tv_main_layout_1_body_number_count.setText(prefs.getInt("number_count", 0) + "명 대기");
            }
        } else {
            // 바코드와 일정보기 영역
            rl_main_layout_0_off.setVisibility(View.VISIBLE);
            ll_main_layout_0_on.setVisibility(View.GONE);

            // 2
            ll_main_layout_1_body_off.setVisibility(View.VISIBLE);
            rl_main_layout_1_body_on.setVisibility(View.GONE);

            // 2-2 결제내역 & 결제하기
            ll_main_layout_2_body_off.setVisibility(View.VISIBLE);
            ll_main_layout_2_body_on.setVisibility(View.GONE);

            // 2-3 증명서발급
            ll_main_layout_3_body_off.setVisibility(View.VISIBLE);
            ll_main_layout_3_body_on.setVisibility(View.GONE);

            // 사이드 메뉴 안내 메시지
            tv_side_menu_message.setText("진료카드를 발급 받으시기 바랍니다.");
        }
    }

    /**
     * Intent Start
     */
    private void moveToActivity(Class classname) {
        startActivity(new Intent(MainActivity.this, classname));
    }

    /**
     * Puts one int extra under the given key. Here the key is always "intent_code", with 0 from
     * the payment button, 1 from the certificate button and 3 to 11 from the side-menu rows.
     */
    private void moveToActivity(Class classname, String send, int no) {
        Intent intent = new Intent(MainActivity.this, classname);
        intent.putExtra(send, no);
        startActivity(intent);
    }

    /**
     * 환자번호로 바코드 이미지 생성
     */
    private void setBarcode() {
        try {
            // Reading "patno" with a null default lets this check skip encoding when no patient
            // number is stored. The value is read again for the encode call.
            if (prefs.getString("patno", null) != null) {
                // The 256dp by 55dp size is converted to pixels, so the Code 128 bitmap keeps the
                // same physical size on screens of different density.
                Bitmap bitmap = barcodeMaker.encodeAsBitmap(prefs.getString("patno", null), BarcodeFormat.CODE_128,
                        commonFunction.dpToPx(this, 256),
                        commonFunction.dpToPx(this, 55));
                iv_main_layout_0_barcode.setImageBitmap(bitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    /**
     * 사이드 메뉴
     */
    @OnClick(R.id.iv_main_sidemenu)
    void onClickSideMenu() {
        // Opens the left drawer if it is closed and closes it if it is open.
        simpleSideDrawer.toggleLeftDrawer();
    }

    /**
     * Main Layout
     */
    @OnClick(R.id.iv_main_barcode)
    void onClickBigBarcode() {
        moveToActivity(BigBarcodeActivity.class);
    }

    /**
     * This handler and onClickSchedule swap the barcode card and the schedule view, so repeated
     * taps alternate between the two.
     */
    @OnClick(R.id.ll_main_layout_0_on)
    void onClickMainBarcode() {
        // 바코드 영역을 클릭하면 일정 레이아웃 표시
        ll_main_layout_0_on.setVisibility(View.GONE);
        ll_main_layout_0_schedule.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_main_layout_0_schedule)
    void onClickSchedule() {
        // 일정 레이아웃을 클릭했다. -> 다시 on 레이아웃 나타내기.
        ll_main_layout_0_schedule.setVisibility(View.GONE);
        ll_main_layout_0_on.setVisibility(View.VISIBLE);
    }

    /**
     * Layout1
     */
    @OnClick(R.id.ll_main_layout_1)
    void onClickLayout1() {
        // 들어오면 전부 리셋 해주고.
        setInitMainLayout();
        isOpenLayout2 = false;
        isOpenLayout3 = false;
        if (isOpenLayout1) {
            ll_main_layout_1_body.setVisibility(View.GONE);
            iv_main_layout_1_dropdown.setImageResource(R.drawable.btn_dropdown_w);
        } else {
            ll_main_layout_1_body.setVisibility(View.VISIBLE);
            // dropdown 아이콘 바꾸자.
            iv_main_layout_1_dropdown.setImageResource(R.drawable.btn_dropdown_ws);

            // Sub body open 할때
            rl_main_layout_0.setVisibility(View.GONE);
        }
        // The toggle comes after the branch, so the flag records the state that was just
        // displayed.
        isOpenLayout1 = !isOpenLayout1;
    }

    /**
     * Layout2
     * 결제 영역
     */
    @OnClick(R.id.ll_main_layout_2)
    void onClickLayout2() {
        // Same accordion pattern as section 1: reset everything, clear the other two flags, then
        // open or close this body and flip its flag.
        setInitMainLayout();
        isOpenLayout1 = false;
        isOpenLayout3 = false;
        if (isOpenLayout2) {
            ll_main_layout_2_body.setVisibility(View.GONE);
            iv_main_layout_2_dropdown.setImageResource(R.drawable.btn_dropdown_w);
        } else {
            ll_main_layout_2_body.setVisibility(View.VISIBLE);
            // dropdown 아이콘 바꾸자.
            iv_main_layout_2_dropdown.setImageResource(R.drawable.btn_dropdown_ws);

            // Sub body open 할때
            rl_main_layout_0.setVisibility(View.GONE);
        }
        isOpenLayout2 = !isOpenLayout2;
    }


    /**
     * Layout3
     * 증명서 영역
     */
    @OnClick(R.id.ll_main_layout_3)
    void onClickLayout3() {
        // Same accordion pattern for the certificate section. Opening it hides the barcode card,
        // and closing it leaves the card restored by setInitMainLayout.
        setInitMainLayout();
        isOpenLayout1 = false;
        isOpenLayout2 = false;
        if (isOpenLayout3) {
            ll_main_layout_3_body.setVisibility(View.GONE);
            iv_main_layout_3_dropdown.setImageResource(R.drawable.btn_dropdown_w);
        } else {
            ll_main_layout_3_body.setVisibility(View.VISIBLE);
            // dropdown 아이콘 바꾸자.
            iv_main_layout_3_dropdown.setImageResource(R.drawable.btn_dropdown_ws);

            // Sub body open 할때
            rl_main_layout_0.setVisibility(View.GONE);
        }
        isOpenLayout3 = !isOpenLayout3;
    }

    /**
     * 모바일 진료카드 화면으로 이동
     */
    @OnClick(R.id.ll_main_layout_0_pat_card)
    void onClickPatCard0() {
        // The patient-card buttons in the card area and in all three sections open the same mobile
        // ticket screen.
        moveToActivity(MobileTicketActivity.class);
    }

    @OnClick(R.id.ll_main_layout_1_pat_card)
    void onClickPatCard1() {
        moveToActivity(MobileTicketActivity.class);
    }

    @OnClick(R.id.ll_main_layout_2_pat_card)
    void onClickPatCard2() {
        moveToActivity(MobileTicketActivity.class);
    }

    @OnClick(R.id.ll_main_layout_3_pat_card)
    void onClickPatCard3() {
        moveToActivity(MobileTicketActivity.class);
    }

    /**
     * 버튼 컨트롤
     */
    @OnClick(R.id.ll_main_layout_1_ticket)
    void onClickTicket() {
        // Opens the number screen, whose result shows up in section 1 through the "number" prefs
        // keys once this screen resumes.
        moveToActivity(NumberActivity.class);
    }

    @OnClick(R.id.ll_main_layout_1_arrive)
    void onClickArrive() {
        moveToActivity(ArriveActivity.class);
    }

    @OnClick(R.id.ll_main_layout_2_payment)
    void onClickPayment() {
        // Opens WebActivity with intent_code 0, the value used only by the payment button.
        moveToActivity(WebActivity.class, "intent_code", 0);
    }

    @OnClick(R.id.ll_main_layout_2_rsv)
    void onClickReservation() {
        moveToActivity(ReservationHomeActivity.class);
    }

    @OnClick(R.id.ll_main_layout_3_cert)
    void onClickCertReq() {
        // Opens WebActivity with intent_code 1, the value used only by the certificate request
        // button.
        moveToActivity(WebActivity.class, "intent_code", 1);
    }

    /**
     * Side Menu 터치
     */
    @Override
    public void onClick(View v) {
        // Maps the drawer views' ids to actions. A view id with no matching case is ignored.
        switch (v.getId()) {
            case R.id.iv_side_menu_setting:
                // login session data 삭제
                editor.clear();
                editor.commit();
                // Passes this activity, MainActivity.class and the int 1 to the three-argument
                // moveToActivity overload, so the home screen is started again after the data is
                // cleared.
                moveToActivity(MainActivity.this, MainActivity.class, 1);
                break;
            case R.id.ll_side_menu_1:
                // Side-menu rows 1 to 7 send intent_code 5 to 11 in order, so row n sends n + 4.
                moveToActivity(WebActivity.class, "intent_code", 5);
                break;
            case R.id.ll_side_menu_2:
                moveToActivity(WebActivity.class, "intent_code", 6);
                break;
            case R.id.ll_side_menu_3:
                moveToActivity(WebActivity.class, "intent_code", 7);
                break;
            case R.id.ll_side_menu_4:
                moveToActivity(WebActivity.class, "intent_code", 8);
                break;
            case R.id.ll_side_menu_5:
                moveToActivity(WebActivity.class, "intent_code", 9);
                break;
            case R.id.ll_side_menu_6:
                moveToActivity(WebActivity.class, "intent_code", 10);
                break;
            case R.id.ll_side_menu_7:
                moveToActivity(WebActivity.class, "intent_code", 11);
                break;
            case R.id.ll_side_menu_9:
                // Rows 9 and 10 send intent_code 3 and 4, outside the run used by rows 1 to 7.
                moveToActivity(WebActivity.class, "intent_code", 3);
                break;
            case R.id.ll_side_menu_10:
                moveToActivity(WebActivity.class, "intent_code", 4);
                break;
        }
    }
}
