package kr.co.selnedex.chabundang;

import android.os.Bundle;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Shows one web page in a WebView, chosen by the int extra "intent_code". Code 17 shows the
 * address passed in the string extra "intent_web_url". Back steps through the web history before
 * leaving.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.iv_web_back) ImageView iv_web_back;

    @BindView(R.id.wv_web) WebView wv_web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        init();
    }

    private void init() {

        ButterKnife.bind(this);

        String url = getUrl(getIntent().getIntExtra("intent_code", -1));

        // The loading indicator shown here is dismissed only in onPageFinished below.
        showLoading(this);

        wv_web.getSettings().setJavaScriptEnabled(true); //js 호출위해 허용

        wv_web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                //리스너를 달지않아도 web 내부에서 alert 가 가능하도록
                return super.onJsAlert(view, url, message, result);
            }
        });

        wv_web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();

                super.onPageFinished(view, url);
            }
        });

        wv_web.loadUrl(url);
    }

    /**
     * Codes 2 and 12 have no page; they, and any other value, give the empty string.
     */
    private String getUrl(int intentCode) {
        String url = "";

        switch (intentCode) {
            case 0:     // 결제
                url = "https://app.example/payment";
                break;
            case 1:     // 증명서 발급
                url = "https://app.example/certificate";
                break;
            case 3:     // side menu 9
                url = "https://app.example/menu/9";
                break;
            case 4:     // side menu 10
                url = "https://app.example/menu/10";
                break;
            case 5:     // menu 1 (left menu, side menu)
                url = "https://app.example/menu/1";
                break;
            case 6:     // menu 2
                url = "https://app.example/menu/2";
                break;
            case 7:     // menu 3
                url = "https://app.example/menu/3";
                break;
            case 8:     // menu 4
                url = "https://app.example/menu/4";
                break;
            case 9:     // menu 5
                url = "https://app.example/menu/5";
                break;
            case 10:    // menu 6
                url = "https://app.example/menu/6";
                break;
            case 11:    // menu 7
                url = "https://app.example/menu/7";
                break;
            case 13:    // premium: mind (mindfulness)
                url = "https://app.example/premium/mind";
                break;
            case 14:    // premium: food (nutrition)
                url = "https://app.example/premium/food";
                break;
            case 15:    // premium: video
                url = "https://app.example/premium/video";
                break;
            case 16:    // premium: food video
                url = "https://app.example/premium/food-video";
                break;
            case 17:    // 팝업 이미지의 링크
                url = getIntent().getStringExtra("intent_web_url");
                break;
            default:
                break;
        }

        return url;
    }

    @OnClick(R.id.iv_web_back)
    void onClickBack() {

        finish();

    }

    /**
     * Back first goes back through web history. Only when there is none does the activity close.
     */
    @Override
    public void onBackPressed() {
        if (wv_web.canGoBack()) {
            wv_web.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
