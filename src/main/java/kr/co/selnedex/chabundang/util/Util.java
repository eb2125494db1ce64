package kr.co.selnedex.chabundang.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

/**
 * Static helpers for the app version and its store page.
 */
public class Util {
    private static final String TAG = "Util";

    /**
     * The manifest's versionName of this package, e.g. "1.0.0"; null if the package info cannot
     * be read.
     */
    public static String getVersionInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(TAG, "getVersionInfo e : " + e.toString());
            return null;
        }
    }

    /**
     * Opens this app's page in the store.
     */
    public static void goToStore(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
