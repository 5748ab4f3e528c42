/*
 * Receives Firebase messages and logs the sender, any data payload and any notification body. For
 * messages with a notification part, it posts a system notification that opens SplashActivity when
 * tapped.
 */
package com.cydavio.digitalclock;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import notifications.NotificationBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;

import messages.IncomingMessage;

public class MyMsgService extends FirebaseMessagingService {
    public MyMsgService() {
        super();
    }
    @Override
    public void onMessageReceived(IncomingMessage remoteMessage) {
        Log.d("MyMsgService", "From: " + remoteMessage.bundle.getString("from"));

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d("MyMsgService", "Message data payload: " + remoteMessage.getData());
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyMsgService", "Message Notification Body: " + remoteMessage.getNotification().body);

        }
        // Data-only messages have nothing to show
        if (remoteMessage.getNotification() == null) {
            return;
        }
        // NEW_TASK lets a service start the activity, and CLEAR_TOP drops any activities above an
        // existing SplashActivity in the task.
        Intent notificationIntent = new Intent(this, SplashActivity.class);


        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        NotificationBuilder builder = new NotificationBuilder(this, "ALARM_SERVICE_CHANNEL");
        // The notification uses channel "ALARM_SERVICE_CHANNEL" and copies its title and body from
        // the notification part. Because of FLAG_AUTO_CANCEL, it is removed when tapped.
        builder.baseNotification.icon = R.drawable.ic_icon;
        builder.setContentTitle(remoteMessage.getNotification().title);
        builder.setContentText(remoteMessage.getNotification().body);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        builder.contentIntent = contentIntent;
        builder.priority = Notification.PRIORITY_DEFAULT;

        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Every message is posted with id 0, so each new one replaces the notification already
        // shown instead of adding another.
        notificationManager.notify(0, notification);

    }
    @Override
    public void d(String token) {

    }
}
