/*
 * Collects a patient's name, birth date, phone and patient number, checks their lengths, asks for
 * confirmation in a DialogDefault, then sends them as a Patient to getMobilePatientCard. Each
 * dialog gets the shared handler plus a code, 1 or 2, and the handler's switch maps code 1 to
 * showing the loading view and calling the API, and code 2 to closing the screen. On result code
 * "0000" the entered details and the login flags go into the inherited preferences editor, and
 * MainChaActivity opens. Every other outcome hides the loading view and shows a toast.
 */
package kr.co.selnedex.chabundang.patient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileTicketActivity extends BaseActivity {

    @BindView(R.id.iv_mobile_ticket_back)
    ImageView iv_mobile_ticket_back;

    @BindView(R.id.et_mobile_ticket_name)
    EditText et_mobile_ticket_name;

    @BindView(R.id.et_mobile_ticket_birth)
    EditText et_mobile_ticket_birth;

    @BindView(R.id.et_mobile_ticket_phone)
    EditText et_mobile_ticket_phone;

    @BindView(R.id.et_mobile_ticket_patno)
    EditText et_mobile_ticket_patno;

    @BindView(R.id.tv_mobile_ticket_cancel)
    TextView tv_mobile_ticket_cancel;

    @BindView(R.id.tv_mobile_ticket_confirm)
    TextView tv_mobile_ticket_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_ticket);
        init();
    }

    /**
     * Length caps are 8 characters for birth date, 11 for phone and 8 for patient number.
     * isInputAllData relies on these upper bounds, so a birth date must be exactly 8 characters
     * and a phone number 10 or 11.
     */
    private void init(){
        ButterKnife.bind(this);

        InputFilter[] ageFilterArr = new InputFilter[1];
        ageFilterArr[0] = new InputFilter.LengthFilter(8);
        et_mobile_ticket_birth.setFilters(ageFilterArr);

        InputFilter[] phoneFilterArr = new InputFilter[1];
        phoneFilterArr[0] = new InputFilter.LengthFilter(11);
        et_mobile_ticket_phone.setFilters(phoneFilterArr);

        InputFilter[] patNoFilterArr = new InputFilter[1];
        patNoFilterArr[0] = new InputFilter.LengthFilter(8);
        et_mobile_ticket_patno.setFilters(patNoFilterArr);
    }

    @OnClick(R.id.iv_mobile_ticket_back)
    void onClickBack(){
        // Shows the same confirmation as onClickCancel; code 2 leads to the handler's finish case.
        DialogDefault dialogDefault = new DialogDefault(this, null, "모바일 진찰권 발급을\n취소하시겠습니까?", null, "아니오", "예", null, handler, 2);
        dialogDefault.show();
    }

    @OnClick(R.id.tv_mobile_ticket_cancel)
    void onClickCancel(){
        DialogDefault dialogDefault = new DialogDefault(this, null, "모바일 진찰권 발급을\n취소하시겠습니까?", null, "아니오", "예", null, handler, 2);
        dialogDefault.show();
    }

    @OnClick(R.id.tv_mobile_ticket_confirm)
    void onClickConfirm(){
        checkPatientInto();
    }

    /**
     * Opens the dialog only when every field passes, and its code 1 is what starts loading and the
     * request, so nothing is sent before confirmation.
     */
    private void checkPatientInto(){
        if(isInputAllData()){
            DialogDefault dialogDefault = new DialogDefault(this, null, "입력하신 정보로 모바일 진찰권을\n발급하시겠습니까?", null, "아니오", "예", null, handler, 1);
            dialogDefault.show();
        }
    }

    /**
     * Checks run in field order and return at the first failure, so only one toast appears.
     * Lengths are measured on untrimmed text, while callApiPatientInfo sends trimmed values.
     */
    private boolean isInputAllData(){
        if(et_mobile_ticket_name.getText().toString().length() == 0){
            Toast.makeText(MobileTicketActivity.this, "이름을 입력해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        } else if(et_mobile_ticket_birth.getText().toString().length() < 8){
            Toast.makeText(MobileTicketActivity.this, "생년월일을 정확히 입력해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        } else if(et_mobile_ticket_phone.getText().toString().length() < 10){
            Toast.makeText(MobileTicketActivity.this, "휴대폰 번호를 정확히 입력해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        } else if(et_mobile_ticket_patno.getText().toString().length() == 0){
            Toast.makeText(MobileTicketActivity.this, "환자등록번호를 입력해주세요.", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fixes hospital to "CHA" and locate to "BUNDANG". The call is enqueued asynchronously, and
     * every callback path calls dismissLoading, pairing with the showLoading done in handler case
     * 1.
     */
    private void callApiPatientInfo(){

        Patient patient = new Patient();
        patient.setPatName(et_mobile_ticket_name.getText().toString().trim());
        patient.setBirthday(et_mobile_ticket_birth.getText().toString().trim());
        patient.setPhone(et_mobile_ticket_phone.getText().toString().trim());
        patient.setPatNo(et_mobile_ticket_patno.getText().toString().trim());
        patient.setHospital("CHA");
        patient.setLocate("BUNDANG");

        NetRetrofit.getInstance().getService().getMobilePatientCard(patient).enqueue(new Callback<ResponseDTO>() {
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body
                if(response.body() == null){
                    dismissLoading();
                    loginFail("다시 시도하여 주시기 바랍니다.");
                    return;
                }

                Log.d(TAG, "callApiPatientInfo : "+response.body().toString());

                // "0000" is the only result code treated as success. Putting the literal first
                // keeps a null result code from throwing.
                if("0000".equals(response.body().getResultCode())){

                    try{
                        // Converts the untyped data object by writing it to JSON and reading it
                        // back as ResPatient. A failure in this conversion, the storing or the
                        // navigation falls into the catch below.
                        ObjectMapper mapper = new ObjectMapper();
                        String jsonInString = mapper.writeValueAsString(response.body().getData());
                        ResPatient resultPatient = mapper.readValue(jsonInString, ResPatient.class);

                        // Stores the values the user typed, not values from the reply;
                        // PatientInfoActivity reads these same keys.
                        editor.putString("patno", patient.getPatNo());
                        editor.putString("patname", patient.getPatName());
                        editor.putString("pat_birth", patient.getBirthday());
                        editor.putString("pat_phone", patient.getPhone());
                        editor.putBoolean("login", true);
                        editor.putBoolean("push_status", true);

                        // hipass is stored as true whenever the reply carries any non-null hipass
                        // value, an empty string included.
                        if(resultPatient.getHipass() == null){
                            Log.d(TAG, "hipass false");
                            editor.putBoolean("hipass", false);
                        } else {
                            Log.d(TAG, "hispass true");
                            editor.putBoolean("hipass", true);
                        }

                        // commit writes synchronously, so the values are saved before
                        // MainChaActivity starts and reads them.
                        editor.commit();

                        dismissLoading();
                        //메인화면으로 이동한다.
                        Intent mainIntent = new Intent(MobileTicketActivity.this, MainChaActivity.class);
                        // CLEAR_TOP removes any activities above an existing MainChaActivity, and
                        // finish then drops this screen as well.
                        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(mainIntent);

                        finish();

                    } catch (Exception e1){
                        dismissLoading();
                        Log.d(TAG, "e1 : "+e1.toString());
                        loginFail("다시 시도하여 주시기 바랍니다.");
                    }

                } else {
                    dismissLoading();
                    loginFail("입력 정보를 다시 확인하여 주시기 바랍니다.");

                }
            }

            // Covers network errors and responses that cannot be converted, with the same retry
            // toast as a missing body.
            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable t) {
                Log.d(TAG, "e : "+t.toString());
                dismissLoading();
                loginFail("다시 시도하여 주시기 바랍니다.");
            }
        });
    }

    /**
     * Despite the name, serves every failure path here, showing msg as a long toast through the
     * application context.
     */
    private void loginFail(String msg){
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Codes other than 1 and 2 are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case 1 :
                    showLoading(MobileTicketActivity.this);
                    callApiPatientInfo();
                    break;

                case 2:
                    finish();
                    break;
            }
        }

    };
}
