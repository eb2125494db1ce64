/*
 * Shows one of five briefing cards, chosen by the type code at index 0 of a string array passed in
 * through newInstance. The remaining array elements and the stored patient name fill that card's
 * texts. The not-logged-in card opens a DialogDefault that is given this fragment's handler and
 * the value 0. A message with what 0 on that handler opens TermsActivity. Separately, a result
 * with request code 0 and RESULT_FIRST_USER opens MobileTicketActivity.
 */
package kr.co.selnedex.chabundang.main.cha.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.selnedex.chabundang.BaseFragment;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.patient.MobileTicketActivity;
import kr.co.selnedex.chabundang.patient.TermsActivity;

public class BriefingFragment extends BaseFragment
{
    private static final String MY_NUM_KEY   = "num";
    private static final String MY_COLOR_KEY = "color";

    private int mNum;
    private int mColor;

    /**
     * This key both stores the array in the arguments bundle in newInstance and reads it back in
     * onCreateView.
     */
    public static final String BRIEFING = "briefing";

    /**
     * These codes are compared as strings against datas[0]. Each one also fixes how many elements
     * the array must hold: "0" and "1" need only the code, "2" needs four, and "3" and "4" need
     * three.
     */
    public static final String TYPE_NOT_LOGIN = "0";
    public static final String TYPE_LOGIN = "1";
    public static final String TYPE_RESERVATION = "2";
    public static final String TYPE_NUMBER_TICKET = "3";
    public static final String TYPE_ARRIVAL = "4";

    private String[] datas;

    /**
     * These view fields are filled by ButterKnife.bind in onCreateView. They are null until then.
     */
    @BindView(R.id.item_ll_main_cha_brief_login)
    LinearLayout item_ll_main_cha_brief_login;
    @BindView(R.id.item_tv_main_cha_brief_login_patname)
    TextView item_tv_main_cha_brief_login_patname;

    @BindView(R.id.item_ll_main_cha_brief_not_login)
    LinearLayout item_ll_main_cha_brief_not_login;

    @BindView(R.id.item_ll_main_cha_brief_reservation)
    LinearLayout item_ll_main_cha_brief_reservation;
    @BindView(R.id.item_tv_main_cha_brief_patname)
    TextView item_tv_main_cha_brief_patname;
    @BindView(R.id.item_tv_main_cha_brief_date)
    TextView item_tv_main_cha_brief_date;
    @BindView(R.id.item_tv_main_cha_brief_time)
    TextView item_tv_main_cha_brief_time;
    @BindView(R.id.item_tv_main_cha_brief_title)
    TextView item_tv_main_cha_brief_title;
    @BindView(R.id.item_tv_main_cha_brief_sub)
    TextView item_tv_main_cha_brief_sub;

    @BindView(R.id.item_ll_main_cha_brief_number_ticket)
    LinearLayout item_ll_main_cha_brief_number_ticket;
    @BindView(R.id.item_tv_main_cha_brief_number_ticket_patname)
    TextView item_tv_main_cha_brief_number_ticket_patname;
    @BindView(R.id.item_tv_main_cha_brief_number_ticket_location)
    TextView item_tv_main_cha_brief_number_ticket_location;
    @BindView(R.id.item_tv_main_cha_brief_number_ticket_title)
    TextView item_tv_main_cha_brief_number_ticket_title;

    @BindView(R.id.item_ll_main_cha_brief_arrival)
    LinearLayout item_ll_main_cha_brief_arrival;
    @BindView(R.id.item_tv_main_cha_brief_arrival_patname)
    TextView item_tv_main_cha_brief_arrival_patname;
    @BindView(R.id.item_tv_main_cha_brief_arrival_location)
    TextView item_tv_main_cha_brief_arrival_location;
    @BindView(R.id.item_tv_main_cha_brief_arrival_title)
    TextView item_tv_main_cha_brief_arrival_title;

    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the Looper of the
     * thread that creates the fragment. Only what == 0 is acted on; every other message is
     * ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == 0){
                moveToActivity(getActivity(), TermsActivity.class);
                return;
            }
        }
    };

    /**
     * The array goes into the arguments bundle so it is still there when the framework recreates
     * the fragment. The caller must put a type code at index 0.
     */
    public static BriefingFragment newInstance(String[] briefing)
    {
        BriefingFragment briefingFragment = new BriefingFragment();

        Bundle bundle = new Bundle();
        bundle.putStringArray(BRIEFING, briefing);
        briefingFragment.setArguments(bundle);

        return briefingFragment;
    }

    public BriefingFragment()
    {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.item_main_briefing_cha, container, false);
        // Binding has to happen before the switch, because every case touches the bound views.
        ButterKnife.bind(this, rootView);

        // getArguments() is non-null only when the fragment came from newInstance, and the array
        // needs at least one element for datas[0].
        datas = getArguments().getStringArray(BRIEFING);
        // A String switch matches with equals. A code outside "0" to "4" matches no case and
        // leaves every card at the visibility set in the layout.
        switch(datas[0]){
            // Each case makes exactly one of the five cards VISIBLE and sets the other four to
            // GONE, so only one card ever shows.
            case TYPE_NOT_LOGIN:{
                item_ll_main_cha_brief_not_login.setVisibility(View.VISIBLE);
                item_ll_main_cha_brief_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_reservation.setVisibility(View.GONE);
                item_ll_main_cha_brief_number_ticket.setVisibility(View.GONE);
                item_ll_main_cha_brief_arrival.setVisibility(View.GONE);
                break;
            }

            case TYPE_LOGIN:{
                item_ll_main_cha_brief_not_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_login.setVisibility(View.VISIBLE);
                item_ll_main_cha_brief_reservation.setVisibility(View.GONE);
                item_ll_main_cha_brief_number_ticket.setVisibility(View.GONE);
                item_ll_main_cha_brief_arrival.setVisibility(View.GONE);

                // With no stored patname the default "" is used, so the text becomes just "님".
                item_tv_main_cha_brief_login_patname.setText(prefs.getString("patname","") + "님");
                break;
            }

            case TYPE_RESERVATION:{
                item_ll_main_cha_brief_not_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_reservation.setVisibility(View.VISIBLE);
                item_ll_main_cha_brief_number_ticket.setVisibility(View.GONE);
                item_ll_main_cha_brief_arrival.setVisibility(View.GONE);

                item_tv_main_cha_brief_patname.setText(prefs.getString("patname","") + "님");
                // Reservation layout: datas[1] is the date, datas[2] the time, and datas[3] the
                // title. An array shorter than four elements throws ArrayIndexOutOfBoundsException
                // here.
                item_tv_main_cha_brief_date.setText(datas[1]);
                item_tv_main_cha_brief_time.setText(datas[2]);
                item_tv_main_cha_brief_title.setText(datas[3]);
                break;
            }

            case TYPE_NUMBER_TICKET:{
                item_ll_main_cha_brief_not_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_reservation.setVisibility(View.GONE);
                item_ll_main_cha_brief_number_ticket.setVisibility(View.VISIBLE);
                item_ll_main_cha_brief_arrival.setVisibility(View.GONE);

                item_tv_main_cha_brief_number_ticket_patname.setText(prefs.getString("patname","") + "님");
                item_tv_main_cha_brief_number_ticket_location.setText(datas[1]);
                // For example, {"3", location, "12"} shows the location and the title "대기번호 12".
                item_tv_main_cha_brief_number_ticket_title.setText("대기번호 " + datas[2]);
                break;
            }

            case TYPE_ARRIVAL:{
                item_ll_main_cha_brief_not_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_login.setVisibility(View.GONE);
                item_ll_main_cha_brief_reservation.setVisibility(View.GONE);
                item_ll_main_cha_brief_number_ticket.setVisibility(View.GONE);
                item_ll_main_cha_brief_arrival.setVisibility(View.VISIBLE);

                item_tv_main_cha_brief_arrival_patname.setText(prefs.getString("patname","") + "님");
                // Arrival layout: datas[1] is the location and datas[2] the title.
                item_tv_main_cha_brief_arrival_location.setText(datas[1]);
                item_tv_main_cha_brief_arrival_title.setText(datas[2]);
                break;
            }
        }


        // The listener is attached for every type, but the card can only be tapped when it is
        // visible, which happens only for type "0".
        item_ll_main_cha_brief_not_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMobileTicketDialog();
            }
        });

        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with RESULT_FIRST_USER opens the mobile ticket screen. Any other
        // result is ignored.
        if (requestCode == 0)
        {
            if (resultCode == Activity.RESULT_FIRST_USER) // 모바일 진찰권 발급
                moveToActivity(getActivity(), MobileTicketActivity.class);
        }
    }

    private void showMobileTicketDialog() {

        // Passes this fragment's handler and the value 0, the same what value that handleMessage
        // turns into the move to TermsActivity.
        new DialogDefault(getContext(),  "모바일 진찰권 발급 후\n이용 가능합니다.", "모바일 진찰권을 발급하시겠습니까?", null, "아니오", "예", null, handler, 0).show();
    }
}
