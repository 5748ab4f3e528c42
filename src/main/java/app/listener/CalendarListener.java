/*
 * Single-method callback that hands a Calendar to its implementer.
 */
package app.listener;

import java.util.Calendar;

public interface CalendarListener {
    void onCalendarChanged(Calendar calendar);
}
