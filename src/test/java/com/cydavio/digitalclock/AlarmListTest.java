/*
 * Drives the alarm page and editor through Robolectric: tests store alarms straight into
 * AlarmDatabase, open MainActivity on the alarm tab, click real views and dialogs, and then check
 * the stored rows, the AlarmManager shadow's scheduled alarms and the text on screen together.
 * setUp must run before every test, since it drops the database singleton, makes AsyncTask work
 * run inline and registers both tone URIs with ShadowMediaPlayer; tearDown undoes the executor
 * override. Private helpers wrap page start, editor opening, row lookup and dialog clicks, so each
 * test reads as a user's steps.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.alarm.data.Alarm;
import com.cydavio.digitalclock.AlarmDatabase.AlarmDatabase;
import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.AlarmWork.AlarmReceiver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The alarm list page and the alarm editor. */
@RunWith(RobolectricTestRunner.class)
public class AlarmListTest {
    /**
     * The tone setUp makes the system default, so a new editor starts on it and shows "7" as its
     * name.
     */
    private static final Uri TONE = Uri.parse("content://media/internal/audio/media/7");
    /**
     * A second tone the ringtone picker hands back, so a changed choice can be told apart from the
     * default.
     */
    private static final Uri PICKED = Uri.parse("content://media/internal/audio/media/9");
    private Application app;
    private AlarmManager alarms;

    @Before
    public void setUp() {
        // Drops the singleton so getInstance builds a database for this test's application;
        // otherwise rows stored by an earlier test could still be listed.
        AlarmDatabase.instance = null;
        // Runs AsyncTask work inline on the calling thread, so a save or delete has finished by
        // the next assertion.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app = RuntimeEnvironment.getApplication();
        alarms = app.getSystemService(AlarmManager.class);
        // Stores the flag under the key SplashNextStep reads, so the app treats the privacy policy
        // as already accepted.
        app.getSharedPreferences("PrivacyActivity", 0).edit().putBoolean("MyPrivacy", true).commit();
        // Makes TONE the system default alarm tone, which a new editor starts on.
        Settings.System.putString(app.getContentResolver(), "alarm_alert", TONE.toString());
        for (Uri uri : new Uri[] {TONE, PICKED}) {
            // ShadowMediaPlayer needs info for each data source it is given; each tone gets a 1000
            // ms duration and no preparation delay, so previews can start at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Four alarms dated 4 March 2031 cover each 12-hour case: 7:05 stays 07:05 AM, 0:01 becomes
     * 12:01 AM, 12:03 stays 12:03 PM and 23:04 becomes 11:04 PM; the date shows month first as
     * 03/04/2031.
     */
    @Test
    public void listShowsStoredAlarmsInTwelveHourFormAndCheckboxSchedulesAndCancels() {
        // The only alarm stored as not started, with row count 0 as its id argument; the checkbox
        // found below is treated as its row.
        Alarm first = store(7, 5, false, 10);
        store(0, 1, true, 10);
        store(12, 3, true, 10);
        store(23, 4, true, 10);
        MainActivity main = alarmPage();
        String screen = AppDriver.screen(main);
        for (String row : new String[] {"07:05\n  AM\n  Wake\n  03/04/2031\n", "12:01\n  AM", "12:03\n  PM", "11:04\n  PM"}) {
            assertTrue(row, screen.contains(row));
        }

        // Ticking the box must schedule a PendingIntent aimed at AlarmReceiver with this alarm's
        // id as the alarm_id extra, and store started as true.
        check(main).performClick();
        AppDriver.idle(0);
        Intent fired = shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals(first.alarmId, fired.getStringExtra("alarm_id"));
        assertTrue(stored().get(0).started);
        assertTrue(check(main).isChecked());

        // Unticking must remove the scheduled alarm and store started as false; the empty list
        // also shows that listing the three started rows scheduled none of them.
        check(main).performClick();
        AppDriver.idle(0);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertFalse(stored().get(0).started);
        assertFalse(check(main).isChecked());
    }

    /**
     * Sets every editor field through its own control, saves, and checks the stored row, the
     * AlarmManager trigger time and the new list row against one another.
     */
    @Test
    public void addButtonOpensEditorWhoseChoicesAreSavedScheduledAndListed() {
        MainActivity main = alarmPage();
        AlarmActivity add = openEditor(main);
        assertEquals("Add Alarm", add.getTitle());
        // The default name shown while no alarm is stored.
        assertEquals("Alarm-0", text(add, R.id.setAlarmNameTxt));
        add.timePicker.setHour(19);
        add.timePicker.setMinute(45);

        add.findViewById(R.id.showDateCalender).performClick();
        DatePickerDialog dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Forty days ahead is always a future date in a later month, so the saved day is kept and
        // the stored month has to follow the picker.
        day.add(Calendar.DAY_OF_MONTH, 40);
        dates.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dates.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(0);
        // Reopened, the picker still allows any date from today.
        add.findViewById(R.id.showDateCalender).performClick();
        dates = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(dates.getDatePicker().getMinDate() <= System.currentTimeMillis());
        dates.dismiss();

        add.findViewById(R.id.addAlarmName).performClick();
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) name.findViewById(R.id.edit_text_add_name)).setText("Gym");
        name.findViewById(R.id.saveNameAlarm).performClick();

        add.findViewById(R.id.listOfAllRingTones).performClick();
        // The tone button starts the system ringtone picker for a result; the reply is fed back as
        // if the user chose PICKED.
        Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, PICKED));
        assertEquals("9", text(add, R.id.ringToneName));

        ((SeekBar) add.findViewById(R.id.seekbarAlarmVolume)).setProgress(30);
        // Progress reads as a percentage: 30 becomes a preview volume of 0.3 on the left channel.
        assertEquals(0.3f, shadowOf(add.mediaPlayer).getLeftVolume(), 0.001f);
        // The play button toggles the preview: the first press starts it, the second stops it.
        add.findViewById(R.id.alarmSoundPlayBtn).performClick();
        assertTrue(add.mediaPlayer.isPlaying());
        add.findViewById(R.id.alarmSoundPlayBtn).performClick();
        assertFalse(add.mediaPlayer.isPlaying());

        choose(add, R.id.setVibrationDialog, R.id.VibrationOnID, R.id.yesVibrationValue);
        choose(add, R.id.snoozeDialog, R.id.SnoozeTime15, R.id.saveSnoozeTime);
        // One press turns play-in-silent-mode on.
        add.findViewById(R.id.btnPlaySilent).performClick();
        // Saving stores the alarm as started, schedules it and closes the editor.
        add.findViewById(R.id.saveAlarm).performClick();
        AppDriver.idle(0);

        assertTrue(add.isFinishing());
        // %1$te prints the day without padding, so for 5 March 2031 the expected text starts
        // "19:45 5/3/2031", matching the plain ints stored; then come name, tone URI, volume,
        // vibrate, snooze minutes, silent mode and started.
        Alarm a = stored().get(0);
        // The month is stored one-based.
        assertEquals(String.format("19:45 %1$te/%2$d/%1$tY Gym %3$s 30 true 15 true true", day, day.get(Calendar.MONTH) + 1, PICKED),
                a.hour + ":" + a.minute + " " + a.dayOfMonth + "/" + a.month + "/" + a.year + " " + a.alarmName + " " + a.alarmUri
                        + " " + a.toneVolume + " " + a.vibrate + " " + a.snoozeMinutes + " " + a.playInSilentMode + " " + a.started);
        // The trigger must be the chosen day at exactly 19:45:00.000 local time: %tF gives the
        // date and %tT.%tL the time with milliseconds, so leftover seconds would fail.
        assertEquals(String.format("%tF 19:45:00.000", day), String.format("%1$tF %1$tT.%1$tL", shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime));
        // The list row shows 19:45 as 07:45 PM and the date zero-padded, month first, e.g.
        // 03/05/2031 for 5 March.
        assertTrue(AppDriver.screen(main).contains(String.format("07:45\n  PM\n  Gym\n  %1$tm/%1$td/%1$tY\n", day)));
    }

    /**
     * The typed dialog maps hour and AM/PM onto 24 hours: 7 AM is 7, 7 PM is 19, 12 AM is 0 and 12
     * PM is 12; the minute comes from the 45 typeTime enters.
     */
    @Test
    public void typedTimeWithAmPmMenuAndMaterialPickerSetTheTime() {
        AlarmActivity add = openEditor(alarmPage());
        typeTime(add, "7", 0);
        assertEquals(7, add.timePicker.getHour());
        typeTime(add, "7", 1);
        assertEquals(19, add.timePicker.getHour());
        assertEquals(45, add.timePicker.getMinute());
        typeTime(add, "12", 0);
        assertEquals(0, add.timePicker.getHour());
        typeTime(add, "12", 1);
        assertEquals(12, add.timePicker.getHour());
        // An empty hour leaves the time as it was.
        typeTime(add, "", 0);
        assertEquals(12, add.timePicker.getHour());

        // The other picker, a TimePickerDialog, writes its hour and minute straight into the
        // editor's time picker.
        add.findViewById(R.id.timePickerID).performClick();
        AppDriver.idle(0);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(6, 5);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(0);
        assertEquals(6, add.timePicker.getHour());
        assertEquals(5, add.timePicker.getMinute());
    }

    /**
     * Radio i of the six snooze choices gives 5*(i+1) minutes, e.g. index 2 gives 15, shown as "15
     * minutes".
     */
    @Test
    public void snoozeChoicesGiveTheirMinutesAndVibrationAndSilentChoicesSetTheirFlags() {
        AlarmActivity add = openEditor(alarmPage());
        int[] ids = {R.id.SnoozeTime5, R.id.SnoozeTime10, R.id.SnoozeTime15, R.id.SnoozeTime20, R.id.SnoozeTime25, R.id.SnoozeTime30};
        for (int i = 0; i < ids.length; i++) {
            choose(add, R.id.snoozeDialog, ids[i], R.id.saveSnoozeTime);
            assertEquals(5 * (i + 1), add.snoozeMinutes);
            assertEquals(5 * (i + 1) + " minutes", text(add, R.id.TxtSetSnoozeTime));
        }
        choose(add, R.id.setVibrationDialog, R.id.VibrationOnID, R.id.yesVibrationValue);
        assertTrue(add.vibrate);
        assertEquals("On", text(add, R.id.txtViewSetVibration));
        // Choosing On also starts a vibration, which the Vibrator shadow reports.
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
        choose(add, R.id.setVibrationDialog, R.id.VibrationOffID, R.id.yesVibrationValue);
        assertFalse(add.vibrate);
        choose(add, R.id.setVibrationDialog, R.id.VibrationOnID, R.id.yesVibrationValue);
        // Cancel leaves vibration off even though On is checked and had been saved just before.
        choose(add, R.id.setVibrationDialog, R.id.VibrationOnID, R.id.cancelVibrationValue);
        assertFalse(add.vibrate);
        // The silent switch turned on and off again is off.
        add.findViewById(R.id.btnPlaySilent).performClick();
        add.findViewById(R.id.btnPlaySilent).performClick();
        assertFalse(add.playInSilentMode);
    }

    @Test
    public void editorKeepsItsToneOnASilentPickAndReleasesEveryPreviewPlayerWhenClosed() {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Built on its own after the create listener is set, so players collects every MediaPlayer
        // made from this editor's creation on.
        ActivityController<AlarmActivity> editor = Robolectric.buildActivity(AlarmActivity.class).setup();
        // A "Silent" pick carries no tone and keeps the one shown.
        editor.get().findViewById(R.id.listOfAllRingTones).performClick();
        Intent picker = shadowOf(editor.get()).getNextStartedActivityForResult().intent;
        // An empty result intent carries no picked URI.
        shadowOf(editor.get()).receiveResult(picker, Activity.RESULT_OK, new Intent());
        assertEquals("7", text(editor.get(), R.id.ringToneName));
        editor.get().findViewById(R.id.listOfAllRingTones).performClick();
        picker = shadowOf(editor.get()).getNextStartedActivityForResult().intent;
        shadowOf(editor.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, PICKED));
        // Runs the editor through pause, stop and destroy; only players in the END state, where
        // release leaves them, are counted after this.
        editor.pause().stop().destroy();
        // Two previews at the start and one for the picked tone; the others are the Ringtones
        // whose titles are shown.
        players.removeIf(player -> shadowOf(player).getState() != ShadowMediaPlayer.State.END);
        assertEquals(3, players.size());
    }

    @Test
    public void scheduleMovesATimeAlreadyPastToTheNextDayAndRepeatsDaily() {
        // An hour before now, in whole minutes, so the time is already past: at 14:20 the alarm is
        // for 13:20 today and must fire at 13:20 tomorrow.
        Calendar at = Calendar.getInstance();
        at.add(Calendar.HOUR_OF_DAY, -1);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        // The month is passed one-based, as store does.
        new Alarm(at.get(Calendar.DAY_OF_MONTH), at.get(Calendar.MONTH) + 1, at.get(Calendar.YEAR), at.get(Calendar.HOUR_OF_DAY),
                at.get(Calendar.MINUTE), "Wake", 1L, false, TONE.toString(), 50, false, 10, false).schedule(app);
        at.add(Calendar.DAY_OF_MONTH, 1);
        // The same hour and minute one day later, repeating every INTERVAL_DAY.
        assertEquals(at.getTimeInMillis(), shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
        assertEquals(AlarmManager.INTERVAL_DAY, shadowOf(alarms).peekNextScheduledAlarm().interval);
    }

    /**
     * Edits a stored alarm through its row menu, checks that saving updates that row in place,
     * then deletes it.
     */
    @Test
    public void rowMenuEditsTheSameAlarmThenDeletesIt() {
        Alarm stored = store(7, 30, true, 5);
        MainActivity main = alarmPage();
        menu(main, 0);
        AlarmActivity edit = (AlarmActivity) AppDriver.next(main);
        assertEquals("Update", text(edit, R.id.saveAlarm));
        assertEquals("Wake", text(edit, R.id.setAlarmNameTxt));
        edit.findViewById(R.id.snoozeDialog).performClick();
        AlertDialog snooze = ShadowAlertDialog.getLatestAlertDialog();
        // The snooze dialog opens on the stored 5 minutes.
        assertEquals(R.id.SnoozeTime5, ((RadioGroup) snooze.findViewById(R.id.alarmSnoozeID)).getCheckedRadioButtonId());
        snooze.findViewById(R.id.saveSnoozeTime).performClick();
        edit.timePicker.setHour(8);
        edit.timePicker.setMinute(15);
        edit.findViewById(R.id.saveAlarm).performClick();
        AppDriver.idle(0);

        List<Alarm> rows = stored();
        // Same alarmId, new hour and unchanged snooze, with still one row: the edit replaced the
        // row rather than adding one.
        assertEquals(stored.alarmId + " 8 5", rows.get(0).alarmId + " " + rows.get(0).hour + " " + rows.get(0).snoozeMinutes);
        assertEquals(1, rows.size());
        assertNotNull(AppDriver.find(main.getWindow().getDecorView(), "08:15"));

        // Delete removes the row from storage and screen, cancels its alarm and names the
        // cancelled time in a toast.
        menu(main, 1);
        assertTrue(stored().isEmpty());
        assertNull(AppDriver.find(main.getWindow().getDecorView(), "08:15"));
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertEquals("Alarm cancelled for 08:15", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens MainActivity and switches the bottom navigation to the alarm tab, where the list and
     * the add button are.
     */
    private MainActivity alarmPage() {
        MainActivity main = AppDriver.start(MainActivity.class);
        main.bottomNavigation.setSelectedItemId(R.id.alarmClockID);
        AppDriver.idle(0);
        return main;
    }

    /**
     * The floating add button starts the editor, which is returned as an AlarmActivity.
     */
    private AlarmActivity openEditor(MainActivity main) {
        main.findViewById(R.id.AlarmAddFloat).performClick();
        return (AlarmActivity) AppDriver.next(main);
    }

    /**
     * Every stored alarm is named Wake, dated 4 March 2031, uses TONE, and takes the current row
     * count as its id argument, so successive calls pass 0, 1, 2 and so on.
     */
    private Alarm store(int hour, int minute, boolean started, int snooze) {
        Alarm alarm = new Alarm(4, 3, 2031, hour, minute, "Wake", stored().size(), started, TONE.toString(), 50, false, snooze, false);
        AlarmDatabase.getInstance(app).alarmDao().insertAlarm(alarm);
        return alarm;
    }

    private List<Alarm> stored() {
        return AlarmDatabase.getInstance(app).alarmDao().getAllAlarms();
    }

    /**
     * findViewById returns the first match in the recycler's hierarchy, i.e. the checkbox of the
     * first row laid out.
     */
    private static CheckBox check(MainActivity main) {
        return main.findViewById(R.id.NewAlarmADDRecycleView).findViewById(R.id.alarmChecked);
    }

    /** Opens the first row's menu and picks item i (0 edit, 1 delete). */
    private static void menu(MainActivity main, int i) {
        main.findViewById(R.id.NewAlarmADDRecycleView).findViewById(R.id.alarmListDialog).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
        AppDriver.idle(0);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens a radio dialog of the editor, checks radio and presses button. */
    private static void choose(AlarmActivity add, int opener, int radio, int button) {
        add.findViewById(opener).performClick();
        View dialog = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ((RadioButton) dialog.findViewById(radio)).setChecked(true);
        dialog.findViewById(button).performClick();
    }

    /** Types hour:45 in the typed-time dialog, picks menu item amPm (0 AM, 1 PM) and presses Add. */
    private static void typeTime(AlarmActivity add, String hour, int amPm) {
        add.findViewById(R.id.timePickerDialog).performClick();
        AlertDialog typed = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) typed.findViewById(R.id.getAMValue)).setText(hour);
        ((EditText) typed.findViewById(R.id.getPMvalue)).setText("45");
        typed.findViewById(R.id.popupAMPM).performClick();
        // The AM/PM choices are clicked as items of the latest alert dialog; item 0 is AM and 1 is
        // PM.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(amPm);
        AppDriver.idle(0);
        // AmPmMenuListener copies the chosen item's title into this view, so the text confirms
        // which item was taken.
        assertEquals(amPm == 0 ? "AM" : "PM", ((TextView) typed.findViewById(R.id.setAMPM)).getText().toString());
        // The positive button adds the typed time, using the id AmPmMenuListener stored.
        typed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle(0);
    }
}
