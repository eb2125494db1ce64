package kr.co.selnedex.chabundang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.dialog.DialogLoading;
import kr.co.selnedex.chabundang.splash.SplashActivity;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stub.HospitalStubServer;

/**
 * What every test shares: a fresh stub hospital server on 127.0.0.1 for each test, the app's
 * "prefs" store, and the main looper that Retrofit's answers and ButterKnife's clicks run on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** A patient of stubs/patients.json, the one number the in-hospital check lets through. */
    protected static final String PAT_NO = "10000002";
    protected static final String PAT_NAME = "김소영";

    protected HospitalStubServer server;

    @Before
    public void startServer() throws Exception {
        server = HospitalStubServer.start(HospitalStubServer.DEFAULT_SETTINGS);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /** Stores the login as the patient card screen does. */
    protected static void login() {
        prefs().edit().putBoolean("login", true).putString("patno", PAT_NO)
                .putString("patname", PAT_NAME).commit();
    }

    /** Launches the app as the launcher does, which sets up push, and drops the screen it opened. */
    protected static void launchApp() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks, then runs the main looper, which also lets ButterKnife take the next click. */
    protected static void click(View view) {
        assertTrue("clicked view is shown", view.isShown());
        view.performClick();
        idle();
    }

    /**
     * Runs the main looper, its clock 50 ms on at each step, until the condition holds, as the
     * server's answers and the screens' delayed steps come in.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        assertTrue("condition reached within 5 s", condition.call());
    }

    /** The text of a TextView inside a screen, a dialog or a view. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs the main looper until no call to the server is under way and every answer has run,
     * including the calls that answers start.
     */
    protected static void awaitServer() throws Exception {
        Field retrofit = NetRetrofit.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((Retrofit) retrofit.get(NetRetrofit.getInstance()))
                .callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen))
                .setup().get();
    }

    /** The loading dialog that a screen shows while it waits for the server is gone again. */
    protected static void assertLoadingDismissed() {
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof DialogLoading);
        assertFalse(loading.isShowing());
    }

    protected static void assertClosed(Activity screen, String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    /**
     * The first checks of the in-hospital screens (tickets, arrivals): a refused location
     * permission closes the screen, then a refused Bluetooth does. Leaves both given.
     */
    protected static void assertLocationAndBluetoothClose(Class<? extends Activity> screenClass) {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity screen = open(screenClass);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertClosed(screen, "위치 정보 확인을 허용하지 않으면 해당 기능을 이용할 수 없습니다.");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        screen = open(screenClass);
        ShadowActivity.IntentForResult prompt = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, prompt.intent.getAction());
        shadowOf(screen).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null);
        assertClosed(screen, "블루투스 기능을 허용하지 않으면 해당 기능을 이용할 수 없습니다.");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }
}
