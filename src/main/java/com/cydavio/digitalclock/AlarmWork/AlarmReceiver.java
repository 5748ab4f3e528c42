package com.cydavio.digitalclock.AlarmWork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives the AlarmManager broadcast (from Alarm.schedule or a snooze) and starts AlarmService
 * with the same alarm id.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent serviceIntent = new Intent(context, AlarmService.class);
        // Only the id is forwarded. A missing extra is forwarded as null.
        serviceIntent.putExtra("alarm_id", intent.getStringExtra("alarm_id"));
        // From API 26 a service started from the background must be a foreground one;
        // AlarmService calls startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }
}
