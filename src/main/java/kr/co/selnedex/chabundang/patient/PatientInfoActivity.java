/*
 * Shows the patient details saved in shared preferences under the keys MobileTicketActivity
 * writes: name, birth date, phone and patient number. Back and confirm both close the screen.
 */
package kr.co.selnedex.chabundang.patient;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class PatientInfoActivity extends BaseActivity {

    @BindView(R.id.iv_patient_info_back)
    ImageView iv_patient_info_back;

    @BindView(R.id.tv_patient_info_name)
    TextView tv_patient_info_name;

    @BindView(R.id.tv_patient_info_birth)
    TextView tv_patient_info_birth;

    @BindView(R.id.et_patient_info_phone)
    EditText et_patient_info_phone;

    @BindView(R.id.tv_patient_info_patno)
    TextView tv_patient_info_patno;

    @BindView(R.id.tv_patient_info_confirm)
    TextView tv_patient_info_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_patient_info);
        init();
    }

    private void init(){
        ButterKnife.bind(this);
        printPatientInfo();
    }

    /**
     * A missing key shows as empty through the "" default. The phone value sits in an EditText,
     * but nothing here saves edits to it.
     */
    private void printPatientInfo(){
        tv_patient_info_name.setText(prefs.getString("patname", ""));
        tv_patient_info_birth.setText(prefs.getString("pat_birth", ""));
        et_patient_info_phone.setText(prefs.getString("pat_phone", ""));
        tv_patient_info_patno.setText(prefs.getString("patno", ""));
    }

    /**
     * Both ids share this one method, so confirm simply closes the screen like back.
     */
    @OnClick({R.id.iv_patient_info_back, R.id.tv_patient_info_confirm})
    void onClickBack(){
        finish();
    }
}
