/*
 * One click handler serves two buttons, and the constructor used picks which. Type 0 opens a date
 * picker seeded from the alarm screen's stored date. Type 1 closes the naming dialog and copies
 * the typed name into a label. The three Object fields hold different things for each type and are
 * cast back in onClick, so any new type must keep the same slot order.
 */
package app.alarm.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class AlarmDialogClickListener implements View.OnClickListener {

    /**
     * Only the constructors set this: 0 for the date button, 1 for the name dialog's save button.
     * onClick treats any value other than 0 as the name case.
     */
    public final int type;
    public final Object source;
    public final Object view;
    public final Object output;

    public AlarmDialogClickListener(AlertDialog dialog, View view, TextView textView) {
        this.type = 1;
        this.source = dialog;
        this.view = view;
        this.output = textView;
    }

    /**
     * In this case source holds the screen, view the calendar and output the formatter, and all
     * three are handed to the date set listener.
     */
    public AlarmDialogClickListener(AlarmActivity alarmActivity, Calendar calendar, SimpleDateFormat dateFormat) {
        this.type = 0;
        this.source = alarmActivity;
        this.view = calendar;
        this.output = dateFormat;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                AlarmActivity activity = (AlarmActivity) source;
                Calendar calendar = (Calendar) this.view;
                SimpleDateFormat dateFormat = (SimpleDateFormat) this.output;
                AlarmDateSetListener dateSetListener = new AlarmDateSetListener(activity, calendar, dateFormat);
                // The dialog opens on the date last picked, because the set listener writes year,
                // month and day back to the activity.
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, dateSetListener, activity.year, activity.month, activity.dayOfMonth);
                // Dates before today can't be picked. The calendar moves with each pick, so it
                // can't give the minimum.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
                datePickerDialog.show();
            } break;
            default: {
                AlertDialog dialog = (AlertDialog) source;
                View dialogView = (View) this.view;
                TextView textView = (TextView) this.output;
                // The dialog is closed before the name is read, and the field is then looked up in
                // the view passed in.
                dialog.dismiss();
                EditText alarmName = dialogView.findViewById(R.id.edit_text_add_name);
                // An empty name field sets the label to an empty string.
                textView.setText(alarmName.getText().toString());
            } break;
        }
    }
}
