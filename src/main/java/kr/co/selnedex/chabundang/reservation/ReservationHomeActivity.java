/*
 * Builds two grids whose contents and highlight come from shared fields. init() loads the
 * department list and an empty doctor list, and gives each to an inner adapter that reads the
 * outer field on every call. Tapping a cell runs deptSelect or drSelect, which moves the selected
 * flag, stores the choice, redraws the grid and recolours the next button. Picking a department
 * reloads the doctor list and drops the doctor choice, so a doctor can only follow a department.
 * onClickNext reads both choices and stays on the screen until a doctor is chosen.
 */
package kr.co.selnedex.chabundang.reservation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.TestData;
import kr.co.selnedex.chabundang.hospital.DeptInfo;
import kr.co.selnedex.chabundang.hospital.DrInfo;
import kr.co.selnedex.chabundang.util.ExpandableHeightGridView;

/**
 * First reservation step: a department from TestData.getDeptData(), then one of its doctors from
 * TestData.getDrData(deptCode). Each list marks its choice with the item's selected flag. Next
 * opens ReservationDateActivity with the department code, doctor code, doctor name and department
 * name.
 */
public class ReservationHomeActivity extends BaseActivity {

    /**
     * These are filled by ButterKnife.bind in init() and are null before that call.
     */
    @BindView(R.id.iv_reservation_home_back) ImageView iv_reservation_home_back;
    @BindView(R.id.tv_reservation_home_comment) TextView tv_reservation_home_comment;
    @BindView(R.id.gv_reservation_home_dept) ExpandableHeightGridView gv_reservation_home_dept;
    @BindView(R.id.gv_reservation_home_dr) ExpandableHeightGridView gv_reservation_home_dr;
    @BindView(R.id.tv_reservation_home_next) TextView tv_reservation_home_next;

    /**
     * The adapters read these fields rather than holding their own copies, so reassigning arrDr
     * and then calling notifyDataSetChanged is enough to change what the doctor grid shows.
     */
    ArrayList<DeptInfo> arrDept;
    ArrayList<DrInfo> arrDr;
    DeptAdapter deptAdapter;
    DrAdapter drAdapter;

    /**
     * selectDr stays null until a doctor is tapped. The doctor list is empty until a department is
     * picked, so a non-null selectDr always comes with a non-null selectDept.
     */
    DeptInfo selectDept;
    DrInfo selectDr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_home);
        init();
    }

    private void init() {
        // This must run before any bound view below is used.
        ButterKnife.bind(this);

        // 1. 텍스트 셋팅
        tv_reservation_home_comment.setText(Html.fromHtml("<font color='#336cad'>진료과와 의료진을 선택</font><font color='#898989'>해 주세요.</font>"));
        // The grey background marks next as not ready, and drSelect switches it to the active one.
        tv_reservation_home_next.setBackgroundResource(R.drawable.bg_26_cbcbcb);

        // 2. 진료과 어댑터 셋팅
        arrDept = TestData.getDeptData();
        deptAdapter = new DeptAdapter();
        // This is set before the adapter so the grid measures every row at full height inside the
        // scrolling screen instead of scrolling by itself.
        gv_reservation_home_dept.setExpanded(true);
        gv_reservation_home_dept.setAdapter(deptAdapter);

        // 3. 의료진 어댑터 셋팅 (진료과 선택 전 : 빈 리스트)
        arrDr = new ArrayList<>();
        drAdapter = new DrAdapter();
        gv_reservation_home_dr.setExpanded(true);
        gv_reservation_home_dr.setAdapter(drAdapter);
    }

    /**
     * Called from a department cell's click. It updates the department grid and then resets the
     * doctor side for the new department.
     */
    private void deptSelect(DeptInfo deptInfo) {
        // Every flag is cleared first, so only the tapped department is drawn as selected.
        for (int i = 0; i < arrDept.size(); i++) {
            arrDept.get(i).setSelected(false);
        }
        deptInfo.setSelected(true);
        selectDept = deptInfo;
        // This redraws the department cells so they pick up the new flags.
        deptAdapter.notifyDataSetChanged();

        // A new department drops the doctor chosen before, so next is greyed until one is picked.
        selectDr = null;
        tv_reservation_home_next.setBackgroundResource(R.drawable.bg_26_cbcbcb);

        // A new list object replaces the old one, and DrAdapter reaches it through the field.
        arrDr = TestData.getDrData(deptInfo.getDeptCode());
        drAdapter.notifyDataSetChanged();
    }

    /**
     * Called from a doctor cell's click. It follows the same single-selection rule as deptSelect,
     * but only within the current doctor list.
     */
    private void drSelect(DrInfo drInfo) {
        for (int i = 0; i < arrDr.size(); i++) {
            arrDr.get(i).setSelected(false);
        }
        drInfo.setSelected(true);
        selectDr = drInfo;
        drAdapter.notifyDataSetChanged();

        // Next stays active until another department is tapped, which greys it again.
        tv_reservation_home_next.setBackgroundResource(R.drawable.bg_26_eb5da3);
    }

    class DeptAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrDept.size();
        }

        @Override
        public Object getItem(int position) {
            return arrDept.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // A layout is inflated only when no recycled view is given. A reused view keeps
                // its old text and colours, so both branches below set them again.
                convertView = getLayoutInflater().inflate(R.layout.item_reservation_dept, parent, false);
            }
            // The root of item_reservation_dept must itself be a TextView, or this cast throws
            // ClassCastException.
            TextView tv_res_dept = (TextView) convertView;

            final DeptInfo deptInfo = arrDept.get(position);

            tv_res_dept.setText(deptInfo.getDeptName());
            if (deptInfo.isSelected()) {
                tv_res_dept.setBackgroundResource(R.drawable.bg_18_eb5da3);
                tv_res_dept.setTextColor(Color.WHITE);
            } else {
                tv_res_dept.setBackgroundResource(R.drawable.bg_18_bfbfbf_line);
                tv_res_dept.setTextColor(Color.parseColor("#3f3f3f"));
            }

            // The listener is set on every bind because a recycled view would otherwise still
            // select the item it showed before.
            tv_res_dept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deptSelect(deptInfo);
                }
            });

            return convertView;
        }
    }

    class DrAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return arrDr.size();
        }

        @Override
        public Object getItem(int position) {
            return arrDr.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_reservation_dr, parent, false);
            }
            // These views are looked up on every bind, since a recycled view may come from any
            // position.
            TextView tv_item_reservation_dr_name = convertView.findViewById(R.id.tv_item_reservation_dr_name);
            TextView tv_item_reservation_dr_major = convertView.findViewById(R.id.tv_item_reservation_dr_major);

            final DrInfo drInfo = arrDr.get(position);

            tv_item_reservation_dr_name.setText(drInfo.getDoctorName());
            // Some details carry inline HTML (a coloured Saturday note), so they are rendered.
            tv_item_reservation_dr_major.setText(Html.fromHtml(drInfo.getClinicDetailName()));
            if (drInfo.isSelected()) {
                convertView.setBackgroundResource(R.drawable.bg_18_eb5da3);
                tv_item_reservation_dr_name.setTextColor(Color.WHITE);
                tv_item_reservation_dr_major.setTextColor(Color.WHITE);
            } else {
                convertView.setBackgroundResource(R.drawable.bg_18_bfbfbf_line);
                tv_item_reservation_dr_name.setTextColor(Color.parseColor("#3f3f3f"));
                tv_item_reservation_dr_major.setTextColor(Color.parseColor("#898989"));
            }

            // The whole cell takes the click, not just its text, so a tap anywhere on the card
            // selects the doctor.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    drSelect(drInfo);
                }
            });

            return convertView;
        }
    }

    @OnClick(R.id.iv_reservation_home_back)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_reservation_home_next)
    void onClickNext() {
        // The button can be tapped even while it is grey. This check is what stops the move and
        // shows the prompt.
        if (selectDr == null) {
            Toast.makeText(this, "진료과와 의료진을 선택해주세요.", Toast.LENGTH_SHORT).show();
        } else {
            // ReservationDateActivity sends deptcd and meddr to the server and shows drnm and
            // deptnm in its confirmation dialog and on the completion screen.
            Intent intent = new Intent(ReservationHomeActivity.this, ReservationDateActivity.class);
            // selectDept cannot be null here, because a doctor can only be chosen from a list
            // loaded by deptSelect.
            intent.putExtra("intent_deptcd", selectDept.getDeptCode());
            intent.putExtra("intent_meddr", selectDr.getDoctorCode());
            intent.putExtra("intent_drnm", selectDr.getDoctorName());
            intent.putExtra("intent_deptnm", selectDept.getDeptName());
            startActivity(intent);
        }
    }
}
