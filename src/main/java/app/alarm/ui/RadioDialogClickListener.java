/*
 * Applies the choice made in a radio-button dialog. It dismisses the dialog, looks up the checked
 * button in the dialog's view, and lets mode decide what to set. Mode 0 sets AlarmActivity's
 * snooze length and label. Mode 1 turns its vibration on with a short preview, or turns it off.
 * Any other mode stores an analog clock size in shared preferences.
 */
package app.alarm.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.clock.AnalogClockFragment;
import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;

public final class RadioDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final AlertDialog dialog;
    public final RadioGroup radioGroup;
    public final View dialogView;
    public final int mode;

    /**
     * This constructor fixes mode at 2, so the default branch can cast target to
     * AnalogClockFragment.
     */
    public RadioDialogClickListener(AnalogClockFragment clockFragment, AlertDialog dialog, RadioGroup radioGroup, View dialogView) {
        this.mode = 2;
        this.target = clockFragment;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
        this.dialogView = dialogView;
    }

    /**
     * Callers pass mode 0 or 1 here. Any other value reaches the default branch, whose cast to
     * AnalogClockFragment does not fit an AlarmActivity target.
     */
    public RadioDialogClickListener(AlarmActivity alarmActivity, AlertDialog dialog, RadioGroup radioGroup, View dialogView, int mode) {
        this.mode = mode;
        this.target = alarmActivity;
        this.dialog = dialog;
        this.radioGroup = radioGroup;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                AlarmActivity alarmActivity = (AlarmActivity) this.target;
                this.dialog.dismiss();
                // A button must be checked. With none checked, the id is -1, findViewById returns
                // null, and getText below throws.
                int i = this.radioGroup.getCheckedRadioButtonId();
                RadioButton checkedRadioButton = this.dialogView.findViewById(i);
                alarmActivity.snoozeTimeText.setText(checkedRadioButton.getText());
                int minutes;
                // Maps each snooze button to its number of minutes; for example, SnoozeTime15
                // gives 15.
                if (i == R.id.SnoozeTime5) {
                    minutes = 5;
                } else if (i == R.id.SnoozeTime10) {
                    minutes = 10;
                } else if (i == R.id.SnoozeTime15) {
                    minutes = 15;
                } else if (i == R.id.SnoozeTime20) {
                    minutes = 20;
                } else if (i == R.id.SnoozeTime25) {
                    minutes = 25;
                } else {
                    // An unknown id returns here after the label has already changed, so
                    // snoozeMinutes keeps its old value.
                    if (i != R.id.SnoozeTime30) {
                        return;
                    }
                    minutes = 30;
                }
                alarmActivity.snoozeMinutes = minutes;
                return;
            }
            case 1: {
                AlarmActivity alarmActivity = (AlarmActivity) this.target;
                this.dialog.dismiss();
                int i = this.radioGroup.getCheckedRadioButtonId();
                RadioButton checkedRadioButton = this.dialogView.findViewById(i);
                alarmActivity.vibrationText.setText(checkedRadioButton.getText());
                // Turning vibration on plays a 500 ms preview, and turning it off stops any
                // vibration in progress. Other ids change only the label.
                if (i == R.id.VibrationOnID) {
                    alarmActivity.vibrate = true;
                    Vibrator vibrator = alarmActivity.vibrator;
                    // VibrationEffect needs API 26; older devices vibrate for the same 500 ms.
                    // The -1 asks for the default amplitude.
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(500L);
                    }
                } else if (i == R.id.VibrationOffID) {
                    alarmActivity.vibrate = false;
                    alarmActivity.vibrator.cancel();
                }
                return;
            }
            default:
                this.dialog.dismiss();
                int i = this.radioGroup.getCheckedRadioButtonId();
                RadioButton checkedRadioButton = this.dialogView.findViewById(i);
                // Sizes go to the private "analog_clock_size" file under the key "clock_size":
                // size40ID stores 190, size60ID stores 250, and size80ID stores 280. Any other id
                // stores nothing.
                SharedPreferences prefs = ((AnalogClockFragment) this.target).requireActivity().getSharedPreferences("analog_clock_size", Context.MODE_PRIVATE);
                if (i == R.id.size40ID) {
                    prefs.edit().putInt("clock_size", 190).apply();
                    checkedRadioButton.setChecked(true);
                } else if (i == R.id.size60ID) {
                    prefs.edit().putInt("clock_size", 250).apply();
                    checkedRadioButton.setChecked(true);
                } else if (i == R.id.size80ID) {
                    prefs.edit().putInt("clock_size", 280).apply();
                    checkedRadioButton.setChecked(true);
                }
                ((AnalogClockFragment) this.target).pagerAdapter.o.b();
                return;
        }
    }
}
