/*
 * Application start-up. It initializes Firebase, registers the "ALARM_SERVICE_CHANNEL"
 * notification channel that AlarmService posts to, creates an AppOpenManager, and starts loading
 * an app-open ad for the interstitial_full_screen ad unit.
 */
package com.cydavio.digitalclock.AlarmWork;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.ads2.AppOpenAdLoader;

import b1.b_2;

import com.google.firebase.FirebaseApp;
import com.cydavio.digitalclock.AppOpenManager;
import com.cydavio.digitalclock.R;

public class App extends b_2 {

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26 (O), so older devices skip this block.
            NotificationChannel notificationChannel = new NotificationChannel("ALARM_SERVICE_CHANNEL", "Channel Name", NotificationManager.IMPORTANCE_DEFAULT);

            notificationChannel.setDescription("Notification");
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }

        AppOpenManager appOpenManager = new AppOpenManager(this);
        String appOpenAdUnit= getResources().getString(R.string.interstitial_full_screen);

        AppOpenAdLoader.loadAppOpenAd(App.this, appOpenAdUnit, 30000L);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The same channel id is registered again. For an existing id, Android updates the
            // name and description, so "alarm5" and "my channel" are the values that end up shown.
            NotificationChannel notificationChannel = new NotificationChannel("ALARM_SERVICE_CHANNEL", "alarm5", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("my channel");
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }
   }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs after the base context is attached, with this application passed in.
        b1.a_2.e(this);

    }

}
