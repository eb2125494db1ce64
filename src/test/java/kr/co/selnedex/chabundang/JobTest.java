package kr.co.selnedex.chabundang;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import stub.HospitalStubServer;

/**
 * What every job test shares: the stub hospital server on 127.0.0.1 for the class, the app's
 * "prefs" store, and the main looper that Retrofit's answers and ButterKnife's clicks run on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** A patient of stubs/patients.json, the one number the in-hospital check lets through. */
    protected static final String PAT_NO = "10000002";
    protected static final String PAT_NAME = "김소영";

    protected static HospitalStubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HospitalStubServer.start(HospitalStubServer.DEFAULT_SETTINGS);
    }

    @AfterClass
    public static void stopServer() {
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
}
