/*
 * init() builds the list into the videos field and hands a VideoAdapter to the list view. The
 * adapter reads that field on every call and reuses rows through ViewHolder tags. Each row's click
 * starts an activity for its own video's address.
 */
package kr.co.selnedex.chabundang.hospital;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

/**
 * The hospital's videos, from a fixed list shipped with the app. A tap opens the video's address
 * with ACTION_VIEW.
 */
public class VideoActivity extends BaseActivity {

    @BindView(R.id.iv_video_back)
    ImageView iv_video_back;
    @BindView(R.id.lv_video_list)
    ListView lv_video_list;

    /**
     * Shared with VideoAdapter, which reads it on every call, so it must be set before the adapter
     * is attached, as init() does.
     */
    ArrayList<Video> videos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        init();
    }

    private void init() {
        ButterKnife.bind(this);

        // Filled before setAdapter, so the list view finds videos ready when it first asks the
        // adapter for rows.
        videos = getVideoData();
        lv_video_list.setAdapter(new VideoAdapter());
    }

    /**
     * The list in display order. pic_none stands in as every thumbnail.
     */
    private ArrayList<Video> getVideoData() {
        ArrayList<Video> videos = new ArrayList<>();

        // Adding, removing or reordering entries here changes the list directly, because nothing
        // sorts or filters it.
        videos.add(new Video(R.drawable.pic_none, "난임센터 안내", "03:10", "https://app.example/video/infertility-center"));
        videos.add(new Video(R.drawable.pic_none, "초음파 검사 안내", "02:30", "https://app.example/video/ultrasound"));
        videos.add(new Video(R.drawable.pic_none, "영상의학과 검사 안내", "02:45", "https://app.example/video/radiology"));

        return videos;
    }

    @OnClick(R.id.iv_video_back)
    void onClickBack() {
        finish();
    }

    /**
     * List adapter over videos.
     */
    class VideoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows videos at call time. Entries changed later show only after the
            // adapter is told to refresh through BaseAdapter.notifyDataSetChanged.
            return videos.size();
        }

        @Override
        public Object getItem(int position) {
            return videos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Declared final so the click listener below can capture this row's own video.
            final Video video = videos.get(position);
            ViewHolder holder;

            // A null convertView means no row is available for reuse, so one is inflated and a
            // holder is bound once and kept in its tag. Otherwise the tag already holds the holder
            // made for that row.
            if (convertView == null) {
                // attachToRoot is false because ListView adds the row itself; parent is passed
                // only for its layout params.
                convertView = getLayoutInflater().inflate(R.layout.item_video, parent, false);

                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // All three views are set on every call, because a reused row still shows the previous
            // position's data.
            holder.iv_item_video_thumb.setImageResource(video.getThumbImg());
            holder.tv_item_video_title.setText(video.getTitle());
            holder.tv_item_video_running_time.setText(video.getRunningTime());

            // The listener is set on every bind so a recycled row opens its current video.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl())));
                }
            });

            return convertView;
        }
    }

    /**
     * Holds one row's views, bound once when the row is inflated.
     */
    class ViewHolder {
        @BindView(R.id.iv_item_video_thumb)
        ImageView iv_item_video_thumb;
        @BindView(R.id.tv_item_video_title)
        TextView tv_item_video_title;
        @BindView(R.id.tv_item_video_running_time)
        TextView tv_item_video_running_time;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
