/*
 * Shows one terms document in a WebView. The int extra "intent_terms" selects which page to post,
 * and BaseActivity's loading indicator stays up until a page finishes. Links tapped inside the
 * page are sent back through postUrl in the same view. The close icon finishes the activity.
 */
package kr.co.selnedex.chabundang.patient;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;

public class TermsDetailActivity extends BaseActivity {

  @BindView(R.id.iv_terms_detail_close)
  ImageView iv_terms_detail_close;

  @BindView(R.id.wv_web_terms)
  WebView wv_web_terms;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_terms_detail);

    init();
  }

  private void init() {
    // Must run after setContentView, because the binding looks views up in the window.
    ButterKnife.bind(this);

    String url = "";

    // A missing extra reads as -1 and falls to default, so url keeps its initial value.
    switch (getIntent().getIntExtra("intent_terms", -1)) {
      case 0:
        url = "https://app.example/terms/terms-personal";
        break;

      case 1:
        url = "https://app.example/terms/terms-location";
        break;

      case 2:
        url = "https://app.example/terms/terms-mobile-ticket";
        break;

      default:
        break;
    }

    showLoading(this);

    wv_web_terms.getSettings().setJavaScriptEnabled(true);
    wv_web_terms.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Here url is the tapped link; it shadows the local chosen in init.
        view.postUrl(url, null);

        // The link is already loaded by the post above.
        return true;
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // Runs for every finished page, including pages opened from links.
        dismissLoading();

        super.onPageFinished(view, url);
      }
    });

    wv_web_terms.postUrl(url, null);
  }

  @OnClick(R.id.iv_terms_detail_close)
  void onClickClose() {
    finish();
  }
}
