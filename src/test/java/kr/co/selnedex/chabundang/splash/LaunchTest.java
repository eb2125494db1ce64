/*
 * Drives SplashActivity under Robolectric through its launch paths and checks where each one
 * leads. A first launch goes to the tutorial overlay. A launch with the never-show preference set
 * goes to the main screen. A newer server version brings up the update dialog, and a missing
 * server or network ends in a toast or a notice. Each test sets preferences, the inherited
 * server's version or the connectivity shadow before calling launch(), then reads the next started
 * activity or the latest dialog from Robolectric's shadows. The splash field holds the activity
 * from the latest launch, and nextScreen() and the assertions read it.
 */
package kr.co.selnedex.chabundang.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import kr.co.selnedex.chabundang.AppTest;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.tutorial.TutorialChaActivity;

public class LaunchTest extends AppTest {

    /**
     * Assigned by launch() and directly in the running-flag test; nextScreen() reads it, so it
     * must be set before that helper is called.
     */
    private SplashActivity splash;

    private SplashActivity launch() {
        // setup() runs create, start, post-create, resume and visible, so the splash's start-up
        // work has begun by the time this returns.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return splash;
    }

    private Intent nextScreen() throws Exception {
        // Peeking does not consume the intent while waiting; getNextStartedActivity then removes
        // it, so the next call sees the following start.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Waits for the update dialog the server's newer version brings up. */
    private Dialog updateDialog() throws Exception {
        // Requires the latest dialog to be a DialogDefault that is already showing, not just any
        // dialog, before its title is read.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogDefault
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("새로운 업데이트 버전이 있습니다.", text(dialog, R.id.tv_dialog_title));
        return dialog;
    }

    @Test
    public void firstLaunchOpensTheTutorialOverlay() throws Exception {
        launch();
        Intent tutorial = nextScreen();
        assertEquals(TutorialChaActivity.class.getName(), tutorial.getComponent().getClassName());
        // The splash passes 0 here; TutorialChaTest opens the overlay with 0 for the splash case
        // and 1 for the menu case.
        assertEquals(0, tutorial.getIntExtra("intent_tutorial_from_where", -1));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchGoesStraightToMainOnceNeverShowIsStored() throws Exception {
        // main_popup_this_time is seeded true, so reading false at the end can only come from this
        // launch.
        prefs().edit().putBoolean("tutorial_never_show", true).putBoolean("main_popup_this_time", true).commit();
        launch();
        assertEquals(MainChaActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Each launch that reaches the version check clears the popup's "this time" flag.
        assertFalse(prefs().getBoolean("main_popup_this_time", true));
    }

    @Test
    public void forcedUpdateOpensTheStoreAndDismissingClosesTheApp() throws Exception {
        // The test relies on 1.0.1 being newer than the installed version name; "Y" marks the
        // update as forced.
        server.setVersion("1.0.1", "Y");
        launch();
        Dialog dialog = updateDialog();
        // In the forced case the two-choice row is hidden, which leaves the confirm button as the
        // dialog's only control.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_dialog_select_layout).getVisibility());

        click(dialog.findViewById(R.id.tv_dialog_select_confirm));
        // The store intent is read with no wait, so the click must start it synchronously.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        assertTrue(dialog.isShowing());

        // Backing out of the forced dialog finishes the splash. Idling the main looper for 4
        // seconds lets any delayed step run, and none of them may start another screen.
        dialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void optionalUpdateGoesOnToMainAfterEitherChoice() throws Exception {
        // Same newer version, but not forced. The dialog then offers select_0 and select_1. The
        // never-show flag is stored so that the path after the dialog ends at the main screen
        // rather than the tutorial.
        server.setVersion("1.0.1", "N");
        prefs().edit().putBoolean("tutorial_never_show", true).commit();
        launch();
        Dialog dialog = updateDialog();
        assertEquals("아니오", text(dialog, R.id.tv_dialog_select_0));
        click(dialog.findViewById(R.id.tv_dialog_select_0));
        assertFalse(dialog.isShowing());
        assertEquals(MainChaActivity.class.getName(), nextScreen().getComponent().getClassName());

        // "예" opens the store first, then goes on the same way.
        launch();
        // launch() replaces the splash field, so the second half reads only the new activity's
        // started intents.
        dialog = updateDialog();
        click(dialog.findViewById(R.id.tv_dialog_select_1));
        // The store intent is first in the started queue, so it is taken here before nextScreen()
        // looks for the main screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(MainChaActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    /** An installed 1.2.10 is older than the server's 1.3.0: each part counts as a number. */
    @Test
    public void versionsCompareByEachPartAsANumber() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Rewrites the installed package's version name through the package-manager shadow before
        // launch. Compared part by part, 1.2.10 against 1.3.0 is decided at the second part,
        // because 2 < 3.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.2.10";
        server.setVersion("1.3.0", "Y");
        launch();
        updateDialog();
    }

    @Test
    public void anUnreachableServerAsksToConnectLaterAndCloses() throws Exception {
        // With the inherited stub server stopped, nothing answers at its address, so the version
        // request made on launch cannot succeed.
        server.stop();
        launch();
        // Waits on isFinishing rather than on a dialog, because this path ends with a toast and
        // finish.
        waitFor(splash::isFinishing);
        assertEquals("잠시 후 다시 연결하여 주시기 바랍니다.", ShadowToast.getTextOfLatestToast());
        // Idling for 4 seconds checks that no delayed step starts a screen after the failure.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** The next screen resumes before the splash stops: the app stays marked as running. */
    @Test
    public void theRunningFlagStaysSetFromOneScreenToTheNext() throws Exception {
        // Drives the lifecycle by hand in the order Android uses when one activity opens another:
        // the old one pauses, the new one resumes, then the old one stops. The flag is checked
        // after the splash's stop, and again after the next screen's own pause and stop.
        ActivityController<SplashActivity> first = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = first.get();
        ActivityController<TutorialChaActivity> next =
                Robolectric.buildActivity(TutorialChaActivity.class, nextScreen()).create().start();
        first.pause();
        next.resume();
        first.stop();
        assertTrue(prefs().getBoolean("app_is_running", false));
        next.pause().stop();
        assertFalse(prefs().getBoolean("app_is_running", true));
    }

    @Test
    public void noConnectionShowsTheNoticeAndStays() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to code that checks
        // getActiveNetworkInfo.
        shadowOf(cm).setActiveNetworkInfo(null);
        prefs().edit().putBoolean("main_popup_this_time", true).commit();

        launch();
        // Read right after launch with no wait, so the notice must already be showing when setup()
        // returns.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("인터넷 연결 실패", text(dialog, R.id.tv_dialog_title));
        assertEquals("확인", text(dialog, R.id.tv_dialog_select_confirm));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The version-check branch never ran.
        assertTrue(prefs().getBoolean("main_popup_this_time", false));
    }
}
