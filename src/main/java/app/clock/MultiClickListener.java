/*
 * One click handler for five screens, with the branch chosen by the type each constructor sets.
 * Type 0 opens AlarmActivity from the alarm list, type 1 re-schedules the ringing alarm after its
 * snooze minutes, type 2 closes the premium screen, type 3 opens the privacy policy page in a
 * viewer app, and type 4 starts or stops the stopwatch. target holds the screen and is cast back
 * in the matching branch.
 */
package app.clock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.alarm.data.Alarm;
import app.compat.ColorCompat;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.AlarmWork.AlarmReceiver;
import com.cydavio.digitalclock.AlarmWork.AlarmService;
import com.cydavio.digitalclock.AlarmWork.RingActivity;
import com.cydavio.digitalclock.PremiumActivity;
import com.cydavio.digitalclock.PrivacyPolicy;
import com.cydavio.digitalclock.R;

import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.UUID;

public final class MultiClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * The default branch handles 4 and every other value, treating target as a StopwatchFragment.
     */
    public final int type;

    public MultiClickListener(AlarmFragment alarmFragment) {
        this.type = 0;
        this.target = alarmFragment;
    }

    public MultiClickListener(StopwatchFragment stopwatchFragment) {
        this.type = 4;
        this.target = stopwatchFragment;
    }

    public MultiClickListener(PrivacyPolicy privacyPolicy) {
        this.type = 3;
        this.target = privacyPolicy;
    }

    public MultiClickListener(PremiumActivity premiumActivity) {
        this.type = 2;
        this.target = premiumActivity;
    }

    public MultiClickListener(RingActivity ringActivity) {
        this.type = 1;
        this.target = ringActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AlarmFragment alarmFragment = (AlarmFragment) target;
                int i = AlarmFragment.defaultFlag;
                alarmFragment.startActivity(new Intent(alarmFragment.getContext(), AlarmActivity.class));
                break;
            }
            case 1: {
                RingActivity ringActivity = (RingActivity) target;
                int i2 = RingActivity.VERSION_FLAGS;
                // The ringing screen must have been started with an Alarm under alarm_data;
                // without it the next line throws NullPointerException.
                Alarm serializableExtra = (Alarm) ringActivity.getIntent().getSerializableExtra("alarm_data");
                Intent intent = new Intent(ringActivity, AlarmReceiver.class);
                intent.putExtra("alarm_id", serializableExtra.alarmId);
                // The low 32 bits of createdAt become the request code, so each alarm gets its own
                // PendingIntent; the flag is FLAG_IMMUTABLE on API 23 and up, else
                // FLAG_UPDATE_CURRENT.
                PendingIntent broadcast = PendingIntent.getBroadcast(ringActivity, (int) serializableExtra.createdAt, intent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
                AlarmManager alarmManager = (AlarmManager) ringActivity.getSystemService(Context.ALARM_SERVICE);
                Calendar calendar = Calendar.getInstance();
                // Fires snoozeMinutes from now, and the long constant keeps the product from
                // overflowing int; for example, 5 minutes is 300000 ms, so a snooze at 10:58 fires
                // at 11:03.
                calendar.setTimeInMillis(serializableExtra.snoozeMinutes * 60000L + System.currentTimeMillis());
                calendar.get(5);
                calendar.get(2);
                calendar.get(1);
                // HOUR_OF_DAY runs from 0 to 23, so the toast shows 24-hour time such as 23:05.
                int i3 = calendar.get(Calendar.HOUR_OF_DAY);
                int i4 = calendar.get(Calendar.MINUTE);
                System.currentTimeMillis();
                UUID.randomUUID().toString();
                // RTC_WAKEUP wakes the device at that wall-clock time; set is inexact from API 19
                // on, so delivery may come somewhat later.
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), broadcast);
                Toast.makeText(ringActivity, String.format(Locale.ENGLISH, "Alarm  at %02d:%02d", Integer.valueOf(i3), Integer.valueOf(i4)), Toast.LENGTH_LONG).show();
                // The service stop and finish come after scheduling, so the new alarm is already
                // set when this screen closes.
                ringActivity.getApplicationContext().stopService(new Intent(ringActivity.getApplicationContext(), AlarmService.class));
                ringActivity.finish();
                return;
            }
            case 2: {
                int i5 = PremiumActivity.initialValue;
                ((PremiumActivity) target).finish();
                return;
            }
            case 3: {
                PrivacyPolicy privacyPolicy = (PrivacyPolicy) target;
                int i6 = PrivacyPolicy.initialValue;
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy"));
                // NEW_TASK lets the viewer open in its own task.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                privacyPolicy.startActivity(intent2);
                return;
            }
            default: {
                StopwatchFragment stopwatchFragment = (StopwatchFragment) target;
                // isRunning true means the stopwatch is running, so this click stops it.
                if (stopwatchFragment.isRunning) {
                    stopwatchFragment.startButton.setText("Start");
                    stopwatchFragment.lapButton.setText("Reset");
                    stopwatchFragment.lapButton.setTextColor(ColorCompat.getColor(stopwatchFragment.context, R.color.stopwatch_reset_color));
                    stopwatchFragment.isRunning = false;
                    stopwatchFragment.timer.cancel();
                    return;
                }

                stopwatchFragment.isRunning = true;
                stopwatchFragment.startButton.setText("Stop");
                stopwatchFragment.lapButton.setText("Lap");
                // A cancelled Timer cannot schedule again, so each start needs a new one.
                stopwatchFragment.timer = new Timer();
                // UiRefreshTask runs at once and then every 10 ms on the timer's own thread, until
                // the stop click cancels it.
                stopwatchFragment.timer.scheduleAtFixedRate(new UiRefreshTask(stopwatchFragment), 0, 10);
            }
        }
    }
}
