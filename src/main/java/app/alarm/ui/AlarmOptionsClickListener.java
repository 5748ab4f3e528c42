/*
 * Handles four buttons on the alarm screen, chosen by the type passed in. They are a time picker
 * starting at the current time, a snooze-length dialog, an alarm-name dialog and a play/pause
 * toggle for the tone preview. Each case reads and writes fields of the alarm screen. The time
 * picker is stored there before it is shown, and the two dialogs hand their save buttons to other
 * listeners.
 */
package app.alarm.ui;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeModel;
import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;

import app.alarm.data.Alarm;

import java.util.Date;

public final class AlarmOptionsClickListener implements View.OnClickListener {

    // Type 0 time picker, 1 snooze options, 2 alarm name dialog, 3 tone playback
    public final int type;
    public final AlarmActivity alarmActivity;

    public AlarmOptionsClickListener(AlarmActivity alarmActivity, int type) {
        this.type = type;
        this.alarmActivity = alarmActivity;
    }
    @Override
    public final void onClick  (View v){
        switch(type) {
            case 0: {
                Date date = new Date(System.currentTimeMillis());
                TimeModel timeModel = new TimeModel(0, 0, 10, 0);
                timeModel.s = 0;
                timeModel.u = 0;
                timeModel.r = 0;
                // The hour is read in local 24-hour form. At 14:05 the hour is 14, so the half-day
                // check gives 1, then 14 and the minute 5 are stored.
                int hours = date.getHours();
                timeModel.u = hours >= 12 ? 1 : 0;
                timeModel.r = hours;
                // Date minutes are already 0 to 59, so the modulo leaves them unchanged.
                timeModel.s = date.getMinutes() % 60;
                MaterialTimePicker timePicker = new MaterialTimePicker();
                Bundle bundle = new Bundle();
                // The picker gets its starting time and title from its arguments bundle. The title
                // text "set time" is given directly, and the resource id entries are 0.
                bundle.putParcelable("TIME_PICKER_TIME_MODEL", timeModel);
                bundle.putInt("TIME_PICKER_INPUT_MODE", 0);
                bundle.putInt("TIME_PICKER_TITLE_RES", 0);
                bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", "set time");
                bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
                bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                timePicker.setArguments(bundle);
                // The picker is kept on the activity, and the listener below is attached by
                // reading it back from there.
                alarmActivity.timePickerDialog = timePicker;
                FragmentManager fragmentManager = alarmActivity.getSupportFragmentManager();
                // Show the picker as a dialog fragment
                timePicker.x0 = false;
                timePicker.y0 = true;
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.d(0, timePicker, "cydaVio", 1);
                transaction.h(false);
                MaterialTimePicker shownPicker = alarmActivity.timePickerDialog;
                AlarmClickListener positiveListener = new AlarmClickListener(alarmActivity, 4);
                shownPicker.A0.add(positiveListener);
            }
            break;
            case 1: {
                AlertDialog.Builder builder = new AlertDialog.Builder(alarmActivity, R.style.CustomAlertDialogStyle);
                View dialogView = alarmActivity.getLayoutInflater().inflate(R.layout.snooze_dialog, null);
                RadioGroup snoozeGroup = dialogView.findViewById(R.id.alarmSnoozeID);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // The window is fully transparent, so only the inflated layout draws.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView cancelButton = dialogView.findViewById(R.id.cancelSnoozeTime);
                TextView saveButton = dialogView.findViewById(R.id.saveSnoozeTime);
                cancelButton.setOnClickListener(new ClickDispatcher(dialog));
                saveButton.setOnClickListener(new RadioDialogClickListener(alarmActivity, dialog, snoozeGroup, dialogView, 0));
                dialog.show();
                Alarm alarm = alarmActivity.alarm;
                // When editing an existing alarm, its snooze length picks the checked button, e.g.
                // 15 checks SnoozeTime15 and returns. A length of 10 breaks out to the default
                // check below, as does any new alarm. Any other length returns with no button
                // checked.
                if (alarm != null && alarmActivity.editMode) {
                    switch (alarm.snoozeMinutes) {
                        case 5:
                            snoozeGroup.check(R.id.SnoozeTime5);
                            return;
                        case 10:
                            break;
                        case 15:
                            snoozeGroup.check(R.id.SnoozeTime15);
                            return;
                        case 20:
                            snoozeGroup.check(R.id.SnoozeTime20);
                            return;
                        case 25:
                            snoozeGroup.check(R.id.SnoozeTime25);
                            return;
                        case 30:
                            snoozeGroup.check(R.id.SnoozeTime30);
                            return;
                        default:
                            return;
                    }
                }
                snoozeGroup.check(R.id.SnoozeTime10);
            }
            break;
            case 2: {
                AlertDialog.Builder builder = new AlertDialog.Builder(alarmActivity, R.style.CustomAlertDialogStyle);
                View dialogView = alarmActivity.getLayoutInflater().inflate(R.layout.add_alarm_name, null);
                // The label is looked up in the activity's layout, not the dialog's, so the save
                // listener writes the name onto the screen itself.
                TextView alarmNameText = alarmActivity.findViewById(R.id.setAlarmNameTxt);
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView cancelButton = dialogView.findViewById(R.id.cancelNameAlarm);
                TextView saveButton = dialogView.findViewById(R.id.saveNameAlarm);
                // Cancel only dismisses, since type 0 and other types act alike.
                cancelButton.setOnClickListener(new AlarmDismissClickListener(dialog, 0));
                saveButton.setOnClickListener(new AlarmDialogClickListener(dialog, dialogView, alarmNameText));
                dialog.show();
            }
            break;
            default: {
                // With no media player the click does nothing. Otherwise a playing tone is paused
                // and shows the play icon, and a stopped one is started and shows the pause icon.
                if (alarmActivity.mediaPlayer != null) {
                    if (alarmActivity.mediaPlayer.isPlaying()) {
                        alarmActivity.mediaPlayer.pause();
                        alarmActivity.playButton.setImageResource(R.drawable.ic_baseline_play_arrow_24);
                    } else {
                        alarmActivity.mediaPlayer.start();
                        alarmActivity.playButton.setImageResource(R.drawable.ic_baseline_pause_24);
                    }
                    // The completion listener is set again on every click, so a tone that ends by
                    // itself resets the icon to play.
                    alarmActivity.mediaPlayer.setOnCompletionListener(new AlarmPlaybackCompletionListener(alarmActivity));
                }
            }
            break;
        }
    }
}
