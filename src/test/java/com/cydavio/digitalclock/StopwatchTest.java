/*
 * Robolectric tests of MainActivity's stopwatch page: start, stop and resume, laps with split and
 * total times, reset, the hidden ad slot, and TimeFormatter's mm:ss:hh output. The timer ticks on
 * its own thread, so runUntil sleeps in real time and runs the main looper until the display shows
 * a wanted value. ticks turns the shown text back into 10 ms ticks, so tests can compare and
 * subtract times. Buttons are found and clicked by their labels.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydavio.digitalclock.AlarmDatabase.AlarmDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.LongPredicate;

import util.TimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {
    private View root;
    private TextView display;

    @Before
    public void openStopwatchPage() {
        // Drops the static database instance an earlier test may have left, so this test's app
        // opens its own.
        AlarmDatabase.instance = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyActivity", 0).edit().putBoolean("MyPrivacy", true).commit();
        MainActivity main = AppDriver.start(MainActivity.class);
        main.bottomNavigation.setSelectedItemId(R.id.stopWatchID);
        root = main.getWindow().getDecorView();
        display = main.findViewById(R.id.stopwatchView);
    }

    @Test
    public void startRunsTheTimerStopHaltsItAndStartAgainResumes() throws Exception {
        click("Start");
        runUntil(t -> t >= 5);
        assertNotNull(AppDriver.find(root, "Stop"));
        click("Stop");
        // runUntil(t -> true) just reads the display after one tick; sleeping 50 ms and reading
        // again gives the same value only if the timer has really stopped.
        long stopped = runUntil(t -> true);
        Thread.sleep(50);
        assertEquals(stopped, runUntil(t -> true));
        assertNotNull(AppDriver.find(root, "Start"));
        assertNotNull(AppDriver.find(root, "Reset"));

        click("Start");
        // The counters were kept: the first tick goes on from the stopped time.
        long resumed = runUntil(t -> t != stopped);
        click("Stop");
        assertTrue(resumed > stopped);
    }

    @Test
    public void lapAddsARowWithSplitAndTotalAndRestartsTheSplit() throws Exception {
        click("Start");
        // On the first lap the split and the total are equal, so the row repeats the same time,
        // joined by three spaces.
        String first = TimeFormatter.format(runUntil(t -> t >= 3));
        click("Lap");
        assertNotNull(AppDriver.find(root, "Lap 1:   " + first + "   " + first));
        long total = runUntil(t -> t >= 6);
        click("Lap");
        click("Stop");
        // The second split is the total minus the first lap; for example, a first lap of 00:00:03
        // and a total of 7 ticks give 00:00:04.
        String split = TimeFormatter.format(total - ticks(first));
        assertNotNull(AppDriver.find(root, "Lap 2:   " + split + "   " + TimeFormatter.format(total)));
    }

    @Test
    public void resetWhenStoppedZeroesTheCountersAndRemovesTheLaps() throws Exception {
        ViewGroup laps = root.findViewById(R.id.lapContainer);
        // Before any start the lap button does nothing.
        click("Lap");
        assertEquals(0, laps.getChildCount());

        click("Start");
        runUntil(t -> t >= 3);
        click("Lap");
        click("Stop");
        click("Reset");
        // Reset zeroes the display, shows the Lap label again and empties the lap list.
        assertEquals("00:00:00", display.getText().toString());
        assertNotNull(AppDriver.find(root, "Lap"));
        assertEquals(0, laps.getChildCount());

        // Lap number, split and total all start again from zero.
        click("Start");
        String first = TimeFormatter.format(runUntil(t -> t >= 1));
        click("Lap");
        click("Stop");
        assertNotNull(AppDriver.find(root, "Lap 1:   " + first + "   " + first));
    }

    @Test
    public void adSlotIsHiddenWhenNoAdLoads() {
        AppDriver.idle(100);
        assertEquals(View.GONE, root.findViewById(R.id.stopwatchAdContainer).getVisibility());
    }

    @Test
    public void timeFormatShowsMinutesSecondsAndHundredths() {
        assertEquals("00:00:00", TimeFormatter.format(0));
        // Input is in 10 ms ticks: 105 is 1 s and 5 hundredths; minutes do not wrap into hours, so
        // 366101 gives 61 minutes, 1 s and 1 hundredth.
        assertEquals("00:01:05", TimeFormatter.format(105));
        assertEquals("01:00:00", TimeFormatter.format(6000));
        assertEquals("59:59:99", TimeFormatter.format(359999));
        assertEquals("61:01:01", TimeFormatter.format(366101));
    }

    private void click(String label) {
        AppDriver.find(root, label).performClick();
    }

    /** Lets the timer thread tick until the display shows a time that passes, in 10 ms ticks. */
    private long runUntil(LongPredicate passes) throws InterruptedException {
        // Tries at most 500 rounds of 10 ms, about five seconds, then fails with the last shown
        // time.
        for (int i = 0; i < 500; i++) {
            Thread.sleep(10);
            AppDriver.idle(0);
            long shown = ticks(display.getText().toString());
            if (passes.test(shown)) {
                return shown;
            }
        }
        throw new AssertionError("display stayed at " + display.getText());
    }

    /** "mm:ss:hh" back to 10 ms ticks. */
    private static long ticks(String shown) {
        String[] part = shown.split(":");
        // For example, "01:02:03" gives 1*6000 + 2*100 + 3 = 6203.
        return Long.parseLong(part[0]) * 6000 + Long.parseLong(part[1]) * 100 + Long.parseLong(part[2]);
    }
}
