/*
 * Drives the digital clock page of MainActivity and its live wallpaper service under Robolectric.
 * It covers style paging, the font menu, the colour pickers, the default colours, the seconds
 * rings, the wallpaper dialog with its one-shot interstitial, and the engine's redraw each second.
 * openDigitalPage sets a system property, resets the service's static clockStyle and opens the
 * page before each test; unmarkWindows restores the property afterwards. Colour picking, the fake
 * ad, the recording canvas and the chooser check are borrowed from AnalogClockTest, while the
 * page's prefs and pager and the engine's views are read directly.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextClock;

import com.cydavio.digitalclock.DigitalClockWallpaperService.DigitalClockWallpaperService;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.clock.AdLoadCallback;
import app.clock.DigitalClockFragment;

/** The digital clock page, its font and colours, and its live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class DigitalClockTest {
    /** One view of each style, in page order. */
    static final int[] STYLE_VIEWS = {R.id.digi_1_time_Hour, R.id.digi_2_time_HourMinute, R.id.digi_3_time_HourMinute,
            R.id.digi_4_time_HourMinute, R.id.digi_5_time_HourMinute, R.id.digi_6_time_HourMinute,
            R.id.digi_7_time_HourMinute, R.id.digi_8_time_HourMinute, R.id.digi_9_time_HourMinute,
            R.id.digi_10_time_Hour, R.id.digi_11_time_HourMinuteSecond};
    /**
     * The system property Robolectric reads to decide whether windows count as visible.
     */
    static final String MARKED = "robolectric.areWindowsMarkedVisible";
    private MainActivity main;
    private DigitalClockFragment page;
    /**
     * setProperty returns the previous value, which is kept here so the property can be put back.
     */
    private String marked;

    @Before
    public void openDigitalPage() {
        // Robolectric marks windows visible only with real graphics; TextClocks tick only in one.
        marked = System.setProperty(MARKED, "true");
        // The style is static and shared with the wallpaper service, so it is reset to the first
        // style before each test.
        DigitalClockWallpaperService.clockStyle = 0;
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyActivity", 0)
                .edit().putBoolean("MyPrivacy", true).commit();
        main = AppDriver.start(MainActivity.class);
        main.bottomNavigation.setSelectedItemId(R.id.DigitalClockID);
        // Selecting the digital item shows main pager page 1; index 1 of fragments is its
        // fragment.
        page = (DigitalClockFragment) main.fragments.get(1);
    }

    @After
    public void unmarkWindows() {
        // Null means the property was not set before, so it is removed rather than set to a value.
        if (marked == null) {
            System.clearProperty(MARKED);
        } else {
            System.setProperty(MARKED, marked);
        }
    }

    @Test
    public void elevenStylesShowOneAtATimeAndTheArrowsMoveOne() {
        // A non-empty hour text shows that the TextClock has ticked.
        assertTrue(((TextClock) shown().findViewById(R.id.digi_1_time_Hour)).getText().length() > 0);
        for (int i = 1; i <= 11; i++) {
            main.findViewById(R.id.right_nav_digital_clock).performClick();
            // Eleven presses from index 0 visit 1 to 10 and then stay at 10, the last of the
            // eleven styles; at i = 11, min(11, 10) = 10.
            int at = Math.min(i, 10);
            assertEquals(at, page.pager.getCurrentItem());
            assertNotNull(shown().findViewById(STYLE_VIEWS[at]));
        }
        main.findViewById(R.id.left_nav_digital_clock).performClick();
        // From index 10, one left press shows index 9, whose page holds digi_10_time_Hour.
        assertEquals(9, page.pager.getCurrentItem());
        assertNotNull(shown().findViewById(R.id.digi_10_time_Hour));
    }

    /** Each entry saves its font; the rebuilt pages stay on the shown style and use the font. */
    @Test
    public void fontEntriesSaveTheirFontAndTheSameStyleShowsIt() {
        int[] entries = {R.id.FontNo1, R.id.FontNo2, R.id.FontNo3, R.id.FontNo4, R.id.FontNo5};
        int[] fonts = {R.font.font1, R.font.font2, R.font.font3, R.font.font4, R.font.font5};
        // Three right presses show index 3, the fourth style, whose time view is
        // digi_4_time_HourMinute.
        right(3);
        // Runs from font5 down to font1, so the first pick differs from the default font1 and the
        // change is visible at once.
        for (int i = 4; i >= 0; i--) {
            main.findViewById(R.id.setClockFontDigital).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(entries[i]).performClick();
            // Picking an entry both saves the font and closes the dialog; no separate save button
            // is pressed.
            assertFalse(dialog.isShowing());
            assertEquals(fonts[i], page.prefs.getInt("font", 0));
            // The pages are rebuilt with the new font but must keep the current index, here 3.
            assertEquals(3, page.pager.getCurrentItem());
            TextClock time = shown().findViewById(R.id.digi_4_time_HourMinute);
            assertEquals(main.getResources().getFont(fonts[i]), time.getTypeface());
        }
    }

    @Test
    public void pickedColoursAreSavedAndShown() {
        main.findViewById(R.id.setClockTimeColorDigital).performClick();
        // Each picker must open on the default colour of the thing it changes; these are the same
        // defaults the next test checks.
        int time = AnalogClockTest.pickColour(Color.parseColor("#ffb901"));
        main.findViewById(R.id.setClockDateColorDigital).performClick();
        int date = AnalogClockTest.pickColour(Color.parseColor("#9897ff"));
        main.findViewById(R.id.setClockBackgroundDigital).performClick();
        int background = AnalogClockTest.pickColour(Color.parseColor("#272933"));

        assertEquals(time, page.prefs.getInt("time_color", 0));
        assertEquals(date, page.prefs.getInt("date_color", 0));
        assertEquals(background, page.prefs.getInt("bg_color_digital", 0));
        // The shown style's time and date views take the picked colours at once.
        assertEquals(time, ((TextClock) shown().findViewById(R.id.digi_1_time_Hour)).getCurrentTextColor());
        assertEquals(date, ((TextClock) shown().findViewById(R.id.digi_1_time_date)).getCurrentTextColor());
        assertEquals(background, ((ColorDrawable) page.pager.getBackground()).getColor());
        // The background colour goes to both the pager and the page's root view.
        assertEquals(background, ((ColorDrawable) main.findViewById(R.id.rootViewDigital).getBackground()).getColor());
    }

    /** Before anything is saved: the page's defaults, which the wallpaper repeats for every style. */
    @Test
    public void defaultsBeforeAnythingIsSavedOnEveryStyleAndItsWallpaper() {
        assertEquals(Color.parseColor("#272933"), ((ColorDrawable) main.findViewById(R.id.rootViewDigital).getBackground()).getColor());
        assertEquals(Color.parseColor("#ffb901"), ((TextClock) shown().findViewById(R.id.digi_1_time_Hour)).getCurrentTextColor());
        assertEquals(Color.parseColor("#9897ff"), ((TextClock) shown().findViewById(R.id.digi_1_time_date)).getCurrentTextColor());
        assertEquals(main.getResources().getFont(R.font.font1), ((TextClock) shown().findViewById(R.id.digi_1_time_date)).getTypeface());
        for (int style = 0; style < 11; style++) {
            // The engine reads clockStyle when it is created, so each pass builds a fresh engine
            // for that style.
            DigitalClockWallpaperService.clockStyle = style;
            for (TextClock clock : engine().clocks) {
                // Each wallpaper TextClock is matched to the view with the same id on the shown
                // page; the resource entry name labels a failing assertion.
                TextClock onPage = shown().findViewById(clock.getId());
                assertEquals(clock.getResources().getResourceEntryName(clock.getId()),
                        onPage.getCurrentTextColor(), clock.getCurrentTextColor());
            }
            // Moves the page on to the next style so it stays in step with clockStyle.
            right(1);
        }
    }

    @Test
    public void secondsRingsOfStyles2And3And5FollowTheSeconds() {
        // Index 1 is style 2; the next press gives style 3, and two more give index 4, style 5.
        right(1);
        assertRingFollows(R.id.digi_2_time_Second, R.id.circularProgressBar2);
        right(1);
        assertRingFollows(R.id.digi_3_time_Second, R.id.circularProgressBar3);
        right(2);
        // One second lets style 5's rings update before their progress is read.
        AppDriver.idle(1000);
        assertNow(Calendar.SECOND, ((CircularProgressBar) shown().findViewById(R.id.circularProgressBar5)).progress);
        assertNow(Calendar.MINUTE, ((CircularProgressBar) shown().findViewById(R.id.circularProgressBar5Minutes)).progress);
    }

    @Test
    public void saveSetsTheShownStyleAsLiveWallpaperAndCancelDismisses() {
        right(8);
        Dialog dialog = openWallpaperDialog();
        dialog.findViewById(R.id.cancelNameAlarm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        AnalogClockTest.Ad ad = new AnalogClockTest.Ad();
        new AdLoadCallback(page).onAdLoaded(ad);
        dialog = openWallpaperDialog();
        dialog.findViewById(R.id.saveNameAlarm).performClick();
        assertEquals(1, ad.shown);
        assertFalse(dialog.isShowing());
        // Eight right presses from index 0 show style index 8, which the save passes to the
        // service.
        assertEquals(8, DigitalClockWallpaperService.clockStyle);
        AnalogClockTest.assertChooserFor(DigitalClockWallpaperService.class, shadowOf(main).getNextStartedActivity());

        // The ad is used once: the next save applies at once.
        openWallpaperDialog().findViewById(R.id.saveNameAlarm).performClick();
        assertEquals(1, ad.shown);
        assertNotNull(shadowOf(main).getNextStartedActivity());
    }

    /** Style 5 with the saved colours, font and background; its clocks and rings move each second. */
    @Test
    public void liveWallpaperDrawsTheChosenStyleAndRefreshesItEachSecond() {
        page.prefs.edit().putInt("time_color", Color.RED).putInt("date_color", Color.BLUE)
                .putInt("font", R.font.font3).putInt("bg_color_digital", Color.GREEN).commit();
        // Index 4 is the fifth style, whose views carry digi_5 ids.
        DigitalClockWallpaperService.clockStyle = 4;
        DigitalClockWallpaperService.Page engine = engine();
        TextClock seconds = engine.page.findViewById(R.id.digi_5_time_second);
        TextClock date = engine.page.findViewById(R.id.digi_5_time_date);
        AnalogClockTest.Recorder canvas = new AnalogClockTest.Recorder();
        engine.draw(canvas, 400, 600);
        assertEquals(Color.GREEN, canvas.background);
        assertEquals(Color.RED, seconds.getCurrentTextColor());
        assertEquals(Color.BLUE, date.getCurrentTextColor());
        assertEquals(main.getResources().getFont(R.font.font3), date.getTypeface());
        assertNow(Calendar.SECOND, engine.secondsRing.progress);
        assertNow(Calendar.MINUTE, engine.minutesRing.progress);
        // The seconds TextClock shows a plain number, read here before the engine is made visible.
        int before = Integer.parseInt(seconds.getText().toString());

        engine.onVisibilityChanged(true);
        // One simulated second runs the tick, which posts itself again while the wallpaper is
        // visible.
        AppDriver.idle(1000);
        assertTrue(engine.handler.hasCallbacks(engine.tick));
        engine.draw(canvas, 400, 600);
        // After one second the seconds text has moved on by one, wrapping at 60, so 59 becomes 0.
        assertEquals((before + 1) % 60, Integer.parseInt(seconds.getText().toString()));
        engine.onVisibilityChanged(false);
        assertFalse(engine.handler.hasCallbacks(engine.tick));
    }

    private void assertRingFollows(int secondsClock, int ring) {
        // Lets the seconds TextClock tick and the ring update before both are read.
        AppDriver.idle(1000);
        TextClock seconds = shown().findViewById(secondsClock);
        float now = Float.parseFloat(seconds.getText().toString());
        assertEquals(now, ((CircularProgressBar) shown().findViewById(ring)).progress, 0);
        AppDriver.idle(1000);
        // A further second must move the ring on by one, for example from 59 to 0.
        assertEquals((now + 1) % 60, ((CircularProgressBar) shown().findViewById(ring)).progress, 0);
    }

    /** The ring shows the current seconds or minutes (one may have passed since it was set). */
    private static void assertNow(int field, float progress) {
        // Adding 60 before taking the difference mod 60 lets a wrap pass: now 0 with progress 59
        // gives (0 - 59 + 60) % 60 = 1.
        assertTrue((Calendar.getInstance().get(field) - (int) progress + 60) % 60 <= 1);
    }

    private DigitalClockWallpaperService.Page engine() {
        // Builds a new service and engine on each call, so the engine takes the current clockStyle
        // and preferences.
        return (DigitalClockWallpaperService.Page)
                Robolectric.setupService(DigitalClockWallpaperService.class).onCreateEngine();
    }

    private void right(int times) {
        for (int i = 0; i < times; i++) {
            main.findViewById(R.id.right_nav_digital_clock).performClick();
        }
    }

    /** The style page the pager shows. */
    private View shown() {
        // Returns the first child whose visibility is VISIBLE instead of assuming child 0 is the
        // current page.
        for (int i = 0; i < page.pager.getChildCount(); i++) {
            if (page.pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return page.pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    private Dialog openWallpaperDialog() {
        // The digital page's own set-wallpaper button; its dialog uses the same save and cancel
        // ids as the analog one.
        main.findViewById(R.id.setWallpaperDigitalClock).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
