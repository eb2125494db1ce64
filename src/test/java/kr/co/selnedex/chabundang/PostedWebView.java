package kr.co.selnedex.chabundang;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * Robolectric's WebView shadow keeps the address of loadUrl only; this one keeps postUrl's too,
 * which the terms and inspection pages load with.
 */
@Implements(WebView.class)
public class PostedWebView extends ShadowWebView {
    public String postedUrl;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
    }
}
