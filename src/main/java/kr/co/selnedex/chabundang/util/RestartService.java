/*
 * Service that runs in the foreground and starts BeaconService. Each start recreates the channel,
 * posts the same ongoing notification under one id and starts BeaconService again.
 */
package kr.co.selnedex.chabundang.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import kr.co.selnedex.chabundang.R;

/**
 * Foreground service MainChaActivity starts from API 26: it shows its ongoing notification and
 * starts BeaconService, and keeps running so the scan is kept alive with the app.
 */
public class RestartService extends Service {
    /**
     * The same channel id is used when creating the channel and when building the notification, so
     * the two must stay the same.
     */
    private static final String CHANNEL_ID = "beacon_service";
    /**
     * Because the id is fixed, a repeated start replaces the notification instead of adding a
     * second one.
     */
    private static final int NOTIFICATION_ID = 1;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Notification channels exist only from API 26. Creating one with an existing id again
        // does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        // The notification is built on every start so that startForeground has a notification to
        // show.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("Beacon 서비스 실행중")
                .setOngoing(true)
                .build();
        // A service started with startForegroundService must call startForeground soon after it
        // starts, so this comes before anything else.
        startForeground(NOTIFICATION_ID, notification);

        // If BeaconService is already running, this only delivers another start to it and does not
        // start a second scan.
        startService(new Intent(this, BeaconService.class));

        // If the system kills this service, it is not recreated until something starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
