package app.alarm.ui;

/**
 * Marks the screen that hosts the alarm list; only AlarmFragment implements it, and the row
 * listeners cast it back to AlarmFragment.
 */
public interface AlarmListHost {
}
