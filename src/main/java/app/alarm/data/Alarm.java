/*
 * Holds one alarm's settings and arms or disarms it through the system AlarmManager. schedule()
 * sends a broadcast PendingIntent to AlarmReceiver keyed by createdAt, sets a daily repeating
 * wakeup and marks started. cancel() rebuilds a matching PendingIntent, removes it and clears
 * started. Neither method writes the changed started flag to storage, and both show a Toast.
 */
package app.alarm.data;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.cydavio.digitalclock.AlarmWork.AlarmReceiver;

import java.io.Serializable;
import java.util.Calendar;
import java.util.UUID;

public class Alarm implements Serializable {

    /**
     * Only the full constructor assigns a fresh random UUID. After the no-arg constructor it stays
     * null until a reader fills it.
     */
    public String alarmId;

    public int dayOfMonth;

    /**
     * Kept as 1 to 12, and schedule() subtracts one for Calendar, so 3 becomes Calendar.MARCH,
     * which is 2.
     */
    public int month;

    public int year;

    public int hour;

    public int minute;

    public String alarmName;

    /**
     * Cast to int, this is the PendingIntent request code, so cancel() only finds what schedule()
     * set while this value is unchanged.
     */
    public long createdAt;

    public boolean started;

    public String alarmUri;

    public int toneVolume;

    public boolean vibrate;

    public int snoozeMinutes;

    public boolean playInSilentMode;

    /**
     * Leaves every field at its default, and the DAO readers fill them afterwards.
     */
    public Alarm() { }

    public Alarm(int dayOfMonth, int month, int year, int hour, int minute, String alarmName, long createdAt,
                 boolean started, String alarmUri, int toneVolume, boolean vibrate, int snoozeMinutes, boolean playInSilentMode) {
        this.dayOfMonth = dayOfMonth;
        this.month = month;
        this.year = year;
        this.hour = hour;
        this.minute = minute;
        this.alarmName = alarmName;
        this.createdAt = createdAt;
        this.started = started;
        this.alarmUri = alarmUri;
        this.toneVolume = toneVolume;
        this.vibrate = vibrate;
        this.snoozeMinutes = snoozeMinutes;
        this.playInSilentMode = playInSilentMode;
        this.alarmId = java.util.UUID.randomUUID().toString();
    }

    public void cancel(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // Uses the same receiver class, request code and flags as schedule(). PendingIntent
        // matching ignores extras, so the missing alarm_id extra still matches.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) createdAt, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pendingIntent);
        started = false;
        String message = String.format("Alarm cancelled for %02d:%02d", hour, minute);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        Log.i("cancel", message);
    }

    public void schedule(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("alarm_id", alarmId);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) createdAt, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.MONTH, month-1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that has already passed moves to the next day
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            // Calendar is lenient by default, so day 31 plus one rolls over to the 1st of the next
            // month.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 1);
        }
        // Fires first at the computed time and then every 24 hours, and RTC_WAKEUP wakes the
        // device when it is due.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        String message = String.format("Alarm  at %02d:%02d", hour, minute);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        started = true;
    }
}
