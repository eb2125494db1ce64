/*
 * Checks WebActivity from two entry points: an intent_code that selects a fixed page, and the main
 * screen's popup, whose link address is passed on. Page loads are read from Robolectric's WebView
 * shadow. The loading dialog and the back key are driven by hand, because no real page ever loads.
 */
package kr.co.selnedex.chabundang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import kr.co.selnedex.chabundang.dialog.DialogLoading;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;

public class WebActivityTest extends AppTest {

    /** The payment menu's intent (code 0): its page, loading until finished, back through history. */
    @Test
    public void menuCodeShowsItsPageAndBackStepsThroughHistory() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("intent_code", 0);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.wv_web);
        ShadowWebView page = shadowOf(webView);
        // Code 0 maps to the payment page, loaded with loadUrl, which is the call the shadow
        // records.
        assertEquals("https://app.example/payment", page.getLastLoadedUrl());

        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof DialogLoading && loading.isShowing());
        // The shadow never finishes a page, so the client's callback is called directly to end the
        // loading dialog.
        page.getWebViewClient().onPageFinished(webView, page.getLastLoadedUrl());
        assertFalse(loading.isShowing());

        // Back steps through the history while the view can go back, and finishes the screen only
        // once it cannot.
        page.setCanGoBack(true);
        web.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        page.setCanGoBack(false);
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    /** The main screen's popup: its image opens the link's own address (code 17). */
    @Test
    public void popupLinkShowsItsAddress() throws Exception {
        login();
        MainChaActivity main = Robolectric.buildActivity(MainChaActivity.class).setup().get();
        // Logged in, the main screen gets its popup from the stub server, so the looper runs until
        // the popup dialog shows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_main_popup_img));

        // The popup's image starts WebActivity; that intent is built into a screen here, since
        // Robolectric starts nothing itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("https://www.example.com/",
                shadowOf((WebView) web.findViewById(R.id.wv_web)).getLastLoadedUrl());

        click(web.findViewById(R.id.iv_web_back));
        assertTrue(web.isFinishing());
    }
}
