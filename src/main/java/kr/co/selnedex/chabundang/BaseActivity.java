/*
 * Gives every screen of the app a common setup and shared helpers. onCreate hides the action bar,
 * locks portrait, paints the status bar white, opens the "prefs" SharedPreferences with one
 * editor, and creates the helper objects that subclasses use. onResume, onPause and onStop keep
 * the static Constant.appIsOn and the stored "app_is_running" flag in step, so the stored flag is
 * cleared only on a stop while no screen of the app is resumed. The remaining methods start other
 * screens, open DialogActivity for a result with request code 0, show or hide one reused loading
 * dialog, and check connectivity.
 */
package kr.co.selnedex.chabundang;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import kr.co.selnedex.chabundang.dialog.DialogLoading;
import kr.co.selnedex.chabundang.util.BarcodeMaker;
import kr.co.selnedex.chabundang.util.CommonFunction;
import kr.co.selnedex.chabundang.util.Constant;

public class BaseActivity extends AppCompatActivity {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    private DialogLoading dialogLoading;
    public BarcodeMaker barcodeMaker;
    public CommonFunction commonFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide toolbar
        try{getSupportActionBar().hide();} catch (Exception e){}
        // lock orientation portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // update status bar color
        updateStatusBarColor(this, R.color.white);

        // BaseFragment opens the same "prefs" file, so values written here are read there too.
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // One editor per screen; puts take effect only when commit is called, as in onResume and
        // onStop.
        editor = prefs.edit();

        barcodeMaker = new BarcodeMaker();

        // create instance of common function
        commonFunction = new CommonFunction();
    }

    @Override protected void onStart() {Log.v(TAG, "onStart"); super.onStart();}
    @Override protected void onRestart() {Log.v(TAG, "onRestart"); super.onRestart();}
    @Override protected void onResume() {
        Log.v(TAG, "onResume");
        super.onResume();

        // commit() writes synchronously on the main thread; the flag is true from onResume until
        // the app's last screen stops.
        editor.putBoolean("app_is_running", true);
        editor.commit();

        Constant.appIsOn = true;
    }
    @Override protected void onPause() {
        Log.v(TAG, "onPause");
        super.onPause();
        // Passing 0 for both animations turns off the transition for the screen change that is
        // under way.
        overridePendingTransition(0, 0);

        // The next screen's onResume sets this back to true before this screen's onStop reads it.
        Constant.appIsOn = false;
    }
    @Override protected void onStop() {
        Log.v(TAG, "onStop");
        super.onStop();

        // The next screen resumes before this one stops, so the flag is cleared only when no other
        // screen of the app is in front.
        if (!Constant.appIsOn) {
            editor.putBoolean("app_is_running", false);
            editor.commit();
        }
    }
    @Override protected void onDestroy() {Log.v(TAG, "onDestroy"); super.onDestroy();}

    /**
     * colorResId is a color resource id, not a color value. setStatusBarColor needs API 21, and it
     * only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
     */
    private void updateStatusBarColor(Activity activity, int colorResId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, colorResId));
        }
    }

    /**
     * A finisher of 1 finishes the given activity after the new screen starts; any other value,
     * for example 0, leaves it on the back stack.
     */
    public void moveToActivity(Activity activity, Class cls, int finisher) {
        startActivity(new Intent(activity, cls));
        if(finisher == 1) activity.finish();
    }

    /**
     * The receiving screen gets intentCode under the "intent_code" extra.
     */
    public void moveToWebActivity(Activity activity, Class cls, int intentCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("intent_code", intentCode);
        startActivity(intent);
    }

    /**
     * Passes null for sub and selectConfirm, so DialogActivity hides the sub text and shows the
     * two-choice row; the answer comes back to this activity's onActivityResult.
     */
    public void moveToMobileTicket(Activity activity) {
        String title = "모바일 진찰권 발급 후\n이용 가능합니다.";
        String comment = "모바일 진찰권을 발급하시겠습니까?";
        String sub = null;
        String select0 = "아니오";
        String select1 = "예";
        String selectConfirm = null;
        showCustomDialog(activity, title, comment, sub, select0 , select1, selectConfirm);
    }

    /**
     * Each null argument hides its part of the dialog, and a non-null selectConfirm swaps the
     * two-choice row for one button. The request code is always 0. The result is RESULT_FIRST_USER
     * when select1 or the confirm button is tapped, and RESULT_CANCELED otherwise.
     */
    public void showCustomDialog(Activity activity, String title, String comment, String sub,
                                 String select0, String select1, String selectConfirm) {
        Intent intent = new Intent(activity, DialogActivity.class);
        intent.putExtra("intent_dialog_title", title);
        intent.putExtra("intent_dialog_comment", comment);
        intent.putExtra("intent_dialog_sub", sub);
        intent.putExtra("intent_dialog_select_0", select0);
        intent.putExtra("intent_dialog_select_1", select1);
        intent.putExtra("intent_dialog_select_confirm", selectConfirm);

        startActivityForResult(intent, 0);
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setFullscreen(boolean isFullscreen) {

        ActionBar actionBar = getSupportActionBar();

        // true hides the action bar and both system bars; from KitKat on, the immersive-sticky
        // flag brings the bars back only briefly after a swipe.
        if (isFullscreen) {
            if (actionBar != null) actionBar.hide();

            int uiOptions;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // hide nav bar
                        View.SYSTEM_UI_FLAG_FULLSCREEN | // hide status bar
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        } else {
            // Keeps the layout-stable and fullscreen-layout flags, so content still lays out under
            // the bars while they are shown again.
            if (actionBar != null) actionBar.show();
            int uiOptions;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiOptions = View.SYSTEM_UI_FLAG_VISIBLE | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            } else {
                uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * The first call builds the dialog on the given context; later calls reuse that dialog even if
     * another context is passed.
     */
    public void showLoading(Context context){
        if (dialogLoading == null){
            dialogLoading = new DialogLoading(context);
            dialogLoading.show();
        }else {
            dialogLoading.show();
        }
    }

    /**
     * Any exception is caught, so a call before showLoading has ever run just does nothing.
     */
    public void dismissLoading(){
        try {
            dialogLoading.dismiss();
        }catch (Exception e){
        }
    }

    /**
     * Returns false when there is no active network, and true while it is connected or still
     * connecting; getActiveNetworkInfo needs the ACCESS_NETWORK_STATE permission.
     */
    public boolean checkInternet() {
        ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        return isConnected;
    }
}
