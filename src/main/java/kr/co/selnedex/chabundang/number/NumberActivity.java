/*
 * Shows a grid of kiosk entries from which the user can draw a waiting-number ticket, and issues a
 * ticket for a tapped entry. Startup is a chain: fine-location permission, then Bluetooth enabled,
 * then a check of Constant.isScanning or the stored "patno", and only then
 * callApiTicketWaitingList, which fills numbers and the grid. The permission and Bluetooth replies
 * re-enter the chain through onRequestPermissionsResult and onActivityResult. A tap stores its row
 * in fields and opens a dialog given the shared handler; message 5 on that handler calls
 * callApiNumberReq, which reads those fields and updates the same list entry.
 */
package kr.co.selnedex.chabundang.number;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.onesignal.OSPermissionSubscriptionState;
import com.onesignal.OneSignal;

import java.util.List;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.dialog.DialogTicket;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.patient.CommonRequest;
import kr.co.selnedex.chabundang.util.Constant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The fields below are shared by the Retrofit callbacks, the adapter and the handler; on Android
 * these all run on the main thread, so the fields are read and written from one thread.
 */
public class NumberActivity extends BaseActivity {

    /**
     * Message code that refreshes the grid, opens MainChaActivity and finishes this screen.
     */
    private final int HANDLER_NUMBER_TICKET_REFRESH = 0;
    /**
     * Request code for the Bluetooth enable prompt; matched in onActivityResult.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * Request code for the location permission prompt; matched in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_FINE_LOCATION = 456;

    BluetoothAdapter bluetoothAdapter;

    /**
     * Replaced on each successful list load and indexed by grid position; the adapter reads this
     * field on every call, so it sees a new list after notifyDataSetChanged.
     */
    List<NumberTicket> numbers;
    NumberTicketAdapter adapter;

    @BindView(R.id.iv_number_ticket_back) ImageView iv_number_ticket_back;
    @BindView(R.id.tv_number_ticket_comment) TextView tv_number_ticket_comment;
    @BindView(R.id.gv_number_ticket_list) GridView gv_number_ticket_list;
    @BindView(R.id.ll_number_ticket_list_none) LinearLayout ll_number_ticket_list_none;

    boolean onNumberTicket = false;
    /**
     * Position of the last tapped row; callApiNumberReq uses it to pick the kiosk and to update
     * that entry.
     */
    int gridPos;
    /**
     * Wait count and kiosk name of the tapped row, set in the click listener; numberLocation is
     * shown in the ticket dialogs.
     */
    private int numberCount;
    private String numberLocation;
    int myNumber;
    /**
     * Adds the status-0 entries of each list load plus each successful issue; a tap offers a new
     * ticket only while it is below 2. Each load adds to the existing value.
     */
    int heldTicketCount = 0;
    /**
     * Becomes true after a successful issue; back navigation then opens MainChaActivity before
     * finishing.
     */
    boolean isReqNumber = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_number_ticket);

        init();
    }

    /**
     * Binds views, sets the notice text, then starts the startup chain; each step that needs a
     * user reply stops here and continues in a callback.
     */
    private void init() {

        ButterKnife.bind(this);

        // Html.fromHtml turns the font tags into coloured spans; the notice says the shown wait
        // count can differ from the real one.
        tv_number_ticket_comment.setText(Html.fromHtml("<font color='#ea64a0'>'번호표 발급'</font><font color='#323232'>은 모바일에서 순번을 발급하는 서비스 입니다.</font><br><font color='#323232'>응급 진료, 수술, 검사 후 대기 환자 등에 따라</font><font color='#ea64a0'> 실제 보여지는 대기수와 다를 수 있습니다.</font>"));

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Without fine-location permission the chain continues in onRequestPermissionsResult;
        // below API 23 no request is made and nothing further happens here.
        if(ContextCompat.checkSelfPermission(NumberActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_FINE_LOCATION);
            }
        } else {
            // The enable prompt is shown only when the adapter is neither on nor turning on; its
            // answer arrives in onActivityResult. A state of turning on goes to the else branch,
            // the same as on.
            if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_TURNING_ON && bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            } else {
                Log.d(TAG, "Constant.isScanning : " + Constant.isScanning);
                // The list loads only while Constant.isScanning is true or the stored "patno"
                // equals one fixed value; otherwise a toast says the feature works only on the
                // premises and the screen closes.
                if (Constant.isScanning || prefs.getString("patno", "").equals("10000002")) {
                    showLoading(NumberActivity.this);

                    callApiTicketWaitingList();
                } else {
                    Toast toast = Toast.makeText(NumberActivity.this, "원내에서 사용가능합니다.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    finish();
                }
            }
        }
    }

    /**
     * Loads the ticket list for the stored "patno", maps it into numbers, counts held tickets and
     * creates or refreshes the grid adapter. Only result code "0000" is handled as success.
     */
    private void callApiTicketWaitingList() {

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setPatNo(prefs.getString("patno", ""));

        NetRetrofit.getInstance().getService().getTicketWaitingList(commonRequest).enqueue(new Callback<ResponseDTO>() {
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                Log.d(TAG, "callApiTicketWaitingList : " + response.body().toString());
                if (response.body().getResultCode().equals("0000")) {

                    try {

                        final ObjectMapper mapper = new ObjectMapper();

                        // getData() is untyped, so it is written back to JSON and read again as
                        // List<NumberTicket> to get typed entries.
                        String jsonData = mapper.writeValueAsString(response.body().getData());
                        Log.d(TAG, "jsonData : " + jsonData);
                        numbers = mapper.readValue(jsonData, new TypeReference<List<NumberTicket>>() {
                        });

                        // Example: entries with statuses 0, 1, 0 add 2 to heldTicketCount, which
                        // from 0 reaches the limit and blocks new issues.
                        for (int i = 0; i < numbers.size(); i++){

                            if (numbers.get(i).getStatus() == 0) heldTicketCount++;
                        }

                        // The adapter is created and attached on the first load only; later loads
                        // just notify it, since it reads the numbers field directly.
                        if (adapter == null) {

                            adapter = new NumberTicketAdapter();
                            gv_number_ticket_list.setAdapter(adapter);
                        } else {

                            adapter.notifyDataSetChanged();
                        }

                        dismissLoading();

                        // The grid is shown only after a successful parse. Parse errors and
                        // non-"0000" codes leave visibility as it was; network failure and an HTTP
                        // error show the empty view.
                        ll_number_ticket_list_none.setVisibility(View.GONE);
                        gv_number_ticket_list.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                        // A mapping or view error only logs and hides the loading view; the user
                        // sees no message.
                        Log.d(TAG, "e : " + e.toString());
                        dismissLoading();
                    }
                } else {

                    // Only logged; the user sees no message for this result code.
                    Log.d(TAG, "callApiTicketWaitingList e : " + response);
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable t) {

                Log.d(TAG, "e : " + t.toString());
                dismissLoading();

                ll_number_ticket_list_none.setVisibility(View.VISIBLE);
                gv_number_ticket_list.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Issues a ticket for the row at gridPos, so it must run after a load has filled numbers and a
     * tap has set gridPos. The request carries the stored "patno", the row's kiosk IP and menu,
     * and a push player id.
     */
    private void callApiNumberReq() {

        Log.d(TAG, "callApiNumberReq");

        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setPatNo(prefs.getString("patno", ""));
        commonRequest.setPlayerId(prefs.getString("pat_player_id", ""));
        commonRequest.setKioskIp(numbers.get(gridPos).getKioskIp());
        commonRequest.setMenu(numbers.get(gridPos).getMenu());

        // With no stored player id, the current OneSignal subscription user id is fetched and
        // saved with commit(), which writes synchronously, so later requests reuse it.
        if (commonRequest.getPlayerId() == null || commonRequest.getPlayerId().trim().equals("")) {

            OSPermissionSubscriptionState status = OneSignal.getPermissionSubscriptionState();
            String userId = status.getSubscriptionStatus().getUserId();

            editor.putString("pat_player_id", userId);
            editor.commit();

            commonRequest.setPlayerId(userId);
        }

        // With push_status off, including when it was never stored, the player id is sent as null
        // even if one was found above; the stored value stays.
        if (!prefs.getBoolean("push_status", false)) {

            commonRequest.setPlayerId(null);
        }

        Log.d(TAG, "callApiNumberReq : " + commonRequest.toString());
        NetRetrofit.getInstance().getService().requestNumberTicket(commonRequest).enqueue(new Callback<ResponseDTO>() {
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }

                Log.d(TAG, "response : " + response.body().toString());
                if (response.body().getResultCode().equals("0000")) {

                    try {

                        ObjectMapper mapper = new ObjectMapper();

                        // The data is written to JSON with Jackson and read back with Gson into
                        // one NumberTicket holding the new ticket number and wait count.
                        String jsonData = mapper.writeValueAsString(response.body().getData());

                        Gson gson = new Gson();
                        NumberTicket numberInformation = gson.fromJson(jsonData, NumberTicket.class);

                        dismissLoading();

                        // Example: ticket 42 with waitcnt 5 sets the tapped entry's myNumber to 42
                        // and count to "5"; as myNumber is no longer -1, the refreshed row
                        // switches to the wait layout showing 42 and "5명 대기".
                        myNumber = numberInformation.getTicket();
                        numberCount = numberInformation.getWaitcnt();
                        numbers.get(gridPos).setMyNumber(myNumber);
                        numbers.get(gridPos).setCount(String.valueOf(numberCount));
                        adapter.notifyDataSetChanged();

                        // Counting the new ticket here keeps the two-ticket limit current without
                        // reloading the list.
                        heldTicketCount++;
                        isReqNumber = true;
                        // The dialog gets the shared handler and code 7; handleMessage has no case
                        // for 7.
                        new DialogTicket(NumberActivity.this, 0, String.valueOf(myNumber), numberLocation, "호출을 잠시만 기다려 주세요.", "확인", handler, 7).show();
                    } catch (Exception e) {

                        Log.d(TAG, "callApiNumberReq e : " + e.toString());
                        dismissLoading();
                        Toast toast = Toast.makeText(NumberActivity.this, "번호표 발급 실패하였습니다.", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                } else {

                    dismissLoading();
                    // For a non-"0000" result the server's result message becomes the toast text.
                    Toast toast = Toast.makeText(NumberActivity.this, response.body().getResultMsg(), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable t) {

                Log.d(TAG, "e : " + t.toString());
                dismissLoading();

                Toast toast = Toast.makeText(NumberActivity.this, "번호표 발급 실패하였습니다.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Behaves as onBackPressed: after an issue, MainChaActivity is started with
     * FLAG_ACTIVITY_CLEAR_TOP, which closes activities above an existing instance of it; the
     * screen finishes in either case.
     */
    @OnClick(R.id.iv_number_ticket_back) void onClickBack() {

        if (isReqNumber) {

            Intent intent = new Intent(NumberActivity.this, MainChaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Continues the chain after the Bluetooth prompt. RESULT_OK loads the list directly, without
     * the isScanning check or the loading view used in init; a cancel closes the screen with a
     * toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "NumberActivity result : " + requestCode + " | " + resultCode);
        if (requestCode == REQUEST_ENABLE_BT) {

            switch (resultCode){ // resultCode 에 무슨 값이 있는지에 따라 조건문을 걸어준다.

                case Activity.RESULT_OK :

                    callApiTicketWaitingList();
                    break;

                case Activity.RESULT_CANCELED: {
                    Toast toast = Toast.makeText(this, "블루투스 기능을 허용하지 않으면 해당 기능을 이용할 수 없습니다.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();

                    finish();
                    break;
                }
            }
        }
    }

    /**
     * Continues the chain after the location prompt, where one permission was requested: denial
     * closes the screen, approval runs the same Bluetooth check as init. When Bluetooth is already
     * on, this path also loads without the isScanning check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_FINE_LOCATION) {

            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                Toast toast = Toast.makeText(NumberActivity.this, "위치 정보 확인을 허용하지 않으면 해당 기능을 이용할 수 없습니다.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();

                finish();
            } else {

                if (bluetoothAdapter.getState() != BluetoothAdapter.STATE_TURNING_ON && bluetoothAdapter.getState() != BluetoothAdapter.STATE_ON) {
                    if (!bluetoothAdapter.isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                    }
                } else {

                    callApiTicketWaitingList();
                }
            }
        } else {

            // Other request codes go to BaseActivity's handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {

        if (isReqNumber) {

            Intent intent = new Intent(NumberActivity.this, MainChaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Feeds numbers to the grid without keeping a copy, so every method reads the activity's
     * current list. Every item id is 0.
     */
    class NumberTicketAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return numbers.size();
        }

        @Override
        public Object getItem(int position) {
            return numbers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {

            final NumberTicket number = numbers.get(position);

            ViewHolder viewHolder = null;
            // A new row view is inflated and given a ViewHolder in its tag; a recycled view reuses
            // its holder, so every visible state below is set again on each call.
            if (view == null) {

                view = getLayoutInflater().inflate(R.layout.item_number_ticket, viewGroup, false);
                ButterKnife.bind(NumberTicketAdapter.this, view);
                viewHolder = new ViewHolder(view);
                view.setTag(viewHolder);
            } else {

                viewHolder = (ViewHolder) view.getTag();
            }

            // myNumber -1 selects the none layout with kiosk name and wait count; any other value
            // selects the wait layout, which also shows the number. The request layout is hidden
            // in both branches.
            if(number.getMyNumber() == -1) {

                viewHolder.ll_item_number_ticket_none.setVisibility(View.VISIBLE);
                viewHolder.ll_item_number_ticket_request.setVisibility(View.GONE);
                viewHolder.ll_item_number_ticket_wait.setVisibility(View.GONE);

                viewHolder.tv_item_number_ticket_none_location.setText(number.getKioskName());

                // A count of "0" hides the wait text; otherwise, e.g. count "3", it shows "3명 대기".
                if(number.getCount().equals("0")) {

                    viewHolder.tv_item_number_ticket_none_waiting_number.setVisibility(View.GONE);
                } else {

                    viewHolder.tv_item_number_ticket_none_waiting_number.setVisibility(View.VISIBLE);
                    viewHolder.tv_item_number_ticket_none_waiting_number.setText(number.getCount()+"명 대기");
                }
            } else {
                viewHolder.ll_item_number_ticket_none.setVisibility(View.GONE);
                viewHolder.ll_item_number_ticket_request.setVisibility(View.GONE);
                viewHolder.ll_item_number_ticket_wait.setVisibility(View.VISIBLE);

                viewHolder.tv_item_number_ticket_wait_location.setText(number.getKioskName());
                viewHolder.tv_item_number_ticket_wait_my_number.setText(String.valueOf(number.getMyNumber()));

                if(number.getCount().equals("0")) {

                    viewHolder.tv_item_number_ticket_wait_waiting_number.setVisibility(View.GONE);
                } else {

                    viewHolder.tv_item_number_ticket_wait_waiting_number.setVisibility(View.VISIBLE);
                    viewHolder.tv_item_number_ticket_wait_waiting_number.setText(number.getCount()+"명 대기");
                }
            }

            // onNumberTicket only ever becomes true here.
            if (number.getStatus() == 0) {

                onNumberTicket = true;
            }

            // The listener is replaced on each bind and captures this call's position and entry,
            // so a recycled view acts on its current row.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // These fields carry the tap to the dialogs, the handler and callApiNumberReq.
                    // getCount() must be a decimal string, as Integer.parseInt throws otherwise.
                    gridPos = position;
                    numberLocation = number.getKioskName();
                    numberCount = Integer.parseInt(number.getCount());

                    Log.d(TAG, "heldTicketCount : " + heldTicketCount);

                    // Status 1 or myNumber -1 offers a new ticket through DialogDefault with code
                    // 5, the case handleMessage turns into the request; otherwise the held ticket
                    // is shown through DialogTicket with code 9. Example: with heldTicketCount at
                    // 2 the tap only shows the two-ticket limit toast.
                    if(number.getStatus() == 1 || number.getMyNumber() == -1) {

                        if (heldTicketCount < 2) {

                            new DialogDefault(NumberActivity.this, numberLocation, "번호표를 발급 하시겠습니까?", numberCount+"명 대기", "취소", "발급", null, handler, 5).show();
                        } else {

                            Toast toast = Toast.makeText(NumberActivity.this, "최대 발급 가능한 번호표는 2개입니다.", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    } else {

                        new DialogTicket(NumberActivity.this, 0, String.valueOf(number.getMyNumber()), numberLocation, "호출을 잠시만 기다려주십시오.", "확인", handler, 9).show();
                    }
                }
            });

            return view;
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity. Message 0 refreshes the grid,
     * opens MainChaActivity and closes this screen; message 5 shows loading and issues a ticket
     * for gridPos; other what values are ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch(msg.what){

                case HANDLER_NUMBER_TICKET_REFRESH:

                    adapter.notifyDataSetChanged();

                    Intent intent = new Intent(NumberActivity.this, MainChaActivity.class);
                    startActivity(intent);
                    finish();

                    break;
                case 5:

                    showLoading(NumberActivity.this);
                    callApiNumberReq();
                    break;
            }
        }
    };

    /**
     * Holds the views of one row and is kept in the row view's tag; the constructor fills its
     * fields through NumberActivity$ViewHolder_ViewBinding.
     */
    class ViewHolder {

        @BindView(R.id.ll_item_number_ticket_none) LinearLayout ll_item_number_ticket_none;
        @BindView(R.id.tv_item_number_ticket_none_location) TextView tv_item_number_ticket_none_location;
        @BindView(R.id.tv_item_number_ticket_none_waiting_number) TextView tv_item_number_ticket_none_waiting_number;
        @BindView(R.id.ll_item_number_ticket_request) LinearLayout ll_item_number_ticket_request;
        @BindView(R.id.tv_item_number_ticket_request_location) TextView tv_item_number_ticket_request_location;
        @BindView(R.id.tv_item_number_ticket_request_waiting_number) TextView tv_item_number_ticket_request_waiting_number;
        @BindView(R.id.ll_item_number_ticket_wait) LinearLayout ll_item_number_ticket_wait;
        @BindView(R.id.tv_item_number_ticket_wait_location) TextView tv_item_number_ticket_wait_location;
        @BindView(R.id.tv_item_number_ticket_wait_my_number) TextView tv_item_number_ticket_wait_my_number;
        @BindView(R.id.tv_item_number_ticket_wait_waiting_number) TextView tv_item_number_ticket_wait_waiting_number;

        public ViewHolder(View view) {

            ButterKnife.bind(this, view);
        }
    }
}
