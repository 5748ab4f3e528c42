/*
 * Handles four different dialog buttons with one click listener. Each constructor sets a mode and
 * stores a target and an extra object, and onClick casts them back to the types that constructor
 * took. Mode 0 stops an alarm's vibration and closes its dialog. Mode 1 opens a background color
 * picker. Mode 2 saves a font choice and rebuilds the clock pages. Any other mode runs a backup
 * request on a new thread.
 */
package app.alarm.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;

import app.clock.BackgroundColorListener;
import app.clock.DigitalClockFragment;
import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;
import tasks.BackupRunnable;
import colorpicker.ColorPicker;
import colorshape.ShapeType;
import backup.BackupController;
import model.BackupRequest;

public final class DialogButtonListener implements View.OnClickListener {
    /**
     * Typed as Object so one class can hold any of the four pairs. Only mode decides which casts
     * onClick applies, and the constructors always set the three fields together.
     */
    public final Object target;
    public final Object extra;
    public final int mode;

    public DialogButtonListener(DigitalClockFragment clockFragment, LinearLayout bgLayout) {
        this.mode = 1;
        this.target = clockFragment;
        this.extra = bgLayout;
    }

    public DialogButtonListener(BackupController backupController, BackupRequest backupRequest) {
        this.mode = 3;
        this.target = backupController;
        this.extra = backupRequest;
    }

    public DialogButtonListener(DigitalClockFragment clockFragment, AlertDialog dialog) {
        this.mode = 2;
        this.target = clockFragment;
        this.extra = dialog;
    }

    public DialogButtonListener(AlarmActivity alarmActivity, AlertDialog dialog) {
        this.mode = 0;
        this.target = alarmActivity;
        this.extra = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                ((AlarmActivity) this.target).vibrate = false;
                ((AlertDialog) this.extra).dismiss();
                return;
            case 1:
                DigitalClockFragment fragment = (DigitalClockFragment) this.target;
                LinearLayout bgLayout = (LinearLayout) this.extra;
                // requireContext throws if the fragment is not attached, so the picker can only
                // open while the fragment is attached.
                ColorPicker.ColorPickerBuilder builder = new ColorPicker.ColorPickerBuilder(fragment.requireContext());
                builder.title = "Pick Color";
                builder.colorShape = ShapeType.SQAURE;
                builder.defaultColor = "#272933";
                builder.colorListener = new BackgroundColorListener(fragment, bgLayout);
                builder.show();
                return;
            case 2:
                DigitalClockFragment fragment2 = (DigitalClockFragment) this.target;
                AlertDialog dialog = (AlertDialog) this.extra;
                // apply() updates the in-memory preferences at once, so any read made by
                // populatePages below already returns the new font.
                fragment2.prefs.edit().putInt("font", R.font.font4).apply();
                dialog.dismiss();
                fragment2.populatePages();
                return;
            // Only the BackupController constructor sets mode 3, and 3 is the only constructor
            // value that reaches this branch.
            default:
                BackupController backupController = (BackupController) this.target;
                BackupRequest backupRequest = (BackupRequest) this.extra;
                // Cleared before the thread starts, so the runnable always sees the request
                // unselected.
                backupRequest.selected = false;
                // the change is handed to a background thread
                new Thread(new BackupRunnable(backupController.viewModel, backupRequest)).start();
                return;
        }
    }
}
