/*
 * Runs on app launch and decides where the app goes next. After crash reporting is registered and
 * the layout is set, init either shows a connection dialog or sets up push notifications and asks
 * the server for the latest app version. The version reply is compared with the installed version.
 * If the installed one is the same or newer, goToMain waits 3 s and opens the tutorial or the main
 * screen. If it is older, an update dialog appears, and its handler message 13 opens the store.
 * Any failure shows a toast and closes the splash.
 */
package kr.co.selnedex.chabundang.splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;

import kr.co.selnedex.chabundang.BaseActivity;
import kr.co.selnedex.chabundang.R;
import kr.co.selnedex.chabundang.api.NetRetrofit;
import kr.co.selnedex.chabundang.dialog.DialogDefault;
import kr.co.selnedex.chabundang.domain.ResponseDTO;
import kr.co.selnedex.chabundang.main.cha.MainChaActivity;
import kr.co.selnedex.chabundang.onesignal.CustomNotificationReceiveHandler;
import kr.co.selnedex.chabundang.onesignal.NotificationHandler;
import kr.co.selnedex.chabundang.setting.Version;
import kr.co.selnedex.chabundang.tutorial.TutorialChaActivity;
import kr.co.selnedex.chabundang.util.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Installed version string. init sets it before callApiVersion, and the response callback
     * splits it, so it must be assigned before the request goes out.
     */
    String nowVersion;

    /**
     * The update dialogs are given this handler with code 13, and a message with what 13 opens the
     * store. The same handler also runs the delayed runnable from goToMain, which is why clearing
     * it in onDestroy cancels that move.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 13)
            {
                Util.goToStore(SplashActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_splash);
        init();
    }

    private void init(){
        ButterKnife.bind(this);

        // Push setup, analytics and the version request run only when checkInternet() is true.
        // Otherwise only the dialog is shown, and nothing in this class moves on from the splash.
        if(checkInternet()) {
            OneSignal.startInit(this)
                    .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                    .unsubscribeWhenNotificationsAreDisabled(true)
                    .setNotificationOpenedHandler(new NotificationHandler(this))
                    .setNotificationReceivedHandler(new CustomNotificationReceiveHandler(this))
                    .init();

            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // This must come before callApiVersion because the asynchronous callback reads
            // nowVersion.
            nowVersion = Util.getVersionInfo(this);
            callApiVersion();
            // Reset to false on every connected launch. commit writes it synchronously before the
            // version request's result arrives.
            editor.putBoolean("main_popup_this_time", false);
            editor.commit();
        } else {
            DialogDefault dialogDefault = new DialogDefault(this, "인터넷 연결 실패",
                    "인터넷 연결 상태를 확인해주세요.", null, null, null, "확인", null,0);
            dialogDefault.show();
        }//checkInternet
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash within the 3 s drops its pending move on.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Ends a version check that could not be made: the user is asked to connect later and the
     * splash closes.
     */
    private void closeToRetryLater() {
        Toast.makeText(SplashActivity.this, "잠시 후 다시 연결하여 주시기 바랍니다.", Toast.LENGTH_SHORT).show();
        finish();
    }

    private void goToMain(){
        // Posted on the shared handler so onDestroy can cancel it. The 3000 ms delay runs whether
        // or not the version check needed a dialog.
        handler.postDelayed(new Runnable() {
            public void run() {
                // A missing key reads as false, so the tutorial is shown until the user chooses
                // never to see it again.
                if(!prefs.getBoolean("tutorial_never_show", false)) {
                    Intent moveTutorial = new Intent(SplashActivity.this, TutorialChaActivity.class);
                    // From-where 0 tells TutorialChaActivity to continue on to MainChaActivity
                    // when it closes, rather than just finishing.
                    moveTutorial.putExtra("intent_tutorial_from_where", 0);
                    startActivity(moveTutorial);
                    finish();
                } else {
                    moveToActivity(SplashActivity.this, MainChaActivity.class, 1);
                }
            }
        }, 3000);
    }

    /**
     * 현재 접속된 네트와 서버 상에 등록된 버전과 비교
     */
    private void callApiVersion(){
        Version version =  new Version();
        version.setOsType("A");
        Log.d(TAG, "splash call");
        // The call is asynchronous, and Retrofit on Android delivers these callbacks on the main
        // thread, so the dialogs, toasts and finish() can be used directly.
        NetRetrofit.getInstance().getService().getVersion(version).enqueue(new Callback<ResponseDTO>() {
            @Override
            public void onResponse(@NonNull Call<ResponseDTO> call, @NonNull Response<ResponseDTO> response) {
                try {
                    // A response with no body throws here, and the outer catch turns that into
                    // closeToRetryLater.
                    Log.d(TAG, "onResponse : " + response.body().toString());
                    // Any result code other than "0000" ends as a response with no body does.
                    if(response.body().getResultCode().equals("0000")) {
                        try {
                            // The generic data payload is written back to JSON and read as a
                            // Version, which turns an untyped map into the typed object.
                            ObjectMapper mapper = new ObjectMapper();
                            String jsonData = mapper.writeValueAsString(response.body().getData());
                            Log.d(TAG, "jsonData : " + jsonData);
                            Version result = mapper.readValue(jsonData, Version.class);
                            Log.d(TAG, nowVersion + " - " + result.getVer());
                            // Versions compare part by part as numbers, e.g. "1.2.10" < "1.3.0",
                            // so an update is offered; a missing part counts as 0.
                            String[] nowVer = nowVersion.split("\\.");
                            String[] serverVer = result.getVer().split("\\.");
                            int compare = 0;
                            // The loop stops at the first differing part. For example, "2.0"
                            // against "2.0.0" reads as 2=2, 0=0, 0=0, so compare stays 0 and
                            // goToMain runs. A non-numeric part throws NumberFormatException,
                            // which the inner catch handles.
                            for (int i = 0; compare == 0 && i < Math.max(nowVer.length, serverVer.length); i++) {
                                compare = Integer.compare(i < nowVer.length ? Integer.parseInt(nowVer[i]) : 0,
                                        i < serverVer.length ? Integer.parseInt(serverVer[i]) : 0);
                            }

                            // A compare value of 0 or more means the installed version is equal to
                            // or newer than the server's.
                            if (compare >= 0) {
                                goToMain();
                            } else {
                                // Only the exact string "Y" forces the update, and any other value
                                // gives the optional dialog. A null value throws into the inner
                                // catch.
                                if(result.getForceUpdate().equals("Y"))
                                {
                                    // The forced dialog offers only a confirm button, and its
                                    // dismiss listener finishes the splash, so the app cannot
                                    // continue without updating.
                                    DialogDefault dd = new DialogDefault(SplashActivity.this, "새로운 업데이트 버전이 있습니다.",
                                            "원활한 이용을 위하여\n업데이트를 진행해주세요.",
                                            null, null, null, "확인", handler, 13);
                                    dd.show();
                                    dd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    });
                                } else {
                                    // The optional dialog has "no" and "yes" buttons. However it
                                    // ends, the dismiss listener below still schedules goToMain.
                                    DialogDefault dd = new DialogDefault(SplashActivity.this, "새로운 업데이트 버전이 있습니다.",
                                            "원활한 이용을 위하여\n업데이트를 진행해주세요.",
                                            null, "아니오", "예", null, handler, 13);
                                    dd.show();
                                    dd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            goToMain();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure ends as a response with no body does.
                            Log.d(TAG, "onResponse e : " + e.toString());
                            closeToRetryLater();
                        }
                    } else {
                        closeToRetryLater();
                    }
                }catch (Exception e){
                    // This also catches a null body or a null result code from the response.
                    closeToRetryLater();
                }
            }
            @Override
            public void onFailure(@NonNull Call<ResponseDTO> call, @NonNull Throwable t) {
                // A network failure ends as a response with no body does.
                Log.d(TAG, "e : " + t.toString());
                closeToRetryLater();
            }
        });
    }
}
