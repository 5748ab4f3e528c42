/*
 * Runs an alarm from schedule to ring screen on Robolectric: ring stores and schedules an alarm,
 * fires its PendingIntent and starts AlarmService from the intent the receiver asked for, keeping
 * the controller in the service field for later steps. Tests then check the service's player,
 * vibration and foreground notification, or open RingActivity from the intent the service started
 * and press dismiss or snooze. setUp gives each test a fresh database, inline AsyncTask work, a
 * playable TONE and a locked keyguard; tearDown undoes the executor override.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;

import app.alarm.data.Alarm;
import com.cydavio.digitalclock.AlarmDatabase.AlarmDatabase;
import com.cydavio.digitalclock.AlarmWork.AlarmReceiver;
import com.cydavio.digitalclock.AlarmWork.AlarmService;
import com.cydavio.digitalclock.AlarmWork.RingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** A scheduled alarm rings, and the ring screen dismisses or snoozes it. */
@RunWith(RobolectricTestRunner.class)
public class AlarmRingTest {
    private static final Uri TONE = Uri.parse("content://media/internal/audio/media/7");
    private Application app;
    private AlarmManager alarms;
    private ServiceController<AlarmService> service;

    @Before
    public void setUp() {
        // Forces a new database per test so an alarm stored by an earlier test is not found.
        AlarmDatabase.instance = null;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        alarms = app.getSystemService(AlarmManager.class);
        // Registers TONE so the service's player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, TONE), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // An alarm rings on a locked phone (Robolectric's KeyguardManager also fails on the
        // null callback RingActivity passes when the phone is unlocked).
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    /**
     * The ring screen opens as a new, cleared task and carries the whole Alarm as a serializable
     * extra; the service plays TONE looping, vibrates when asked and runs in the foreground with
     * notification id 1 on ALARM_SERVICE_CHANNEL.
     */
    @Test
    public void scheduledAlarmReachesReceiverWhoseServicePlaysVibratesAndOpensRingScreen() {
        Alarm alarm = ring(true, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(alarm.alarmId, ((Alarm) started.getSerializableExtra("alarm_data")).alarmId);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        AlarmService ringing = service.get();
        assertTrue(ringing.mediaPlayer.isPlaying());
        assertTrue(ringing.mediaPlayer.isLooping());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        Notification shown = shadowOf(ringing).getLastForegroundNotification();
        assertEquals(1, shadowOf(ringing).getLastForegroundNotificationId());
        assertEquals("ALARM_SERVICE_CHANNEL", shown.getChannelId());
    }

    @Test
    public void silentModeAlarmRaisesAlarmVolumeToMaximum() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Starts the alarm stream at 1, so a raise to the maximum is visible.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 1, 0);
        ring(false, true);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertTrue(service.get().mediaPlayer.isPlaying());
        // vibrate was false, so nothing vibrates.
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void dismissStopsServiceToneAndVibrationAndCloses() {
        ring(true, false);
        RingActivity screen = ringScreen();
        screen.findViewById(R.id.activity_ring_dismiss).performClick();
        assertEquals("Dismissed", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertServiceStopped();
    }

    /**
     * ring uses a 5-minute snooze, so the new trigger must fall 300000 ms after some moment
     * between the clock reads just before and after the press.
     */
    @Test
    public void snoozeSchedulesTheAlarmAgainAfterItsSnoozeMinutesAndCloses() {
        Alarm alarm = ring(false, false);
        RingActivity screen = ringScreen();
        long before = System.currentTimeMillis();
        screen.findViewById(R.id.activity_ring_snooze).performClick();
        long after = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm snoozed = shadowOf(alarms).getNextScheduledAlarm();
        assertTrue(snoozed.triggerAtTime >= before + 5 * 60000 && snoozed.triggerAtTime <= after + 5 * 60000);
        // A snooze rings once.
        assertEquals(0, snoozed.interval);
        Intent fires = shadowOf(snoozed.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fires.getComponent().getClassName());
        assertEquals(alarm.alarmId, fires.getStringExtra("alarm_id"));
        assertTrue(screen.isFinishing());
        assertServiceStopped();
    }

    @Test
    public void idWithNoStoredAlarmOrNoIntentRingsNothing() {
        // alarm_id names no stored alarm, so this start finds nothing to ring.
        AlarmService idle = Robolectric.buildService(AlarmService.class, new Intent().putExtra("alarm_id", "gone"))
                .create().startCommand(0, 1).get();
        // A sticky restart after the system killed the service brings no intent.
        idle.onStartCommand(null, 0, 2);
        AppDriver.idle(0);
        // Neither start made a player, a foreground notification or a ring screen.
        assertNull(idle.mediaPlayer);
        assertNull(shadowOf(idle).getLastForegroundNotification());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void secondStartReleasesTheFirstPlayer() {
        ring(false, false);
        MediaPlayer first = service.get().mediaPlayer;
        // A second start command on the same running service.
        service.startCommand(0, 2);
        AppDriver.idle(0);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(service.get().mediaPlayer.isPlaying());
    }

    /**
     * Stores and schedules an alarm (snooze 5 minutes), fires its broadcast as the system would,
     * and runs the service the receiver starts.
     */
    private Alarm ring(boolean vibrate, boolean silentMode) {
        Alarm alarm = new Alarm(4, 3, 2031, 7, 30, "Wake", 1234L, true, TONE.toString(), 50, vibrate, 5, silentMode);
        AlarmDatabase.getInstance(app).alarmDao().insertAlarm(alarm);
        alarm.schedule(app);
        // send throws a checked exception if the PendingIntent was cancelled; it is rethrown as an
        // AssertionError so the test fails with that cause.
        try {
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        AppDriver.idle(0);
        // The receiver asks for the service with the alarm's id, and the service is then built
        // from that exact intent.
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(alarm.alarmId, start.getStringExtra("alarm_id"));
        service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1);
        AppDriver.idle(0);
        return alarm;
    }

    private RingActivity ringScreen() {
        // Built from the intent the service started, so the screen gets the same extras and flags.
        return Robolectric.buildActivity(RingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The stop request names AlarmService; the system then destroys it, which silences it. */
    private void assertServiceStopped() {
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying here plays the system's part after the stop request, so the checks below see
        // what onDestroy released.
        service.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(service.get().mediaPlayer).getState());
        assertFalse(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }
}
