/*
 * Copies the date picked in a date dialog into the alarm screen's year, month and day fields. It
 * then moves a shared calendar to that date and shows it in the screen's date label. The
 * date-button click handler builds it with that screen's calendar and formatter.
 */
package app.alarm.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.cydavio.digitalclock.AlarmWork.AlarmActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class AlarmDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final AlarmActivity alarmActivity;
    public final Calendar calendar;
    public final SimpleDateFormat dateFormat;
    public AlarmDateSetListener(AlarmActivity alarmActivity, Calendar calendar, SimpleDateFormat dateFormat) {
        this.alarmActivity = alarmActivity;
        this.calendar = calendar;
        this.dateFormat = dateFormat;
    }

    /**
     * The picker passes a zero-based month, the same base Calendar.MONTH uses, so it is stored and
     * set unchanged; picking a March date passes 2. The calendar's time of day is left as it was.
     */
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        alarmActivity.dayOfMonth = dayOfMonth;
        alarmActivity.month = month;
        alarmActivity.year = year;
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, alarmActivity.month);
        calendar.set(Calendar.DAY_OF_MONTH, alarmActivity.dayOfMonth);
        alarmActivity.dateText.setText(dateFormat.format(calendar.getTime()));
    }
}
