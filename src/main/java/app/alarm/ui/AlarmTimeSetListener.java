package app.alarm.ui;

import android.content.DialogInterface;
import android.os.Build;
import android.widget.EditText;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;
import com.cydavio.digitalclock.R;

public final class AlarmTimeSetListener implements DialogInterface.OnClickListener {

    public final AlarmActivity alarmActivity;
    public final EditText hourField;
    public final EditText minuteField;

    public AlarmTimeSetListener(AlarmActivity alarmActivity, EditText hourField, EditText minuteField)     {
        this.alarmActivity = alarmActivity;
        this.hourField = hourField;
        this.minuteField = minuteField;
    }

    /**
     * Both fields hold whole numbers (digits only, in range). An empty field leaves the time as it
     * was.
     */
    public final void onClick(DialogInterface dialog, int n) {
        if (hourField.length() == 0 || minuteField.length() == 0) {
            return;
        }

        int hour = Integer.parseInt( String.valueOf( hourField.getText() ));
        // 12 AM is midnight and 12 PM noon, so 12 counts as 0 before the PM shift.
        if (hour == 12) {
            hour = 0;
        }

        // PM selected: shift to the 24-hour value
        if(alarmActivity.checkedButton == R.id.action_pm) {
            // For example, 7 with PM selected becomes 19.
            hour += 12;
        }

        // setHour and setMinute exist only from API 23. Older releases use the older setters.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmActivity.timePicker.setHour( hour );
            alarmActivity.timePicker.setMinute( Integer.parseInt( String.valueOf( minuteField.getText() ) ) );
        } else {
            alarmActivity.timePicker.setCurrentHour( hour );
            alarmActivity.timePicker.setCurrentMinute( Integer.parseInt( String.valueOf( minuteField.getText() ) ) );
        }

    }
}
