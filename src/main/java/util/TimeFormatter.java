package util;

import java.util.Locale;

public final class TimeFormatter {
    /**
     * One unit is one 10 ms stopwatch tick, shown as mm:ss:hh (minutes, seconds, hundredths).
     */
    public static String format(long t) {
        // Example: 12345 gives 02:03:45. Minutes are not capped, so 600000 gives 100:00:00.
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", t / 6000, (t / 100) % 60, t % 100);
    }
}
