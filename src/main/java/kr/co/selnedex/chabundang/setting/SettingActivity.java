package kr.co.selnedex.chabundang.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.patient.PatientInfoActivity;
import kr.co.selnedex.chabundang.util.Util;

/**
 * 설정 화면
 * - 앱 버전 표시
 * - 환자 정보 (로그인한 경우 PatientInfoActivity)
 * - 로그인 정보 삭제
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.iv_setting_back) ImageView iv_setting_back;
    @BindView(R.id.ll_setting_patient_info) LinearLayout ll_setting_patient_info;
    @BindView(R.id.tv_setting_version) TextView tv_setting_version;
    @BindView(R.id.ll_setting_logout) LinearLayout ll_setting_logout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        init();
    }

    private void init() {

        ButterKnife.bind(this);

        tv_setting_version.setText(Util.getVersionInfo(this));

    }

    @OnClick(R.id.iv_setting_back)
    void onClickBack() {

        finish();

    }

    /**
     * Logged out, there is no saved patient to show, so the tap does nothing.
     */
    @OnClick(R.id.ll_setting_patient_info)
    void onClickPatientInfo() {

        if (prefs.getBoolean("login", false)) {
            moveToActivity(this, PatientInfoActivity.class, 0);
        }

    }

    /**
     * Clears the saved login as MainActivity's settings item does. clear() drops every stored key,
     * not only the login flag. The main screen is then started again (CLEAR_TOP), so its three
     * pages are built anew for the logged-out state.
     */
    @OnClick(R.id.ll_setting_logout)
    void onClickLogout() {

        // login session data 삭제
        editor.clear();
        editor.commit();

        Intent intent = new Intent(SettingActivity.this, MainChaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }
}
