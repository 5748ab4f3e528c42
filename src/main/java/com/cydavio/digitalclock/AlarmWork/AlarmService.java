/*
 * Foreground service that rings one alarm. Each start command looks up the alarm by the "alarm_id"
 * extra, builds a MediaPlayer for its tone, opens RingActivity with the alarm attached, and builds
 * a notification whose tap opens that screen again. Vibration and silent-mode playback follow the
 * alarm's own flags. The player and the vibrator are kept in fields so onDestroy can stop them
 * when the service ends.
 */
package com.cydavio.digitalclock.AlarmWork;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;

import c0.m_2;

import com.cydavio.digitalclock.R;

import app.alarm.data.Alarm;
import app.alarm.data.AlarmViewModel;

public class AlarmService extends Service {
    public Intent ringIntent;
    public MediaPlayer mediaPlayer;
    public Notification notification;
    public AlarmViewModel viewModel;
    public Vibrator vibrator;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view model is built straight from the application, and through its repository it
        // gives the DAO used to find alarms by id.
        this.viewModel = new AlarmViewModel(this.getApplication());
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A sticky restart brings a null intent; the null id then finds no alarm.
        String alarmId = intent != null ? intent.getStringExtra("alarm_id") : null;
        Alarm alarm = viewModel.repository.dao.getAlarmById(alarmId);

        if (alarm != null) {
            // A repeat start releases the earlier player before a new one replaces it.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = MediaPlayer.create(this, Uri.parse(alarm.alarmUri));
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayer.setLooping(true);
                    mp.start();
                }
            });
            ringIntent = new Intent(AlarmService.this, RingActivity.class);
            ringIntent.putExtra("alarm_data", alarm);
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK
            // replaces any task the ring screen already had.
            ringIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(ringIntent);
            // Request code 0 with the same intent means later starts match the same pending
            // intent. From Android M it is immutable; below that, FLAG_UPDATE_CURRENT refreshes
            // its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(AlarmService.this,
                    0, ringIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                            PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);


            // Any exception while the notification is built is swallowed, and notification keeps
            // its earlier value.
            try {
                m_2 builder =
                        //builder instance
                        new m_2(getApplicationContext(), "ALARM_SERVICE_CHANNEL");
                builder.d("Yes");
                builder.c("Ring Ring .. Ring Ring");
                builder.t.icon = R.drawable.ic_alaram_clock;
                builder.j = Notification.PRIORITY_MIN;
                builder.e(2, true);

                        builder.n = Notification.CATEGORY_SERVICE;
                        builder.g = pendingIntent;

                //build notification
                notification = builder.a();
            } catch (Exception e) {

            }

            if (alarm.vibrate) {
                // The pattern is no delay, then 100 ms on and 1000 ms off. Repeat index 0 loops
                // the whole pattern until vibrator.cancel() runs in onDestroy.
                long[] pattern = {0, 100, 1000};
                vibrator.vibrate(pattern, 0);
            }
            // Silent-mode alarms raise the alarm stream to its maximum first (for example, a
            // maximum index of 7 sets 7), then loop the player and start it directly.
            if (alarm.playInSilentMode){
                int greatestSystemVolume;
                AudioManager alarmAudioManager;
                alarmAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                //checks the greatest volume for alarm streams and sets that as max volume
                greatestSystemVolume = alarmAudioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
                //sets the alarm stream to that volume
                alarmAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, greatestSystemVolume,
                        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                mediaPlayer.setLooping(true);

                mediaPlayer.start();

            }

            // The service goes to the foreground with notification id 1 only when an alarm was
            // found.
            startForeground(1, notification);
        }

        // START_STICKY has the system restart the service after it is killed, with a null intent,
        // which the null check at the top handles.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
        // Playback and vibration are stopped, and the player released, only when both exist.
        if (mediaPlayer != null && vibrator != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            vibrator.cancel();
        }}

}
