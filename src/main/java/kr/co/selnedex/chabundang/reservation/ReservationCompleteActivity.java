/*
 * Shows the confirmation screen after a reservation is made. The patient name comes from the
 * inherited shared preferences. The department, doctor, date and time come from intent extras, and
 * a colour-styled HTML notice is added below them. Tapping confirm or pressing back both return to
 * MainChaActivity and close this screen.
 */
package kr.co.selnedex.chabundang.reservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

public class ReservationCompleteActivity extends BaseActivity {

    @BindView(R.id.tv_reservation_complete_pat_name)
    TextView tv_reservation_complete_pat_name;
    @BindView(R.id.tv_reservation_complete_dept_name)
    TextView tv_reservation_complete_dept_name;
    @BindView(R.id.tv_reservation_complete_dr_name)
    TextView tv_reservation_complete_dr_name;
    @BindView(R.id.tv_reservation_complete_reservation_date)
    TextView tv_reservation_complete_reservation_date;
    @BindView(R.id.tv_reservation_complete_comment)
    TextView tv_reservation_complete_comment;
    @BindView(R.id.tv_reservation_complete_confirm)
    TextView tv_reservation_complete_confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_complete);

        init();
    }

    private void init() {
        // This must follow setContentView, because the binding looks the views up in the layout
        // that has just been inflated.
        ButterKnife.bind(this);

        // The font tags colour each phrase, and br inserts the line breaks; Html.fromHtml below
        // turns this markup into styled text.
        String description = "<font color='#898989'>* 예약하신 후 내원하지 못하실 경우에는 </font>" +
                "<font color='#336cad'>예약일 하루 전 </font>" +
                "<font color='#898989'>까지 예약을 변경하거나 취소하여 주시기 바랍니다.</font>" +
                "<br><font color='#898989'>* 취소하지 않으면 </font><font color='#336cad'>예약부도처리</font>" +
                "<font color='#898989'>가 됩니다.</font>" +
                "<br><font color='#898989'>* 예약부도처리가 </font><font color='#336cad'>3회 이상이 될 경우 인터넷 예약이 제한</font>" +
                "<font color='#898989'>되는 불편을 겪으실 수 있으니 주의하시기 바랍니다.</font>" +
                "<br><br><font color='#898989'>진료예약을 하신 고객님은 진료과에 접수를 하시기 바랍니다.</font>";
        tv_reservation_complete_comment.setText(Html.fromHtml(description));
        // When no "patname" key is stored, the name view shows an empty string.
        tv_reservation_complete_pat_name.setText(prefs.getString("patname", ""));
        tv_reservation_complete_dept_name.setText(getIntent().getStringExtra("intent_deptnm"));
        tv_reservation_complete_dr_name.setText(getIntent().getStringExtra("intent_drnm"));
        // Date and time are joined with one space. If either extra is absent, string concatenation
        // writes the word null in its place.
        String date = getIntent().getStringExtra("intent_res_date") + " " + getIntent().getStringExtra("intent_res_time");
        tv_reservation_complete_reservation_date.setText(date);
    }

    @OnClick(R.id.tv_reservation_complete_confirm)
    void onClickReservationComplete() {
        Intent intent = new Intent(ReservationCompleteActivity.this, MainChaActivity.class);
        // With CLEAR_TOP, an existing MainChaActivity in the task is brought forward, and every
        // activity above it is removed, including the earlier reservation screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing here keeps this confirmation from being reached again through the back stack.
        this.finish();
    }

    /**
     * super is not called, so back takes the same route as the confirm button instead of returning
     * to the previous reservation step.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ReservationCompleteActivity.this, MainChaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }
}
