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
     * Both fields must hold whole numbers. Empty or non-numeric text makes parseInt throw.
     */
    public final void onClick(DialogInterface dialog, int n) {

        int hour = Integer.parseInt( String.valueOf( hourField.getText() ));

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
