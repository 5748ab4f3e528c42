/*
 * Routes clicks on the alarm editing screen to one of five behaviours, picked by the action number
 * given at construction. Action 0 builds an Alarm from the host's fields, inserts or updates it,
 * schedules it and closes the host. Actions 1 to 3 open a typed-time dialog, a vibration on/off
 * dialog and the system ringtone picker. Any other value copies a stored time into the host's
 * TimePicker. Every branch reads or writes state held on the AlarmActivity host, so several
 * listeners with different actions can share one host.
 */
package app.alarm.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.TimePicker;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;

import app.alarm.data.Alarm;
import app.alarm.data.AlarmDao;
import app.alarm.data.AlarmRepository;

import java.util.Objects;

public final class AlarmClickListener implements View.OnClickListener {
    /**
     * Fixed per instance. Values 0 to 3 have their own branch in onClick, and every other value
     * falls to the default branch.
     */
    public final int action;
    public final AlarmActivity activity;
    public AlarmClickListener(AlarmActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AlarmActivity host = this.activity;
                // Read the id before host.alarm is replaced below, because edit mode needs it to
                // reuse the existing alarm's identity.
                String oldAlarm = host.alarm != null ? host.alarm.alarmId : null;
                int day = host.dayOfMonth;
                // The month stored in Alarm is one more than host.month, so 0 is stored as 1.
                int month = host.month + 1;
                int year = host.year;
                // TimePicker.getHour and getMinute exist only from API 23, so older devices use
                // the deprecated getCurrentHour and getCurrentMinute, which return Integer.
                int hour = Build.VERSION.SDK_INT >= 23 ? host.timePicker.getHour() : host.timePicker.getCurrentHour().intValue();
                int minute = Build.VERSION.SDK_INT >= 23 ? host.timePicker.getMinute() : host.timePicker.getCurrentMinute().intValue();
                String title = host.alarmNameText.getText().toString();
                // Stamped at save time, so editing an existing alarm gives the rebuilt object a
                // new creation time rather than the old one.
                long creationTime = System.currentTimeMillis();
                // Saving always enables the alarm, even if the alarm being edited was disabled.
                boolean enabled = true;
                String sound = host.toneUri.toString();
                int volume = host.volumeSeekBar.getProgress();
                boolean vibrate = host.vibrate;
                int snoozeMinutes = host.snoozeMinutes;
                boolean playInSilentMode = host.playInSilentMode;
                Alarm alarm = new Alarm(day, month, year, hour, minute, title, creationTime, enabled, sound, volume, vibrate, snoozeMinutes, playInSilentMode);
                host.alarm = alarm;
                if (!host.editMode) {
                    // a new alarm is inserted in the background
                    AlarmRepository repository = host.viewModel.repository;
                    Objects.requireNonNull(repository);
                    AlarmDao alarmDao = repository.dao;
                    new AlarmRepository.InsertAlarmTask(alarmDao).execute(new Alarm[]{alarm});
                } else {
                    // The new object replaces the stored row only because it carries the previous
                    // id. If host.alarm was null, the id stays null here.
                    alarm.alarmId = oldAlarm;
                    host.viewModel.updateAlarm(alarm);
                }
                // Runs right after the insert or update call is made, so scheduling does not wait
                // for the background insert to finish.
                host.alarm.schedule(host.getApplicationContext());
                host.finish();
                return;
            }
            case 1: {
                AlarmActivity host = this.activity;
                Objects.requireNonNull(host);

                AlertDialog.Builder builder = new AlertDialog.Builder(host);
                View dialogView = host.getLayoutInflater().inflate(R.layout.cutom_time_picker, null);
                EditText hourInput = dialogView.findViewById(R.id.getAMValue);
                EditText minuteInput = dialogView.findViewById(R.id.getPMvalue);
                TextView amPmText = dialogView.findViewById(R.id.setAMPM);
                ImageView amPmButton = dialogView.findViewById(R.id.popupAMPM);
                builder.setView(dialogView);

                // Limits typed values to 1–12 for the hour field and 0–59 for the minute field,
                // matching a 12-hour clock with a separate AM/PM control.
                hourInput.setFilters(new InputFilter[]{new IntRangeInputFilter(1, 12)});
                minuteInput.setFilters(new InputFilter[]{new IntRangeInputFilter(0, 59)});
                amPmButton.setOnClickListener(new AlarmMenuClickListener(host, amPmText));
                // Only the "Add" button hands the two inputs to AlarmTimeSetListener. "Cancel"
                // uses a shared listener instance.
                builder.setPositiveButton("Add", new AlarmTimeSetListener(host, hourInput, minuteInput));
                builder.setNegativeButton("Cancel", AlarmDismissListener.instance);
                builder.create().show();
                return;
            }
            case 2: {
                AlarmActivity host = this.activity;
                Objects.requireNonNull(host);

                AlertDialog.Builder builder = new AlertDialog.Builder(host, R.style.CustomAlertDialogStyle);
                View dialogView = host.getLayoutInflater().inflate(R.layout.vibration_on_off_dialog, null);
                RadioGroup group = dialogView.findViewById(R.id.VibrationAlarmID);
                builder.setView(dialogView);
                AlertDialog alert = builder.create();
                // The window exists only after create(), so the transparent background must be set
                // between create() and show(). This lets the layout's own shape show through.
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView cancelButton = dialogView.findViewById(R.id.cancelVibrationValue);
                TextView yesButton = dialogView.findViewById(R.id.yesVibrationValue);
                cancelButton.setOnClickListener(new DialogButtonListener(host, alert));
                // The trailing 1 is passed to RadioDialogClickListener along with the group and
                // view, so it can read the checked radio button when "yes" is pressed.
                yesButton.setOnClickListener(new RadioDialogClickListener(host, alert, group, dialogView, 1));

                alert.show();
                // With no alarm loaded yet, as for a new alarm, the dialog preselects Off.
                boolean vibrate = host.alarm != null && host.alarm.vibrate;
                group.check(vibrate ? R.id.VibrationOnID : R.id.VibrationOffID);
                return;
            }
            case 3: {
                AlarmActivity host = this.activity;
                Objects.requireNonNull(host);
                Intent ringtoneIntent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_RINGTONE);
                ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select Ringtone");
                // Preselects the device's current default ringtone in the picker, not the tone
                // already chosen for this alarm.
                ringtoneIntent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, RingtoneManager.getActualDefaultRingtoneUri(host.getApplicationContext(), RingtoneManager.TYPE_RINGTONE));
                // The chosen ringtone comes back through the host's activity result, tagged with
                // host.toneRequestCode so the host can tell it apart from other requests.
                host.startActivityForResult(ringtoneIntent, host.toneRequestCode);
                return;
            }
            default: {
                AlarmActivity host = this.activity;
                // Forces 12-hour display before the hour is set.
                host.timePicker.setIs24HourView(false);
                if (Build.VERSION.SDK_INT >= 23) {
                    // The stored value is reduced modulo 24 before it reaches setHour, so 24
                    // becomes 0 and 25 becomes 1, keeping the hour in 0–23.
                    host.timePicker.setHour(host.timePickerDialog.time.r % 24);
                    host.timePicker.setMinute(host.timePickerDialog.time.s);
                } else {
                    host.timePicker.setCurrentHour(host.timePickerDialog.time.r % 24);
                    host.timePicker.setCurrentMinute(host.timePickerDialog.time.s);
                }
            }
        }
    }
}
