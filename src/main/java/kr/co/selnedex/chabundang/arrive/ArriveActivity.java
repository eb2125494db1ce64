/*
 * Shows the patient's arrival-check list in a grid and lets them confirm arrival for one
 * department at a time. On creation it checks the fine-location permission and Bluetooth state. On
 * that direct path it fetches the list only when Constant.isScanning is true. The permission
 * result and the Bluetooth-enable result come back through onRequestPermissionsResult and
 * onActivityResult, which fetch the list too. Tapping a row stores gridPos and opens a dialog that
 * is handed handler and the code 6, the handler case that runs callApiArrivalReq for that row.
 * After a successful request, isReqArrival makes back navigation reopen MainChaActivity.
 */
package kr.co.selnedex.chabundang.arrive;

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
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.dialog.DialogTicket;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.hospital.DeptName;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.patient.CommonRequest;
import kr.co.selnedex.chabundang.util.Constant;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

public class ArriveActivity extends BaseActivity {

    /**
     * Request code for the Bluetooth-enable prompt; onActivityResult acts only on results carrying
     * this code.
     */
    private static final int REQUEST_ENABLE_BT = 2;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult passes any other
     * code to super.
     */
    private static final int PERMISSION_REQUEST_FINE_LOCATION = 456;

    @BindView(R.id.iv_arrive_back)
    ImageView iv_arrive_back;
    @BindView(R.id.tv_arrive_comment)
    TextView tv_arrive_comment;
    @BindView(R.id.gv_arrive_list)
    GridView gv_arrive_list;

    String system;
    String deptCode;
    String arrivalLocation;

    BluetoothAdapter bluetoothAdapter;

    /**
     * List behind the grid, replaced as a whole on each successful list fetch. The adapter is
     * created only after this is first assigned, so its methods never see it null.
     */
    ArrayList<ArrivalInfo> arrivalInfos;

    /**
     * Created on the first successful fetch and reused afterwards; later fetches only notify it.
     */
    ArriveAdapter adapter;

    private final int HANDLER_ARRIVE_REFRESH = 0;

    /**
     * Index of the row tapped last. callApiArrivalReq reads its system and dept and later writes
     * status and room back into this same row, so the click must set it before the confirm message
     * reaches handler.
     */
    int gridPos;

    /**
     * Set only after a successful arrival request; it decides whether leaving this screen starts
     * MainChaActivity with FLAG_ACTIVITY_CLEAR_TOP or simply finishes.
     */
    boolean isReqArrival = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.bind there looks up the bound
        // views in it.
        setContentView(R.layout.activity_arrive);

        init();
    }

    private void init() {
        ButterKnife.bind(this);

        // The two highlighted phrases are coloured pink and the rest dark grey through font tags,
        // with br tags giving the line breaks.
        tv_arrive_comment.setText(Html.fromHtml("<font color='#ea64a0'>'진료과 도착확인'</font>" +
                "<font color='#323232'>은 모바일 도착확인 서비스입니다.</font><br>" +
                "<font color='#ea64a0'>당일 진료/검사 일정을 안내하여 동선에 따른 도착확인</font><font color='#323232'>으로</font><br>" +
                "<font color='#323232'>효율적으로 진료를 받으실 수 있습니다.</font>"));

        // The loading indicator shown here is dismissed only by the list-fetch callbacks, on
        // success, failure or a non-"0000" result code.
        showLoading(ArriveActivity.this);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // Without the permission, the list is fetched later from onRequestPermissionsResult. With
        // it, the Bluetooth state decides the next step.
        if (ContextCompat.checkSelfPermission(
                ArriveActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions( new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_FINE_LOCATION);
            }
        } else {
            // A state of STATE_TURNING_ON counts as on, so the fetch does not wait for the adapter
            // to finish switching on.
            if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_ON
                    || bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                // The list is fetched only while Constant.isScanning is true. Otherwise a centred
                // toast is shown and the screen closes at once.
                if(Constant.isScanning == true ) {
                    callArrivalWaitingList();
                } else {
                    Toast toast = Toast.makeText(this, "원내에서 사용가능합니다.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    finish();
                }
            } else {
                // The system enable prompt is started for result; its answer is handled in
                // onActivityResult under REQUEST_ENABLE_BT.
                if (!bluetoothAdapter.isEnabled()) {
                    Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
                }
            }
        }
    }

    private void callArrivalWaitingList() {
        CommonRequest request = new CommonRequest();
        // The patient number comes from prefs under "patno" and defaults to the empty string when
        // it was never stored.
        request.setPatNo(prefs.getString("patno", ""));

        NetRetrofit.getInstance().getService().getArrivalList(request).enqueue(new retrofit2.Callback<ResponseDTO>() {
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.d(TAG, "callArrivalWaitingList : " + response.body().toString());
                // "0000" is the only result code treated as success. Any other code just dismisses
                // the loading indicator and leaves the grid as it was.
                if (response.body().getResultCode().equals("0000")) {
                    String jsonData = null;
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        // The untyped data object is written back to JSON with Jackson and then
                        // read as a list of ArrivalInfo, turning it into typed rows.
                        jsonData = mapper.writeValueAsString(response.body().getData());

                        Log.d(TAG, "jsonData : " + jsonData);

                        // Jackson builds a List target as an ArrayList, so the cast holds. Any
                        // mapping failure lands in the catch, which still dismisses the loading
                        // indicator.
                        arrivalInfos = (ArrayList<ArrivalInfo>) mapper.readValue(jsonData, new TypeReference<List<ArrivalInfo>>(){});

                        // The adapter reads arrivalInfos on every call, so after a later fetch
                        // replaces the list, notifying is enough to show the new rows.
                        if (adapter == null) {
                            adapter = new ArriveAdapter();
                            gv_arrive_list.setAdapter(adapter);

                        } else {
                            adapter.notifyDataSetChanged();
                        }

                        dismissLoading();

                    }  catch (Exception e) {
                        Log.d(TAG, "e : " + e.toString());
                        dismissLoading();
                    }
                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable t) {
                Log.d(TAG, "e : " + t.toString());
                dismissLoading();
            }
        });
    }

    @OnClick(R.id.iv_arrive_back)
    void onClickBack() {
        // Same exit path as onBackPressed: MainChaActivity is restarted with CLEAR_TOP only once
        // an arrival request has succeeded, and this screen finishes in both cases.
        if (isReqArrival) {
            Intent intent = new Intent(ArriveActivity.this, MainChaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG,"ArriveActivity result : " + requestCode + " | " + resultCode);

        // Result codes other than RESULT_OK and RESULT_CANCELED fall through the switch and do
        // nothing.
        if (requestCode == REQUEST_ENABLE_BT) {
            switch (resultCode) {
                // The user switched Bluetooth on, so the list fetch runs without the
                // Constant.isScanning check that init applies.
                case Activity.RESULT_OK:
                    callArrivalWaitingList();
                    break;

                case Activity.RESULT_CANCELED:
                    Toast toast = Toast.makeText(this, "블루투스 기능을 허용하지 않으면 해당 기능을 이용할 수 없습니다.", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    finish();
                    break;
            }
        }
    }

    /**
     * Handles the result of the location permission request.
     * @param requestCode request code, {@link #PERMISSION_REQUEST_FINE_LOCATION} for this screen.
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions, which
     *  is either {@link PackageManager#PERMISSION_GRANTED} or
     *  {@link PackageManager#PERMISSION_DENIED}.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_FINE_LOCATION) {
            // Only one permission is requested, so the first grant result decides.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                Toast toast = Toast.makeText(this, "위치 정보 확인을 허용하지 않으면 해당 기능을 이용할 수 없습니다.", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                finish();

            } else {
                // 필요조건 2: Bluetooth 활성화 여부 확인
                if (bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_ON
                        || bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {

                    // This path also fetches without checking Constant.isScanning.
                    callArrivalWaitingList();
                } else {
                    if (!bluetoothAdapter.isEnabled()) {
                        Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBTIntent, REQUEST_ENABLE_BT);
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    class ArriveAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // getCount and getItem read straight from arrivalInfos, so they follow whatever list
            // the latest fetch assigned.
            return arrivalInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return arrivalInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ArrivalInfo arrivalInfo = arrivalInfos.get(position);
            ViewHolder holder;

            // Rows are recycled: a new row is inflated and its ViewHolder kept in the tag only
            // when there is no convertView to reuse; otherwise the stored holder is taken back.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_arrive, parent, false);

                ButterKnife.bind(this, convertView);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Status 0 shows the not-yet-arrived layout with only the department name. Any other
            // status hides it and shows the waiting layout with a message from getCommentData.
            if(arrivalInfo.getStatus() == 0) {
                holder.ll_item_arrive_none.setVisibility(View.VISIBLE);
                holder.ll_item_arrive_wait.setVisibility(View.GONE);
                holder.tv_item_arrive_none_location.setText(arrivalInfo.getDepartmentName());
            } else {
                holder.ll_item_arrive_none.setVisibility(View.GONE);
                holder.ll_item_arrive_wait.setVisibility(View.VISIBLE);
                holder.tv_item_arrive_wait_location.setText(arrivalInfo.getDepartmentName());

                // System must be a numeric string for parseInt. For system 2 the room number is
                // put in front of the message: room "3" with status 2 gives "3번 " followed by the
                // system-2, status-2 message.
                if (Integer.parseInt(arrivalInfo.getSystem()) == 2) {
                    holder.tv_item_arrive_wait_waiting_message.setText(arrivalInfo.getRoom() + "번 " +getCommentData(Integer.parseInt(arrivalInfo.getSystem()), arrivalInfo.getStatus()));
                } else {
                    holder.tv_item_arrive_wait_waiting_message.setText(getCommentData(Integer.parseInt(arrivalInfo.getSystem()), arrivalInfo.getStatus()));
                }
            }

            // The listener is set again on every getView call, so a recycled row always captures
            // its current position and arrivalInfo.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gridPos = position;

                    if (arrivalInfo.getStatus() == 0) {
                        // The confirm dialog is given handler and the code 6, which is the handler
                        // case that shows loading and calls callApiArrivalReq.
                        new DialogDefault(ArriveActivity.this, arrivalInfo.getDepartmentName(), "도착확인을 하시겠습니까?", null, "취소", "도착확인", null, handler, 6 ).show();
                    } else {
                        // Rows already arrived open a ticket dialog instead of a new request. For
                        // system "2" the title is the room plus "번 진료실"; any other system uses the
                        // department name.
                        switch (arrivalInfo.getSystem()) {
                            case "2":
                                new DialogTicket(ArriveActivity.this, 1, arrivalInfo.getRoom() + "번 진료실", DeptName.findDeptNameByDeptCode(arrivalInfo.getDept()), getCommentData(Integer.parseInt(arrivalInfo.getSystem()), arrivalInfo.getStatus()), "확인", handler, 10).show();
                                break;
                            default:
                                new DialogTicket(ArriveActivity.this, 1, arrivalInfo.getDepartmentName(), DeptName.findDeptNameByDeptCode(arrivalInfo.getDept()), getCommentData(Integer.parseInt(arrivalInfo.getSystem()), arrivalInfo.getStatus()), "확인", handler, 10).show();
                        }
                    }
                }
            });

            return convertView;
        }
    }

    /**
     * Holds the five widgets of one grid row; the constructor binds them from the inflated row
     * view.
     */
    class ViewHolder {
        @BindView(R.id.ll_item_arrive_none)
        LinearLayout ll_item_arrive_none;
        @BindView(R.id.tv_item_arrive_none_location)
        TextView tv_item_arrive_none_location;
        @BindView(R.id.ll_item_arrive_wait)
        LinearLayout ll_item_arrive_wait;
        @BindView(R.id.tv_item_arrive_wait_location)
        TextView tv_item_arrive_wait_location;
        @BindView(R.id.tv_item_arrive_wait_waiting_message)
        TextView tv_item_arrive_wait_waiting_message;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void callApiArrivalReq() {

        ArrivalInfo arrivalInfo = new ArrivalInfo();
        // Only system and dept are copied from the tapped row. The patient number and player id
        // come from prefs.
        arrivalInfo.setSystem(arrivalInfos.get(gridPos).getSystem());
        arrivalInfo.setDept(arrivalInfos.get(gridPos).getDept());
        arrivalInfo.setPatient(prefs.getString("patno", ""));
        arrivalInfo.setPlayerId(prefs.getString("pat_player_id", ""));

        // When no player id is stored, the current OneSignal subscription user id is fetched,
        // saved under "pat_player_id" and used instead.
        if(arrivalInfo.getPlayerId() == null || arrivalInfo.getPlayerId().trim().equals("")) {
            String idPush = OneSignal.getPermissionSubscriptionState().getSubscriptionStatus().getUserId();
            editor.putString("pat_player_id", idPush);
            editor.commit();

            arrivalInfo.setPlayerId(idPush);
        }

        // When "push_status" is false or missing, the player id is sent as null whatever was found
        // above.
        if (!prefs.getBoolean("push_status", false)) {
            arrivalInfo.setPlayerId(null);
        }

        Log.d(TAG, "callApiArrivalReq : " + arrivalInfo.toString());

        NetRetrofit.getInstance().getService().requestArrival(arrivalInfo).enqueue(new retrofit2.Callback<ResponseDTO>() {
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.d(TAG, "response : " + response.body().toString());

                // On "0000" the response data goes through the same Jackson-to-JSON step, then
                // Gson reads it as a single ArrivalInfo.
                if (response.body().getResultCode().equals("0000")) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        String resArrivalData = mapper.writeValueAsString(response.body().getData());

                        Gson gson = new Gson();
                        ArrivalInfo  responseArrivalInfo = gson.fromJson(resArrivalData, ArrivalInfo.class);

                        // Only status and room are copied from the response into the row at
                        // gridPos. After notifyDataSetChanged, that row moves from the not-arrived
                        // layout to the waiting layout.
                        arrivalInfos.get(gridPos).setStatus(responseArrivalInfo.getStatus());
                        arrivalInfos.get(gridPos).setRoom(responseArrivalInfo.getRoom());

                        adapter.notifyDataSetChanged();
                        dismissLoading();

                        // Set only on this success path, so failed requests do not change where
                        // back navigation leads.
                        isReqArrival = true ;

                        // The ticket title is chosen from the response's system, but the
                        // department label is looked up from the dept of the request that was
                        // sent.
                        switch (responseArrivalInfo.getSystem()) {
                            case "2":
                                new DialogTicket(ArriveActivity.this, 1, responseArrivalInfo.getRoom() + "번 진료실", DeptName.findDeptNameByDeptCode(arrivalInfo.getDept()), getCommentData(Integer.parseInt(responseArrivalInfo.getSystem()), responseArrivalInfo.getStatus()), "확인", handler, 10).show();
                                break;
                            default:
                                new DialogTicket(ArriveActivity.this, 1, responseArrivalInfo.getDepartmentName(), DeptName.findDeptNameByDeptCode(arrivalInfo.getDept()), getCommentData(Integer.parseInt(responseArrivalInfo.getSystem()), responseArrivalInfo.getStatus()), "확인", handler, 10).show();
                                break;
                        }

                    }  catch (Exception e) {
                        Log.d(TAG, "callApiNumberReq e : " + e.toString());
                        dismissLoading();
                    }
                } else {
                    dismissLoading();
                    // For a non-"0000" result, the server's result message is shown as the toast
                    // text.
                    Toast toast = Toast.makeText(ArriveActivity.this, response.body().getResultMsg() , Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }

            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable t) {
                Log.d(TAG, "e : " + t.toString());
                dismissLoading();
                Toast toast = Toast.makeText(ArriveActivity.this, "다시 시도하여 주시기 바랍니다." , Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    /**
     * Created with the activity, so it handles messages on the main thread and may touch views
     * directly. Code 0 refreshes the grid, opens MainChaActivity and finishes; code 6 starts the
     * arrival request; other codes do nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_ARRIVE_REFRESH :
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent(ArriveActivity.this, MainChaActivity.class);
                    startActivity(intent);
                    finish();
                    break;
                // arrival confirmed in the dialog: send the request
                case 6 :
                    showLoading(ArriveActivity.this);
                    callApiArrivalReq();
                    break;
            }
        }
    };

    /**
     * Turns a system code and status code into the waiting message. Only systems 2, 3 and 4 have
     * texts, and pairs not listed return the empty string: getCommentData(4, 2) returns "" because
     * system 4 has no status-2 case, and status 0 also yields "" for every system.
     */
    public static String getCommentData(int system, int status) {
        String comment = "";
        switch (system) {
            case 2:
                switch (status) {
                    case 1:
                        comment = "호출 준비중입니다.";
                        break;
                    case 2:
                        comment = "진료실 앞에서 대기하여 주시기 바랍니다.";
                        break;
                    case 3:
                        comment = "진료실로 이동하여 주시기 바랍니다.";
                        break;
                    case 4:
                        comment = "도착확인이 취소되었습니다.";
                        break;
                    case 5:
                        comment = "간호사 임의진료 완료";
                        break;
                    default:
                        break;
                }

                break;
            case 3:
                switch (status) {
                    case 1:
                        comment = "호출 준비중입니다.";
                        break;
                    case 2:
                        comment = "탈의실로 이동하여 주시기 바랍니다..";
                        break;
                    case 3:
                        comment = "촬영실 이동하여 주시기 바랍니다.";
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (status) {
                    case 1:
                        comment = "호출 준비중입니다.";
                        break;
                    case 3:
                        comment = "수술실로 이동하여 주시기 바랍니다.";
                        break;
                    case 4:
                        comment = "도착확인이 취소되었습니다.";
                        break;
                    case 5:
                        comment = "간호사 임의진료 완료";
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        return  comment;
    }

    @Override
    public void onBackPressed() {
        // A successful arrival request sends the user back to MainChaActivity, clearing the
        // activities above it; otherwise the screen just finishes.
        if (isReqArrival) {
            Intent intent = new Intent(ArriveActivity.this, MainChaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();

    }
}
