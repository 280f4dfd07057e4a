package com.welnozo.hosplatform.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welnozo.hosplatform.R;
import com.welnozo.hosplatform.SplashActivity;

/**
 * Receives push messages (the broadcast topic and the user's own). Each one is shown as a system
 * notification that opens the app, then two broadcasts tell the app: "NOTIFICATION_LOCAL_BROADCAST" makes
 * Home reload its data and badge, and "OPEN_NEW_ACTIVITY" makes a screen in front that listens for it
 * return to Home.
 */
public class MessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "hosplatform_push";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // A notification message carries its own title and text; a data message carries them as data.
        String title;
        String body;
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        } else {
            title = remoteMessage.getData().get("title");
            body = remoteMessage.getData().get("body");
        }
        showNotification(title, body);

        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("NOTIFICATION_LOCAL_BROADCAST"));
        sendBroadcast(new Intent("OPEN_NEW_ACTIVITY").setPackage(getPackageName()));
    }

    private void showNotification(String title, String body) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Each message gets its own id, so a new one does not replace the last.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
