/*
 * Sends getReservationList with the stored patient number while a loading indicator shows, then
 * decodes the answer's data into reservations, which HistoryAdapter reads by position. Every path
 * of the callback ends in dismissLoading and showList, which picks between the list and the none
 * view from the size of reservations. A failure before the decode leaves reservations unchanged.
 * Rows reuse inflated views through ViewHolder objects kept in each view's tag.
 */
package kr.co.selnedex.chabundang.patient;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.reservation.Reservation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The patient's reservations from getReservationList, the request CentralFragment also makes,
 * each with its date, time, department and doctor. An empty or failed answer shows the none view.
 */
public class HistoryActivity extends BaseActivity {

    @BindView(R.id.iv_history_back) ImageView iv_history_back;
    @BindView(R.id.lv_history_list) ListView lv_history_list;
    @BindView(R.id.ll_history_list_none) LinearLayout ll_history_list_none;

    /**
     * Backing list of the adapter; it is filled only by the reservation callback and read by
     * showList to choose which view shows.
     */
    ArrayList<Reservation> reservations = new ArrayList<>();

    HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);

        init();
    }

    private void init() {
        ButterKnife.bind(this);

        adapter = new HistoryAdapter();
        lv_history_list.setAdapter(adapter);

        // Loading shows before the request, and every callback path below dismisses it.
        showLoading(HistoryActivity.this);
        callApiReservationList();
    }

    private void callApiReservationList() {
        // Only the patient number is set on the request; it is "" when prefs hold none.
        Reservation reservation = new Reservation();
        reservation.setPatNo(prefs.getString("patno", ""));

        NetRetrofit.getInstance().getService().getReservationList(reservation).enqueue(new Callback<ResponseDTO>() {
            // Retrofit delivers this on the main thread, so the adapter and views can be changed
            // here directly.
            @Override
            public void onResponse(Call<ResponseDTO> call, Response<ResponseDTO> response) {
                // An unsuccessful HTTP response carries no body, so it takes the failure path.
                if (response.body() == null) {
                    onFailure(call, new HttpException(response));
                    return;
                }
                Log.d(TAG, "callApiReservationList : " + response.body().toString());
                // Any result code other than "0000" keeps reservations unchanged and still picks
                // the list or the none view.
                if (response.body().getResultCode().equals("0000")) {
                    try {
                        // jsonString -> ResponseDTO.Data -> List<Reservation>
                        ObjectMapper mapper = new ObjectMapper();
                        String jsonData = mapper.writeValueAsString(response.body().getData());
                        Log.d(TAG, "jsonData : " + jsonData);
                        // A data of null round-trips to the string "null" and decodes to a null
                        // list; addAll then throws after the clear, and the catch shows the none
                        // view.
                        List<Reservation> resList = mapper.readValue(jsonData, new TypeReference<List<Reservation>>() {
                        });

                        // clear() comes before addAll() so a reload replaces the rows rather than
                        // appending to them.
                        reservations.clear();
                        reservations.addAll(resList);
                        adapter.notifyDataSetChanged();

                        dismissLoading();
                        // Runs on every path of this callback, so each answer ends with exactly
                        // one of the list and the none view visible.
                        showList();
                    } catch (Exception e) {
                        Log.d(TAG, "e : " + e.toString());
                        dismissLoading();
                        showList();
                    }
                } else {
                    dismissLoading();
                    showList();
                }
            }

            @Override
            public void onFailure(Call<ResponseDTO> call, Throwable t) {
                Log.d(TAG, "e : " + t.toString());
                dismissLoading();
                showList();
            }
        });
    }

    /**
     * The list when there are reservations, the none view when there are none.
     */
    private void showList() {
        // An empty list, from a "0000" answer with no entries or from a failed call on a fresh
        // screen, shows the none view.
        if (reservations.size() > 0) {
            ll_history_list_none.setVisibility(View.GONE);
            lv_history_list.setVisibility(View.VISIBLE);
        } else {
            ll_history_list_none.setVisibility(View.VISIBLE);
            lv_history_list.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_history_back)
    void onClickBack() {
        finish();
    }

    class HistoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return reservations.size();
        }

        @Override
        public Object getItem(int position) {
            return reservations.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the list registers no item listener that would read it.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Reservation reservation = reservations.get(position);
            ViewHolder holder;

            // A null convertView means a fresh row, which is inflated and bound once; otherwise
            // the holder stored in its tag is reused.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_history, parent, false);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // As on the briefing card, "YYYY-MM-DD(X)" shows as "YYYY.MM.DDX요일".
            holder.tv_item_history_date.setText(reservation.getDate().replace("-", ".").replace("(", "").replace(")", "") + "요일");
            // Time, department and doctor are shown as the server sent them.
            holder.tv_item_history_time.setText(reservation.getTime());
            holder.tv_item_history_dept.setText(reservation.getDeptName());
            holder.tv_item_history_dr.setText(reservation.getDrName());

            return convertView;
        }
    }

    /**
     * Holds one row's views, bound once when the row is inflated.
     */
    class ViewHolder {
        @BindView(R.id.tv_item_history_date) TextView tv_item_history_date;
        @BindView(R.id.tv_item_history_time) TextView tv_item_history_time;
        @BindView(R.id.tv_item_history_dept) TextView tv_item_history_dept;
        @BindView(R.id.tv_item_history_dr) TextView tv_item_history_dr;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
