/*
 * Handles the opening of a OneSignal notification by reading the action type and the payload's
 * additional data, then logging that data at debug level under TAG; nothing else happens when a
 * notification is opened.
 */
package kr.co.selnedex.chabundang.onesignal;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * @ClassName :  NotificationHandler
 */
public class NotificationHandler implements OneSignal.NotificationOpenedHandler {

    private static final String TAG = "NotificationHandler";
    Context context;

    public NotificationHandler(Context context){
        this.context = context;

    }

    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        OSNotificationAction.ActionType actionType = result.action.type;
        JSONObject data = result.notification.payload.additionalData;


        Log.d(TAG, "data : "+data);

    }


}
