/*
 * Loads the patient's arrival entries of today once the screen is created, keeps those of the
 * examination rooms, and lists them. init attaches the adapter and shows the loading indicator
 * before callExamList sends the request. The request's callback refills the shared exams list and
 * notifies the adapter. getView then reads each entry and turns its department code and status
 * into the room name and status text.
 */
package kr.co.selnedex.chabundang.patient;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.arrive.ArrivalInfo;
import kr.co.selnedex.chabundang.arrive.ArriveActivity;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.hospital.DeptName;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The patient's examinations of today: the entries of the arrival list in the examination rooms
 * (DeptName US and DR), each with its room's name and its status text.
 */
public class ExamActivity extends BaseActivity {

    @BindView(R.id.iv_exam_back)
    ImageView iv_exam_back;
    @BindView(R.id.lv_exam_list)
    ListView lv_exam_list;

    /**
     * Shared by the request callback, which fills it, and ExamAdapter, which reads it. The
     * callbacks are posted to the main thread by NetRetrofit, so both touch it on the same thread.
     */
    ArrayList<ArrivalInfo> exams = new ArrayList<>();

    ExamAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);

        init();
    }

    private void init() {
        ButterKnife.bind(this);

        adapter = new ExamAdapter();
        // The adapter is attached before the request is sent, so the list shows empty until the
        // answer's notifyDataSetChanged.
        lv_exam_list.setAdapter(adapter);

        showLoading(ExamActivity.this);
        callExamList();
    }

    /**
     * Loads the arrival list for the patient number stored in prefs, or "" when it is absent, and
     * keeps only the examination rooms' entries. Every outcome dismisses the loading indicator.
     */
    private void callExamList() {
        CommonRequest request = new CommonRequest();
        request.setPatNo(prefs.getString("patno", ""));

        NetRetrofit.getInstance().getService().getArrivalList(request).enqueue(new retrofit2.Callback<ResponseDTO>() {
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    // Sending the missing body to onFailure means that path also logs and
                    // dismisses the loading indicator.
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.d(TAG, "callExamList : " + response.body().toString());
                // "0000" is the server's success code. With any other code, exams keeps its
                // earlier contents.
                if (response.body().getResultCode().equals("0000")) {
                    try {
                        ObjectMapper mapper = new ObjectMapper();
                        // data arrives as an untyped value, so it is written back to JSON and read
                        // again as a typed List<ArrivalInfo>.
                        String jsonData = mapper.writeValueAsString(response.body().getData());

                        Log.d(TAG, "jsonData : " + jsonData);

                        List<ArrivalInfo> arrivalInfos = mapper.readValue(jsonData, new TypeReference<List<ArrivalInfo>>(){});

                        // readValue has already succeeded by this point, so a parse failure leaves
                        // the earlier entries in place. Clearing first keeps a second load from
                        // adding duplicates.
                        exams.clear();
                        for (int i = 0; i < arrivalInfos.size(); i++) {
                            String dept = arrivalInfos.get(i).getDept();
                            // The constant's code is the receiver of equals, so an entry with a
                            // null dept simply doesn't match. For example, with entries in US,
                            // another room and DR, only the US and DR entries are kept.
                            if (DeptName.US.getDeptCode().equals(dept) || DeptName.DR.getDeptCode().equals(dept)) {
                                exams.add(arrivalInfos.get(i));
                            }
                        }

                        // The list is refreshed before the indicator goes away, so the rows are
                        // already laid out when it disappears.
                        adapter.notifyDataSetChanged();
                        dismissLoading();

                    } catch (Exception e) {
                        // The catch also covers a failed JSON round trip, so the indicator is
                        // still dismissed.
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

    @OnClick(R.id.iv_exam_back)
    void onClickBack() {
        finish();
    }

    /**
     * List adapter over exams.
     */
    class ExamAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return exams.size();
        }

        @Override
        public Object getItem(int position) {
            return exams.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row gives the same id, so item ids can't tell rows apart.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ArrivalInfo exam = exams.get(position);
            ViewHolder holder;

            // A recycled row keeps its ViewHolder in the tag, so the views are bound only once,
            // when the row is first inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_exam, parent, false);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_item_exam_location.setText(DeptName.findDeptNameByDeptCode(exam.getDept()));
            // Status 0 means arrival is not yet confirmed; other statuses use the arrival screen's
            // texts. system is a numeric string.
            if (exam.getStatus() == 0) {
                holder.tv_item_exam_status.setText("도착확인 전입니다.");
            } else {
                // For example, system "2" with status 1 shows getCommentData(2, 1), the text the
                // arrival screen uses for that pair.
                holder.tv_item_exam_status.setText(ArriveActivity.getCommentData(Integer.parseInt(exam.getSystem()), exam.getStatus()));
            }

            return convertView;
        }
    }

    class ViewHolder {
        @BindView(R.id.tv_item_exam_location)
        TextView tv_item_exam_location;
        @BindView(R.id.tv_item_exam_status)
        TextView tv_item_exam_status;

        public ViewHolder(View view) {
            // Binds the row's two text views once, when its layout is first inflated.
            ButterKnife.bind(this, view);
        }
    }
}
