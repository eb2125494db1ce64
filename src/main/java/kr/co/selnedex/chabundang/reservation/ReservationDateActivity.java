/*
 * Runs a reservation screen where the user picks a date on a month grid and a time slot, then
 * submits the booking. init reads the department and doctor from the intent and calls
 * refreshCalendar, which builds the grid cells in getMonthData and asks the server which days are
 * open. Tapping a day goes through the handler to dateSelect, which fills in the reservation date
 * and loads that day's time slots. Tapping a slot stores the time, and the next button opens
 * DialogReservationReq with the handler and code 3; the handler's case 3 sends the booking and
 * opens ReservationCompleteActivity. All three requests share one mutable reservation object, and
 * the calendar field holds the month on screen.
 */
package kr.co.selnedex.chabundang.reservation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.dialog.DialogReservationReq;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.util.ExpandableHeightGridView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public class ReservationDateActivity extends BaseActivity {

    /**
     * Message codes read by the handler. Code 0 carries the tapped day-of-month as an Integer in
     * msg.obj, and code 1 only redraws the time grid.
     */
    private final int HANDLER_RESERVATION_DATE_SELECT = 0;
    private final int HANDLER_RESERVATION_DATE_TIME_SELECT = 1;

    // 달력 셋팅
    private final int MOVE_THIS_MONTH = 0;
    /**
     * These offsets go to calendar.add(Calendar.MONTH, ...) in getMonthData, so the field calendar
     * moves relative to the month already shown.
     */
    private final int MOVE_PREV_MONTH = -1;
    private final int MOVE_NEXT_MONTH = 1;

    @BindView(R.id.iv_reservation_date_back) ImageView iv_reservation_date_back;
    @BindView(R.id.tv_reservation_date_comment) TextView tv_reservation_date_comment;
    @BindView(R.id.gv_reservation_date) ExpandableHeightGridView gv_reservation_date;
    @BindView(R.id.gv_reservation_date_time) ExpandableHeightGridView gv_reservation_date_time;
    @BindView(R.id.tv_reservation_date_month) TextView tv_reservation_date_month;
    @BindView(R.id.iv_reservation_date_prev_month) ImageView iv_reservation_date_prev_month;
    @BindView(R.id.iv_reservation_date_next_month) ImageView iv_reservation_date_next_month;
    @BindView(R.id.tv_reservation_date_select) TextView tv_reservation_date_select;
    @BindView(R.id.tv_reservation_date_next) TextView tv_reservation_date_next;

    /**
     * arrDate holds one cell per grid square for the month on screen, and getMonthData replaces it
     * with a new list. The adapter reads the field on every call, so it sees the replacement after
     * notifyDataSetChanged.
     */
    DateAdapter dateAdapter;
    ArrayList<ReservationDate> arrDate;
    /**
     * The month on screen. getMonthData moves it and sets its day to 1, and dateSelect later moves
     * its day to the tapped date.
     */
    Calendar calendar;

    /**
     * A snapshot of today taken once in init, with a 0-based month. It is used to flag today's
     * cell and to ignore taps on today and earlier days of this month.
     */
    int todayYear, todayMonth, todayDate;
    TimeAdapter timeAdapter;
    /**
     * Holds only the slots whose ts_rsvyn is "Y". Success clears it in place; the other paths swap
     * in a new empty list.
     */
    ArrayList<ReservationDateTime> arrTime;
    /**
     * True only while the month on screen contains today, as set in getMonthData. onClickPrevMonth
     * checks it so the user cannot page back before the current month.
     */
    boolean isThisMonth = false;

    /**
     * One request body reused by all three API calls. Its date field holds "year-month" for the
     * date list, "yyyy-MM-dd" after dateSelect, and "yyyy-MM-dd time" when the booking is sent.
     */
    Reservation reservation;
    String deptcd, meddr, drnm, deptnm;
    /**
     * meddate is the display form "yyyy-MM-dd (weekday)" and medtime is the chosen slot's time.
     * Both are passed to the confirm dialog and the completion screen.
     */
    String meddate, medtime;

    /**
     * Perform initialization of all fragments and loaders.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation_date);
        init();
    }

    /**
     * The order matters here. Views must be bound before the text is set, and the today snapshot
     * and both adapters must exist before refreshCalendar builds and draws the first month.
     */
    private void init() {
        ButterKnife.bind(this);

        // 1. 접수 정보 가져오기
        deptcd = getIntent().getStringExtra("intent_deptcd");
        // deptcd and meddr go into the API requests, while drnm and deptnm are only shown in the
        // dialog and the completion screen. An extra that is missing is read as null.
        meddr = getIntent().getStringExtra("intent_meddr");
        drnm = getIntent().getStringExtra("intent_drnm");
        deptnm = getIntent().getStringExtra("intent_deptnm");

        // 2. 텍스트 셋팅
        tv_reservation_date_comment.setText(Html.fromHtml("<font color='#336cad'>예약가능한 날짜와 시간을 선택</font><font color='#898989'>해 주세요.</font>"));

        // 3. 달력 셋팅
        calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        todayDate = calendar.get(Calendar.DATE);

        // 4. 날짜 어댑터 셋팅
        dateAdapter = new DateAdapter();
        gv_reservation_date.setExpanded(true);
        gv_reservation_date.setAdapter(dateAdapter);

        // 5. 시간 어댑터 셋팅
        timeAdapter = new TimeAdapter();
        gv_reservation_date_time.setExpanded(true);
        gv_reservation_date_time.setAdapter(timeAdapter);

        // 6. 달력 데이터 셋팅 (기본 : 당월)
        refreshCalendar(MOVE_THIS_MONTH);
    }

    /**
     * Clears any chosen time and greys the next button, so onClickNext shows its toast until a new
     * slot is tapped. It then rebuilds the grid for the shifted month and starts the date-list
     * request.
     */
    private void refreshCalendar(int moveMonth) {
        // reservation 셋팅
        if(reservation == null) {
            reservation = new Reservation();
        }
        reservation.setTime(null);

        tv_reservation_date_next.setBackgroundResource(R.drawable.bg_26_cbcbcb);

        // 달력 데이터 셋팅
        getMonthData(moveMonth);

        // Calendar 객체 생성
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = isThisMonth ? calendar.get(Calendar.DATE) + 1 : 1;
        calendar.set(year, month, date);

        // 예약 가능 날짜 조회
        showLoading(this);
        // Uses the field calendar, which getMonthData has already moved, and converts its 0-based
        // month to 1-based. showLoading above is ended by dismissLoading on every callback path.
        callApiReservationDate(deptcd, meddr, this.calendar.get(Calendar.YEAR), this.calendar.get(Calendar.MONTH) + 1);
    }

    private void callApiReservationDate(String deptcd, String meddr, int year, int month) {
        // 1. req
        reservation.setDeptcd(deptcd);
        reservation.setMeddr(meddr);
        // The month is not zero-padded. For example, year 2024 with month 3 sends "2024-3".
        reservation.setDate(year + "-" + month);

        Call<ResponseDTO> call = NetRetrofit.getInstance().getService().getReservationDateList(reservation);
        call.enqueue(new Callback<ResponseDTO>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                // Only result code "0000" marks open days. Any other code just redraws the grid
                // built by getMonthData, with no days marked.
                if(response.body().getResultCode().equals("0000")) {
                    try {
                        // jsonString -> ResponseDTO.Data -> List<ReservationDate>
                        ObjectMapper mapper = new ObjectMapper();
                        // Serializes the untyped data back to JSON and reads it as
                        // List<ReservationDate>, which turns the generic payload into typed
                        // objects. If the shape does not match, it throws and the catch below
                        // redraws the grid.
                        List<ReservationDate> arrRsv = mapper.readValue(mapper.writeValueAsString(response.body().getData()), new TypeReference<List<ReservationDate>>(){});

                        // 03 ( 일요일이면 ) arrRsv 삭제
                        for(int i=0; i<arrRsv.size(); i++) {
                            String[] temp = arrRsv.get(i).getDate().split("-");
                            Calendar tempCal = Calendar.getInstance();
                            // The month is reduced by one because Calendar months are 0-based.
                            tempCal.set(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]) - 1, Integer.parseInt(temp[2]));
                            if(tempCal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                                arrRsv.remove(i);
                                i--;
                            }
                        }

                        // 04 ( 당월이면 오늘까지의 날짜 ) arrRsv 삭제
                        Calendar cal = Calendar.getInstance();

                        // This filter applies only when the month on screen is the current month.
                        // Here, every entry up to and including today is dropped; if today is the
                        // 15th, days 1 to 15 go and the 16th stays.
                        if(ReservationDateActivity.this.calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                                && ReservationDateActivity.this.calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                            for(int i=0; i<arrRsv.size(); i++) {
                                String[] temp = arrRsv.get(i).getDate().split("-");
                                if(cal.get(Calendar.DATE) >= Integer.parseInt(temp[2])) {
                                    arrRsv.remove(i);
                                    i--;
                                }
                            }
                        }

                        // 05 ( 예약 가능 날짜 ) arrDate 업데이트
                        for(int i=0; i<arrDate.size(); i++) {
                            for(int k=0; k<arrRsv.size(); k++) {
                                String[] temp = arrRsv.get(k).getDate().split("-");
                                if(arrDate.get(i).isThisMonth() && arrDate.get(i).getDayOfMonth() == Integer.parseInt(temp[2])) {
                                    arrDate.get(i).setRsv(true);
                                }
                            }
                        }

                        // The header shows "없음" and the time grid is re-queried, with the
                        // reservation still carrying the "year-month" date set above.
                        setSelectDate("없음");
                        refreshSelectTime();

                        // 06 dateAdapter 갱신
                        dateAdapter.notifyDataSetChanged();

                        dismissLoading();
                    } catch (Exception e) {
                        Log.d(TAG, "onResponse e : " + e.toString());
                        dateAdapter.notifyDataSetChanged();
                        dismissLoading();
                    }
                } else {
                    dateAdapter.notifyDataSetChanged();
                    dismissLoading();
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception
             * occurred creating the request or processing the response.
             *
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable e) {
                Log.d(TAG, "e : " + e.toString());
                // getMonthData has already moved the grid to the new month; it shows without free
                // days.
                dateAdapter.notifyDataSetChanged();
                dismissLoading();
            }
        });
    }

    /**
     * Runs on the handler with the day-of-month of a tapped cell of the month on screen. It first
     * clears the time and greys the next button, because any slot chosen for the old day no longer
     * applies.
     */
    private void dateSelect(int date) {
        // 초기화
        reservation.setTime(null);

        tv_reservation_date_next.setBackgroundResource(R.drawable.bg_26_cbcbcb);

        // Key 날짜 셋팅
        calendar.set(Calendar.DATE, date);

        // 변수 셋팅
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;

        // 월, 일 String 셋팅
        String yearStr = String.valueOf(year);
        String monthStr = String.valueOf(month);
        String dateStr = String.valueOf(date);

        // 1자리 일경우 0 붙임
        if(monthStr.length() == 1) monthStr = "0" + monthStr;
        if(dateStr.length() == 1) dateStr = "0" + dateStr;

        // 요일 String 셋팅
        String dayOfWeek = "";
        // Maps Calendar.DAY_OF_WEEK to the one-character weekday label used in meddate. For
        // example, a Tuesday gives "2024-03-05 (화)".
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayOfWeek = "일";
                break;
            case Calendar.MONDAY:
                dayOfWeek = "월";
                break;
            case Calendar.TUESDAY:
                dayOfWeek = "화";
                break;
            case Calendar.WEDNESDAY:
                dayOfWeek = "수";
                break;
            case Calendar.THURSDAY:
                dayOfWeek = "목";
                break;
            case Calendar.FRIDAY:
                dayOfWeek = "금";
                break;
            case Calendar.SATURDAY:
                dayOfWeek = "토";
                break;
        }

        // reservation 셋팅
        reservation.setDate(yearStr + "-" + monthStr + "-" + dateStr);
        meddate = yearStr + "-" + monthStr + "-" + dateStr + " (" + dayOfWeek + ")";
        setSelectDate(meddate);

        // dateAdapter 갱신
        dateAdapter.notifyDataSetChanged();

        // time 변경
        refreshSelectTime();
    }

    private void setSelectDate(String date) {
        // Header 영역 예약 날짜 변경
        tv_reservation_date_select.setText(date);
    }

    /**
     * The loading indicator shown here is dismissed on every path of callApiReservationTime's
     * callbacks.
     */
    private void refreshSelectTime() {
        // 예약 가능 시간 조회
        showLoading(this);
        callApiReservationTime();
    }

    private void callApiReservationTime() {
        // 01 req
        reservation.setTxt_patno(prefs.getString("patno", ""));

        // 02 callApi
        Log.d(TAG, "req : " + reservation.toString());
        Call<ResponseDTO> call = NetRetrofit.getInstance().getService().getReservationTimeList(reservation);
        call.enqueue(new Callback<ResponseDTO>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                if(response.body().getResultCode().equals("0000")) {
                    try {
                        // jsonString -> ResponseDTO.Data -> List<ReservationDateTime>
                        ObjectMapper mapper = new ObjectMapper();
                        String jsonData = mapper.writeValueAsString(response.body().getData());
                        Log.d(TAG, "jsonData : " + jsonData);
                        List<ReservationDateTime> arrReservationDateTimes = mapper.readValue(jsonData, new TypeReference<List<ReservationDateTime>>(){});

                        // 2. arrTime 초기화
                        if(arrTime == null) {
                            arrTime = new ArrayList<>();
                        } else {
                            arrTime.clear();
                        }

                        // 3. arrTime 셋팅
                        for(int i=0; i<arrReservationDateTimes.size(); i++) {
                            // Only slots flagged "Y" are kept. If a flag is null, equals throws
                            // and the catch leaves an empty list.
                            if(arrReservationDateTimes.get(i).getTs_rsvyn().equals("Y")) {
                                arrTime.add(arrReservationDateTimes.get(i));
                            }
                        }

                        // 4. timeAdapter 업데이트
                        timeAdapter.notifyDataSetChanged();

                        dismissLoading();
                    } catch (Exception e) {
                        Log.d(TAG, "onResponse e : " + e.toString());

                        // 2. arrTime 초기화
                        arrTime = new ArrayList<>();

                        // 3. timeAdapter 갱신
                        timeAdapter.notifyDataSetChanged();

                        dismissLoading();
                    }
                } else {
                    // 2. ( 리스트가 없으면 빈 리스트 처리 )
                    arrTime = new ArrayList<>();

                    // 3. timeAdapter 갱신
                    timeAdapter.notifyDataSetChanged();

                    dismissLoading();
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception
             * occurred creating the request or processing the response.
             *
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable e) {
                Log.d(TAG, "e : " + e.toString());

                // ( 리스트가 없으면 빈 리스트 처리 )
                arrTime = new ArrayList<>();

                // timeAdapter 갱신
                timeAdapter.notifyDataSetChanged();

                dismissLoading();
            }
        });
    }

    /**
     * A Handler with no argument uses the looper of the thread that creates the activity. Messages
     * from the adapters' click listeners and from the dialog therefore run on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_RESERVATION_DATE_SELECT:
                    // Unboxes the Integer day-of-month that DateAdapter put in msg.obj.
                    dateSelect((int)msg.obj);
                    break;
                case HANDLER_RESERVATION_DATE_TIME_SELECT:
                    timeAdapter.notifyDataSetChanged();
                    break;
                // Code 3 matches the value onClickNext passes to DialogReservationReq together
                // with this handler.
                case 3:
                    showLoading(ReservationDateActivity.this);
                    callApiReservationRequest();
                    break;
            }
        }
    };

    /**
     * Fills the patient fields from prefs and the department and doctor codes from the intent,
     * then sends the booking.
     */
    private void callApiReservationRequest() {
        // 01. req
        reservation.setType("UI");
        reservation.setPatName(prefs.getString("patname", ""));
        reservation.setPatNo(prefs.getString("patno", ""));
        reservation.setPhone(prefs.getString("pat_phone", ""));
        // Expects date to hold the ten-character "yyyy-MM-dd" from dateSelect and time to be
        // non-null. For example, "2024-03-05" and "10:30" become "2024-03-05 10:30".
        reservation.setDate(reservation.getDate().substring(0, 10) + " " + reservation.getTime());
        reservation.setDeptCode(deptcd);
        reservation.setDoctorCode(meddr);

        // 02. callApi
        Call<ResponseDTO> call = NetRetrofit.getInstance().getService().reqReservation(reservation);
        call.enqueue(new Callback<ResponseDTO>() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.d(TAG, "response.body() : " + response.body().toString());
                // On "0000", the response data is only logged. The completion screen gets the
                // display strings collected earlier. This activity is not finished, so it stays on
                // the back stack.
                if(response.body().getResultCode().equals("0000")) {
                    try {
                        // jsonString -> ResponseDTO.Data
                        ObjectMapper mapper = new ObjectMapper();
                        String jsonData = mapper.writeValueAsString(response.body().getData());
                        Log.d(TAG, "jsonData : " + jsonData);

                        dismissLoading();

                        Intent resCompleteIntent = new Intent(ReservationDateActivity.this, ReservationCompleteActivity.class);
                        resCompleteIntent.putExtra("intent_drnm", drnm);
                        resCompleteIntent.putExtra("intent_deptnm", deptnm);
                        resCompleteIntent.putExtra("intent_res_date", meddate);
                        resCompleteIntent.putExtra("intent_res_time", medtime);
                        startActivity(resCompleteIntent);
                    } catch (Exception e) {
                        Log.d(TAG, "onResponse e : " + e.toString());

                        dismissLoading();
                    }
                } else {
                    dismissLoading();

                    // Error Callback
                    Toast resultToast = Toast.makeText(ReservationDateActivity.this, response.body().getResultMsg(), Toast.LENGTH_SHORT);
                    resultToast.setGravity(Gravity.CENTER, 0, 0);
                    resultToast.show();
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception
             * occurred creating the request or processing the response.
             *
             * @param call
             * @param e
             */
            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable e) {
                Log.d(TAG, "e : " + e.toString());

                dismissLoading();
            }
        });
    }

    /**
     * Draws the slots in arrTime. It reads the field on every call, so a list swapped in by the
     * callbacks shows up after notifyDataSetChanged.
     */
    class TimeAdapter extends BaseAdapter {
        /**
         * Creates a new TimeAdapter.
         */
        public TimeAdapter() {
            if(arrTime == null) arrTime = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return arrTime.size();
        }

        @Override
        public Object getItem(int position) {
            return arrTime.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ViewGroup 인젝션
            ButterKnife.bind(this, convertView);

            // 0. convertView 생성 LayoutInflater
            convertView = getLayoutInflater().inflate(R.layout.item_reservation_date_time, parent, false);
            TextView tv_res_date_time = (TextView) convertView;

            // 1. ReservationDateTime 객체 추출
            final ReservationDateTime reservationDateTime = arrTime.get(position);

            // 2. Data 를 View 에 셋팅
            tv_res_date_time.setText(reservationDateTime.getTime());
            // The selected slot gets a pink background with white text, and every other slot gets
            // the outlined grey style.
            if(reservationDateTime.isSelected()) {
                tv_res_date_time.setBackgroundResource(R.drawable.bg_18_eb5da3);
                tv_res_date_time.setTextColor(Color.WHITE);
            } else {
                tv_res_date_time.setBackgroundResource(R.drawable.bg_18_bfbfbf_line);
                tv_res_date_time.setTextColor(Color.parseColor("#3f3f3f"));
            }

            // 3. OnItemClickListener
            tv_res_date_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Keeps a single selection by clearing every flag before setting this one. The
                    // redraw is posted through the handler instead of being done directly.
                    for(int i=0; i<arrTime.size(); i++) {
                        arrTime.get(i).setSelected(false);
                    }

                    // A non-null time is what lets onClickNext open the confirm dialog, and the
                    // button's background shows it is active.
                    reservation.setTime(reservationDateTime.getTime());
                    tv_reservation_date_next.setBackgroundResource(R.drawable.bg_26_eb5da3);

                    medtime = reservation.getTime();
                    reservationDateTime.setSelected(true);

                    handler.sendEmptyMessage(HANDLER_RESERVATION_DATE_TIME_SELECT);
                }
            });

            return convertView;
        }
    }

    /**
     * Draws the cells in arrDate. Like TimeAdapter, it reads the field on every call and inflates
     * a new TextView for each cell.
     */
    class DateAdapter extends BaseAdapter {
        /**
         * Creates a new DateAdapter.
         */
        public DateAdapter() {
            if(arrDate == null) arrDate = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return arrDate.size();
        }

        @Override
        public Object getItem(int position) {
            return arrDate.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // ViewGroup 인젝션
            ButterKnife.bind(this, convertView);

            // 0. convertView 생성 LayoutInflater
            convertView = getLayoutInflater().inflate(R.layout.item_reservation_date, parent, false);
            TextView tv_res_date = (TextView) convertView;

            // 1. ReservationDate 객체 추출
            final ReservationDate reservationDate = arrDate.get(position);
            Calendar cal = Calendar.getInstance();
            // The cell's month is 0-based like Calendar.MONTH, so this calendar gives the cell's
            // real weekday for the weekend colouring.
            cal.set(reservationDate.getYear(), reservationDate.getMonth(), reservationDate.getDayOfMonth());

            // 2. Data 를 View 에 셋팅

            // 2-1. 날짜 Color 셋팅
            // 오늘표시됨 -> 흰색글씨
            if(reservationDate.isToday()) {
                tv_res_date.setBackgroundResource(R.drawable.bg_24_ff635f);
                tv_res_date.setTextColor(Color.WHITE);
            } else {
                // 일,토 -> 빨강글씨 / 월-금 -> 검은글씨
                if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                    tv_res_date.setTextColor(Color.RED);
                } else {
                    tv_res_date.setTextColor(Color.parseColor("#3f3f3f"));
                }
            }

            // 범위를 벗어난 날짜 Color -> 회색글씨
            if(! reservationDate.isThisMonth()) {
                tv_res_date.setTextColor(Color.parseColor("#979797"));
            } else {
                // 2-2. 예약 가능한 날짜
                if(reservationDate.isRsv()) {
                    tv_res_date.setBackgroundResource(R.drawable.bg_7_f9cee3);
                }
            }

            // 2-3. 일자 선택
            if(reservationDate.isSelected()) {
                tv_res_date.setBackgroundResource(R.drawable.bg_7_eb5da3);
                tv_res_date.setTextColor(Color.WHITE);
            }

            tv_res_date.setText(String.valueOf(reservationDate.getDayOfMonth()));

            // 3. OnItemClickListener
            tv_res_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ignores today and earlier days when the shown month is today's month, using
                    // the snapshot from init.
                    if(reservationDate.getYear() == todayYear
                            && reservationDate.getMonth() == todayMonth
                            && reservationDate.getDayOfMonth() <= todayDate) return;

                    // Only cells of the month on screen react, and isRsv is not checked here. Any
                    // later day of the month starts dateSelect.
                    if(reservationDate.isThisMonth()) {
                        // 3-1 모두 초기화하고 현재 날짜 Selected
                        // 3-1-1 ( arrDate 모두 초기화 )
                        for(int i=0; i<arrDate.size(); i++) {
                            arrDate.get(i).setSelected(false);
                        }

                        // 3-1-2 ( 현재 객체 Selected 처리 )
                        reservationDate.setSelected(true);

                        // 3-1-3 ( reservation 셋팅 )
                        reservation.setAmpm(reservationDate.getAmpm());
                        reservation.setS_code(reservationDate.getS_code());

                        // 4. dateSelect 호출
                        Message msg = new Message();
                        msg.what = HANDLER_RESERVATION_DATE_SELECT;
                        msg.obj = reservationDate.getDayOfMonth();
                        handler.sendMessage(msg);
                    }
                }
            });

            return convertView;
        }
    }

    @OnClick(R.id.iv_reservation_date_back)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.iv_reservation_date_prev_month)
    void onClickPrevMonth() {
        // Does nothing while the current month is shown. The next-month button has no limit.
        if(! isThisMonth) refreshCalendar(MOVE_PREV_MONTH);
    }

    @OnClick(R.id.iv_reservation_date_next_month)
    void onClickNextMonth() {
        refreshCalendar(MOVE_NEXT_MONTH);
    }

    /**
     * Builds the grid as whole weeks from Sunday to Saturday: days from the previous month up to
     * the first Sunday, then every day of the month, then days of the next month. For March 2024,
     * March 1 is a Friday (6), so Feb 25 to 29 come first, then 31 days, then April 1 to 6, for 42
     * cells. It also resets isThisMonth and sets it only if today is in this month.
     */
    private void getMonthData(int moveMonth) {
        isThisMonth = false;
        arrDate = new ArrayList<>();

        // 월 이동
        calendar.add(Calendar.MONTH, moveMonth);

        // 변수 셋팅
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        // Calendar 객체 SET
        calendar.set(year, month, 1);

        // 요일 구하기 ( Calendar.SUNDAY(1) ~ Calendar.SATURDAY(7) )
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // 월 텍스트 뷰 세팅
        tv_reservation_date_month.setText(year + "년 " + (month + 1) + "월");

        // 1. 전달 정보
        // 해당 달의 첫 요일 != 일요일 ( 달력 첫 행을 전달 날짜로 채움 )
        if(dayOfWeek != Calendar.SUNDAY) {
            // 2. 저번달 정보
            // 2-1. 저번달 마지막 날짜 SET
            Calendar prevMonthCal = Calendar.getInstance();
            prevMonthCal.set(year, month, 1);
            prevMonthCal.add(Calendar.DATE, -1);

            // 2-2. 달력 첫 행에 보여줄 저번달 시작 날짜 구하기
            int prevMonthStartDay = prevMonthCal.get(Calendar.DATE) - dayOfWeek + 2;

            for(int i=0; i<dayOfWeek - 1; i++) {
                ReservationDate reservationDate = new ReservationDate(prevMonthCal.get(Calendar.YEAR), prevMonthCal.get(Calendar.MONTH), prevMonthStartDay + i, false, false, false, false, false);
                arrDate.add(reservationDate);
            }
        }

        // 3. 당월 달력 정보
        // 3-1. ( 이번달 마지막 날짜 구하기 )
        Calendar lastDayCal = Calendar.getInstance();
        // With a lenient Calendar, month + 1 for December rolls into January of the next year, and
        // stepping back one day gives the last day of the shown month.
        lastDayCal.set(year, month + 1, 1);
        lastDayCal.add(Calendar.DATE, -1);

        // 3-2. ( 오늘 Check )
        int maxCal = lastDayCal.get(Calendar.DATE);

        for(int i=1; i<=maxCal; i++) {
            boolean isToday = (todayYear == year && todayMonth == month && todayDate == i) ? true : false; // 오늘
            if(isToday) {
                isThisMonth = true; // isThisMonth
            }
            // lastDayCal is still in the shown month, so its year and month match every cell in
            // this loop.
            ReservationDate reservationDate = new ReservationDate(lastDayCal.get(Calendar.YEAR), lastDayCal.get(Calendar.MONTH), i, false, false, isToday, true, false);
            arrDate.add(reservationDate);
        }

        // 4. 다음달 정보
        // 4-1. ( 다음달 첫 주 구하기 )
        Calendar nextMonthCal = Calendar.getInstance();
        nextMonthCal.set(year, month + 1, 1);
        // This fills the last week up to Saturday. If the next month starts on a Sunday (1), it
        // adds 7 cells, a whole extra row; for April 2024, which starts on Monday (2), it adds 6.
        int nextMonthStartDay = 7 - nextMonthCal.get(Calendar.DAY_OF_WEEK) + 1;

        for(int i=1; i<=nextMonthStartDay; i++) {
            ReservationDate reservationDate = new ReservationDate(nextMonthCal.get(Calendar.YEAR), nextMonthCal.get(Calendar.MONTH), i, false, false, false, false, false);
            arrDate.add(reservationDate);
        }
    }

    /**
     * Needs a chosen slot. The dialog gets the handler and code 3, and the handler's case 3 sends
     * the booking.
     */
    @OnClick(R.id.tv_reservation_date_next)
    void onClickNext() {
        if(reservation.getTime() == null) {
            Toast.makeText(this, "예약 시간을 선택해주세요.", Toast.LENGTH_SHORT).show();
        } else {
            // 예약 신청
            new DialogReservationReq(this, deptnm, drnm, meddate, medtime, handler, 3).show();
        }
    }
}
