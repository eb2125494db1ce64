/*
 * Shows a one-screen overlay tutorial with HTML-styled captions and a sample barcode. Where it
 * goes afterward depends on fromWhere, read from the launching intent: 0 continues to
 * MainChaActivity, and 1 simply finishes. The close button, the back key and "never show" all
 * route through moveNextPage. "never show" first stores the preference that SplashActivity checks
 * before launching this screen.
 */
package kr.co.selnedex.chabundang.tutorial;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

public class TutorialChaActivity extends BaseActivity {
    @BindView(R.id.rl_main_tutorial_layout) RelativeLayout rl_main_tutorial_layout;

    @BindView(R.id.tv_tutorial_center_briefing) TextView tv_tutorial_center_briefing;
    @BindView(R.id.tv_tutorial_right_menu) TextView tv_tutorial_right_menu;
    @BindView(R.id.tv_tutorial_left_menu) TextView tv_tutorial_left_menu;

    @BindView(R.id.tv_tutorial_never_show) TextView tv_tutorial_never_show;
    @BindView(R.id.tv_tutorial_close) TextView tv_tutorial_close;

    @BindView(R.id.tv_tutorial_barcode_zoom) TextView tv_tutorial_barcode_zoom;
    @BindView(R.id.iv_tutorial_cha_barcode) ImageView iv_tutorial_cha_barcode;
    @BindView(R.id.tv_tutorial_cha_barcode) TextView tv_tutorial_cha_barcode;

    /**
     * 0 is used when the splash opens this screen, and 1 hides "never show" and returns to the
     * caller. Any other value makes moveNextPage do nothing.
     */
    int fromWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_cha);
        init();
    }

    private  void init() {
        ButterKnife.bind(this);
        // This defaults to 0 when the extra is absent.
        fromWhere = getIntent().getIntExtra("intent_tutorial_from_where", 0);
        showTutorial();
    }

    private void showTutorial() {
        // The br tags break lines and the b tags bold the phrase, so the captions need fromHtml
        // rather than plain text.
        tv_tutorial_left_menu.setText(Html.fromHtml("진료안내, 의료진안내,<br>오시는길 등 <b>사이드 메뉴로<br>이동 하실 수 있습니다.</b>"));
        tv_tutorial_right_menu.setText(Html.fromHtml("번호표 발급, 진료과 도착확인,<br>진료예약 등 <b>메뉴로 이동<br>하실 수 있습니다.</b>"));
        tv_tutorial_center_briefing.setText(Html.fromHtml("오늘의 일정, 발급한 번호표 알림 등<br><b>위 아래로 넘기면 내역을 확인 하실 수 있습니다.</b>"));
        tv_tutorial_barcode_zoom.setText(Html.fromHtml("<b>번호표 발급, 도착확인에<br>필요한 바코드</b>를<br>바로 사용하실 수 있습니다."));

        try {
            // A fixed sample code "12345678" is encoded as Code 128, sized at 256 by 55 dp
            // converted to pixels. If encoding fails, the exception is ignored, leaving both the
            // image and its caption empty.
            Bitmap bitmap = barcodeMaker.encodeAsBitmap("12345678", BarcodeFormat.CODE_128,
                    commonFunction.dpToPx(this, 256), commonFunction.dpToPx(this, 55));
            iv_tutorial_cha_barcode.setImageBitmap(bitmap);
            tv_tutorial_cha_barcode.setText("12345678");
        } catch (Exception e) {}


        rl_main_tutorial_layout.setVisibility(View.VISIBLE);
        // When opened with 1, the "never show" option is removed. GONE also frees its space in the
        // layout.
        if(fromWhere == 1) {
            tv_tutorial_never_show.setVisibility(View.GONE);
        }
    }

    private ArrayList<String[]> getTestData() {
        ArrayList<String[]> list = new ArrayList<>();
        String[] s1 = {"2", "2019.10.01 화요일", "10:30am", "난임센터"};
        String[] s2 = {"2", "2019.10.01 화요일", "02:30am", "비뇨기과"};
        String[] s3 = {"3", null, "105번", null};
        String[] s4 = {"4", null, "7번 진료실", null};

        list.add(s1);
        list.add(s2);
        list.add(s3);
        list.add(s4);

        return list;
    }

    private void moveNextPage() {
        // Only 0 and 1 are handled, and any other value leaves the user on this screen.
        switch (fromWhere) {
            case 0:
                moveToActivity(this, MainChaActivity.class, 1);
                break;
            case 1:
                finish();
                break;
        }
    }

    @OnClick(R.id.tv_tutorial_never_show)
    public void onClickTutorialNeverShow() {
        editor.putBoolean("tutorial_never_show", true);
        // commit stores the flag synchronously before navigating, so the next splash reads it and
        // skips this tutorial.
        editor.commit();
        moveNextPage();
    }

    @OnClick(R.id.tv_tutorial_close)
    public void onClickTutorialClose() {
        moveNextPage();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                // super.onKeyDown is not called for back, so the default back handling does not
                // run here. Leaving depends entirely on moveNextPage.
                case KeyEvent.KEYCODE_BACK:
                    moveNextPage();
                    return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
