/*
 * Hosts a WebView with JavaScript enabled, which loads its start page at creation, plus four menu
 * items. Two items open other inspection screens through BaseActivity.moveToActivity, and the
 * other two only show a centred notice. Back presses first step back through the WebView's
 * history, and the activity closes only when no earlier page is left.
 */
package kr.co.selnedex.chabundang.mens;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class InspectionHomeActivity extends BaseActivity {

    @BindView(R.id.iv_inspection_home_back) ImageView iv_inspection_home_back;

    @BindView(R.id.wv_web_inspection) WebView wv_web_inspection;

    @BindView(R.id.ll_inspection_home_summary) LinearLayout ll_inspection_home_summary;
    @BindView(R.id.ll_inspection_home_list) LinearLayout ll_inspection_home_list;
    @BindView(R.id.ll_inspection_home_guide) LinearLayout ll_inspection_home_guide;
    @BindView(R.id.ll_inspection_home_video) LinearLayout ll_inspection_home_video;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_home);

        init();
    }

    private void init() {

        ButterKnife.bind(this);

        // setWebView must run after binding because it uses wv_web_inspection.
        setWebView();

    }

    private void setWebView() {

        wv_web_inspection.getSettings().setJavaScriptEnabled(true); //js 호출위해 허용
        // LOAD_CACHE_ELSE_NETWORK serves any cached copy, even a stale one, and uses the network
        // only on a cache miss.
        wv_web_inspection.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        wv_web_inspection.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                //리스너를 달지않아도 web 내부에서 alert 가 가능하도록
                return super.onJsAlert(view, url, message, result);
            }
        });

        wv_web_inspection.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The cache mode is set again on each navigation, and the super call returns
                // false, so the WebView loads the link itself rather than handing it to another
                // app.
                wv_web_inspection.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        // postUrl sends a POST request to the start page with no body.
        wv_web_inspection.postUrl("https://demo-app.example/main", null);

    }

    @OnClick(R.id.iv_inspection_home_back)
    void onClickBack() {

        finish();

    }

    @OnClick(R.id.ll_inspection_home_summary)
    void onClickSummary() {

        moveToActivity(this, InspectionSummaryActivity.class, 0);

    }

    @OnClick(R.id.ll_inspection_home_list)
    void onClickList() {

        moveToActivity(this, InspectionListActivity.class, 0);

    }

    @OnClick(R.id.ll_inspection_home_guide)
    void onClickGuide() {

        // The guide and video items are not available yet, so each one shows a short toast,
        // centred with zero offsets, and opens nothing.
        Toast toast = Toast.makeText(this, "서비스 준비중입니다.", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    @OnClick(R.id.ll_inspection_home_video)
    void onClickVideo() {

        Toast toast = Toast.makeText(this, "서비스 준비중입니다.", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    @Override
    public void onBackPressed() {
        // canGoBack is false only on the first page of the history, so that is the only case that
        // closes the activity.
        if (wv_web_inspection.canGoBack()) {
            wv_web_inspection.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
