/*
 * Shows a premium service screen with four tappable rows; while a row is pressed its touch handler
 * tints it, and its click handler opens WebActivity through BaseActivity.moveToWebActivity with a
 * row-specific number. ButterKnife attaches the views and handlers in init, which must run after
 * setContentView so the ids exist. Touch and click arrive on the same row view. The touch handlers
 * only recolour and return false, so the press goes on to become a click.
 */
package kr.co.selnedex.chabundang.management;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.WebActivity;

public class PreminumManagementActivity extends BaseActivity {

    @BindView(R.id.tv_management_comment) TextView tv_management_comment;

    /**
     * Each row pairs a pink overlay image, shown only while pressed, with one or two labels whose
     * colour flips to white over it.
     */
    @BindView(R.id.iv_management_food_pink) ImageView iv_management_food_pink;
    @BindView(R.id.tv_management_food) TextView tv_management_food;

    @BindView(R.id.iv_management_food_video_pink) ImageView iv_management_food_video_pink;
    @BindView(R.id.tv_management_food_video) TextView tv_management_food_video;

    @BindView(R.id.iv_management_mind_pink) ImageView iv_management_mind_pink;
    @BindView(R.id.tv_management_mind) TextView tv_management_mind;
    @BindView(R.id.tv_management_mind_sub) TextView tv_management_mind_sub;

    @BindView(R.id.iv_management_video_pink) ImageView iv_management_video_pink;
    @BindView(R.id.tv_management_video) TextView tv_management_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init binds, because binding looks these ids up in it.
        setContentView(R.layout.activity_preminum_management);

        init();
    }

    private void init() {

        // Binding fills every @BindView field and wires the @OnClick and @OnTouch methods; any use
        // of the fields before this line sees null.
        ButterKnife.bind(this);

        // Html.fromHtml turns the font tags into coloured spans, so the service name and one key
        // phrase show in pink #ea64a0 and the rest in dark grey #323232.
        tv_management_comment.setText(Html.fromHtml("<font color='#ea64a0'>'프리미엄 매니지먼트 서비스'</font><font color='#323232'>는 차병원의 60년 생식의학 기술과 20년의 동•서양의학, 통합의학을 접목시킨 </font><font color='#ea64a0'>미래형 난임 치료 서비스</font><font color='#323232'>입니다. 최신 난임치료로 몸과 마음의 균형을 되찾으시도록 함께 하겠습니다.</font>"));

    }

    @OnTouch(R.id.rl_management_food_layout)
    boolean onTouchFood(MotionEvent event) {

        // getActionMasked removes the pointer index bits; a second finger's ACTION_POINTER_DOWN or
        // ACTION_POINTER_UP is its own value and falls to default, clearing the highlight.
        switch (event.getActionMasked()) {
            // Down and every move keep the highlight on, even if the finger slides off the row.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                iv_management_food_pink.setVisibility(View.VISIBLE);
                tv_management_food.setTextColor(Color.parseColor("#ffffff"));
                break;
            // Up, cancel and any other action restore the idle look: the overlay is gone and the
            // text goes back to #3f3f3f.
            default:
                iv_management_food_pink.setVisibility(View.GONE);
                tv_management_food.setTextColor(Color.parseColor("#3f3f3f"));
                break;
        }

        // Returning false leaves the event unconsumed, so the row's own touch handling still runs
        // and the click listener fires on release; returning true would stop onClickFood from
        // being called.
        return false;
    }

    @OnClick(R.id.rl_management_food_layout)
    void onClickFood() {

        // The third argument selects what WebActivity shows, and each row passes its own value:
        // food 14, food video 16, mind 13, video 15.
        moveToWebActivity(this, WebActivity.class, 14);

    }

    @OnTouch(R.id.rl_management_food_video_layout)
    boolean onTouchFoodVideo(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                iv_management_food_video_pink.setVisibility(View.VISIBLE);
                tv_management_food_video.setTextColor(Color.parseColor("#ffffff"));
                break;
            default:
                iv_management_food_video_pink.setVisibility(View.GONE);
                tv_management_food_video.setTextColor(Color.parseColor("#3f3f3f"));
                break;
        }

        return false;
    }

    @OnClick(R.id.rl_management_food_video_layout)
    void onClickFoodVideo() {

        moveToWebActivity(this, WebActivity.class, 16);

    }

    @OnTouch(R.id.rl_management_mind_layout)
    boolean onTouchMind(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                iv_management_mind_pink.setVisibility(View.VISIBLE);
                tv_management_mind.setTextColor(Color.parseColor("#ffffff"));
                // The mind row has a second label, so both lines change colour together in each
                // branch.
                tv_management_mind_sub.setTextColor(Color.parseColor("#ffffff"));
                break;
            default:
                iv_management_mind_pink.setVisibility(View.GONE);
                tv_management_mind.setTextColor(Color.parseColor("#3f3f3f"));
                tv_management_mind_sub.setTextColor(Color.parseColor("#3f3f3f"));
                break;
        }

        return false;
    }

    @OnClick(R.id.rl_management_mind_layout)
    void onClickMind() {

        moveToWebActivity(this, WebActivity.class, 13);

    }

    @OnTouch(R.id.rl_management_video_layout)
    boolean onTouchVideo(MotionEvent event) {

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                iv_management_video_pink.setVisibility(View.VISIBLE);
                tv_management_video.setTextColor(Color.parseColor("#ffffff"));
                break;
            default:
                iv_management_video_pink.setVisibility(View.GONE);
                tv_management_video.setTextColor(Color.parseColor("#3f3f3f"));
                break;
        }

        return false;
    }

    @OnClick(R.id.rl_management_video_layout)
    void onClickVideo() {

        moveToWebActivity(this, WebActivity.class, 15);

    }

    @OnClick(R.id.iv_management_back)
    void onClickBack() {

        // finish closes this screen and returns to the activity below it in the back stack.
        finish();

    }

}
