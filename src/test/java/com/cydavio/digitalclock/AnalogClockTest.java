/*
 * Drives the analog clock page of MainActivity under Robolectric and checks its face pager,
 * arrows, size and colour menus, wallpaper dialog and live wallpaper engine. Before each test,
 * openAnalogPage resets the static state shared with the wallpaper service and the clear shadow,
 * then opens the page. Tests act through clicks and menu items, then read the fragment's pager and
 * the shared preferences. The static helpers pickColour and assertChooserFor, and the Ad and
 * Recorder fakes, are reused by DigitalClockTest.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.cydavio.digitalclock.AnalogClockWallpaperServices.AnalogClockWallpaperService;
import com.imankur.analogclockview.AnalogClock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.clock.AnalogClockFragment;
import app.clock.BannerLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** The analog clock page, its options menu and its live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class AnalogClockTest {
    private MainActivity main;
    private AnalogClockFragment page;

    @Before
    public void openAnalogPage() {
        // Static fields outlive a single test, so the wallpaper layout is reset to the first face;
        // the save test then shows that its click changed it to analog_clock2.
        AnalogClockWallpaperService.clockLayoutId = R.layout.analog_clock1;
        // Zero means no clear was recorded, so the remove-background test passes only if the menu
        // item reached WallpaperManager.
        ClearRecorder.which = 0;
        // The consent flag is stored before MainActivity starts, so every test begins as a user
        // who has already accepted the privacy policy.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyActivity", 0)
                .edit().putBoolean("MyPrivacy", true).commit();
        main = AppDriver.start(MainActivity.class);
        // Selecting the bottom item moves the main pager to the analog page; index 0 of fragments
        // holds that page's fragment.
        main.bottomNavigation.setSelectedItemId(R.id.analogClockID);
        page = (AnalogClockFragment) main.fragments.get(0);
    }

    /** 250 at 320 dpi is 500 px a side. */
    @Test
    @Config(qualifiers = "xhdpi")
    public void facesShowOneAtATimeAtTheSavedSizeInPixels() {
        assertEquals(1, page.pager.getChildCount());
        AnalogClock face = face();
        // Content descriptions count from 1, one above the pager index.
        assertEquals("Analog clock 1", face.getContentDescription());
        assertEquals(500, face.getLayoutParams().width);
        assertEquals(500, face.getLayoutParams().height);
    }

    @Test
    public void arrowsMoveOneFaceAndStopAtBothEnds() {
        // Pressing left on the first face leaves the index at 0 instead of going below it.
        main.findViewById(R.id.left_navAnalog).performClick();
        assertEquals(0, page.pager.getCurrentItem());
        // Eighteen right presses from index 0 would reach 18; the index stops at 17, the last of
        // the 18 faces.
        for (int i = 0; i < 18; i++) {
            main.findViewById(R.id.right_navAnalog).performClick();
        }
        assertEquals(17, page.pager.getCurrentItem());
        assertEquals("Analog clock 18", face().getContentDescription());
        main.findViewById(R.id.left_navAnalog).performClick();
        assertEquals(16, page.pager.getCurrentItem());
        assertEquals("Analog clock 17", face().getContentDescription());
    }

    @Test
    public void saveSetsTheShownFaceAsLiveWallpaperAndCancelDismisses() {
        // One right press shows face index 1, whose layout is analog_clock2; the save at the end
        // must hand that layout to the wallpaper service.
        main.findViewById(R.id.right_navAnalog).performClick();
        Dialog dialog = openWallpaperDialog();
        dialog.findViewById(R.id.cancelNameAlarm).performClick();
        assertFalse(dialog.isShowing());
        // Cancel starts no activity; had the chooser been started, its intent would be returned
        // here.
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        dialog = openWallpaperDialog();
        dialog.findViewById(R.id.saveNameAlarm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(R.layout.analog_clock2, AnalogClockWallpaperService.clockLayoutId);
        assertChooserFor(AnalogClockWallpaperService.class, shadowOf(main).getNextStartedActivity());
    }

    /** A loaded interstitial is shown first; the wallpaper is applied once it is dismissed. */
    @Test
    public void saveShowsALoadedInterstitialBeforeApplying() {
        Ad ad = new Ad();
        // The callback hands the fake ad to the page, as happens when a load succeeds.
        new BannerLoadCallback(page).onAdLoaded(ad);
        openWallpaperDialog().findViewById(R.id.saveNameAlarm).performClick();
        // Ad.show reports shown and then dismissed straight away, so by the time the click returns
        // the ad is closed and the wallpaper chooser has started.
        assertEquals(1, ad.shown);
        // The page drops the ad after showing it, so a later save does not show it again.
        assertEquals(null, page.interstitialAd);
        assertChooserFor(AnalogClockWallpaperService.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    @Config(shadows = ClearRecorder.class)
    public void removeBackgroundClearsBothWallpapers() {
        shadowOf(main).clickMenuItem(R.id.removeBackgroundAnalogClock);
        // The two flags are OR-ed, 1 | 2 = 3, so clearing only one of the two wallpapers records 1
        // or 2 and fails.
        assertEquals(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK, ClearRecorder.which);
    }

    @Test
    public void pickedBackgroundColourRecoloursThePagerAndIsSaved() {
        shadowOf(main).clickMenuItem(R.id.backgroundColorAnalogClock);
        // The picker must open on the pager's default background colour, since no colour has been
        // saved yet.
        int colour = pickColour(Color.parseColor("#272933"));
        assertEquals(colour, ((ColorDrawable) page.pager.getBackground()).getColor());
        assertEquals(colour, main.getSharedPreferences("analog_bg_color", 0).getInt("bg_color", 0));
    }

    /** The three choices and cancel; each save rebinds the shown face at the new size. */
    @Test
    public void clockSizeSavesEachChoiceAndRebindsTheFaces() {
        // The ids carry 40, 60 and 80, but the saved sizes are 190, 250 and 280; index i of one
        // array pairs with index i of the other.
        int[] choices = {R.id.size40ID, R.id.size60ID, R.id.size80ID};
        int[] sizes = {190, 250, 280};
        for (int i = 0; i < 3; i++) {
            shadowOf(main).clickMenuItem(R.id.clockSizeAnalogClock);
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(choices[i]).performClick();
            dialog.findViewById(R.id.saveAnalogClockSize).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(sizes[i], main.getSharedPreferences("analog_clock_size", 0).getInt("clock_size", 0));
            // Without a density qualifier the test runs at 160 dpi, where one dp is one pixel, so
            // a saved 280 gives a width of 280.
            assertEquals(sizes[i], face().getLayoutParams().width);
        }
        shadowOf(main).clickMenuItem(R.id.clockSizeAnalogClock);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Choosing 40 and then cancelling must leave 280, the size the last loop pass saved.
        dialog.findViewById(R.id.size40ID).performClick();
        dialog.findViewById(R.id.cancelAnalogClockSize).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(280, main.getSharedPreferences("analog_clock_size", 0).getInt("clock_size", 0));
    }

    /** The chosen face on the saved colour and size, hands at the current time, redrawn each second. */
    @Test
    public void liveWallpaperDrawsTheChosenFaceEachSecondWhileVisible() {
        // The engine reads the colour and the size when it is built, so both are stored before
        // onCreateEngine.
        main.getSharedPreferences("analog_bg_color", 0).edit().putInt("bg_color", Color.RED).commit();
        main.getSharedPreferences("analog_clock_size", 0).edit().putInt("clock_size", 190).commit();
        AnalogClockWallpaperService.clockLayoutId = R.layout.analog_clock18;
        // The engine is cast to Face to reach its face view, handler and tick runnable.
        AnalogClockWallpaperService.Face engine = (AnalogClockWallpaperService.Face)
                Robolectric.setupService(AnalogClockWallpaperService.class).onCreateEngine();
        Recorder canvas = new Recorder();
        // The time is read before draw. The minute hand turns 6 degrees a minute and 0.1 a second,
        // so at 30 min 45 s the expected angle is 180 + 4.5 = 184.5; the 0.15 tolerance absorbs
        // one second's 0.1.
        Calendar now = Calendar.getInstance();
        // The 400 by 600 size matches the Recorder's bitmap.
        engine.draw(canvas, 400, 600);
        assertEquals(Color.RED, canvas.background);
        // Face 18 is drawn because clockLayoutId was set to analog_clock18 before the engine was
        // made.
        assertEquals("Analog clock 18", engine.face.getContentDescription());
        // The face is laid out at the saved size; at the default 160 dpi, 190 dp is 190 px.
        assertEquals(190, engine.face.getWidth());
        // The minute hand; the clock may pass a second boundary between the two readings.
        assertEquals(now.get(Calendar.MINUTE) * 6 + now.get(Calendar.SECOND) / 10f, canvas.turns.get(1), 0.15);

        // Becoming visible posts the tick. After one simulated second it has run and posted itself
        // again, so a callback is still pending.
        engine.onVisibilityChanged(true);
        AppDriver.idle(1000);
        assertTrue(engine.handler.hasCallbacks(engine.tick));
        // Hiding the wallpaper removes the pending tick, which stops the redraws.
        engine.onVisibilityChanged(false);
        assertFalse(engine.handler.hasCallbacks(engine.tick));
    }

    private AnalogClock face() {
        // The pager's first child is the page container, and the face is that container's first
        // child.
        return (AnalogClock) ((ViewGroup) page.pager.getChildAt(0)).getChildAt(0);
    }

    private Dialog openWallpaperDialog() {
        // The set-wallpaper button opens a dialog, which the shadow then reports as the latest
        // one.
        main.findViewById(R.id.setSetWallpaperID).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The chooser intent names the service, which the manifest declares as a live wallpaper. */
    static void assertChooserFor(Class<?> service, Intent intent) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        ComponentName component = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(service.getName(), component.getClassName());
        // Every service that answers the wallpaper interface is checked; declared ends true if any
        // of them has this class name and carries the wallpaper meta-data key.
        boolean declared = false;
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE), PackageManager.GET_META_DATA)) {
            declared |= info.serviceInfo.name.equals(service.getName())
                    && info.serviceInfo.metaData.containsKey(WallpaperService.SERVICE_META_DATA);
        }
        assertTrue(declared);
    }

    /** Checks the picker opened at start, touches its wheel, presses OK and returns the colour. */
    static int pickColour(int start) {
        // Queued main-thread work runs first, so a picker dialog shown from that work is the
        // latest AlertDialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The dialog's custom view is the Wheel, whose color field holds the selected colour.
        m2.a_2.Wheel wheel = (m2.a_2.Wheel) shadowOf(dialog).getView();
        assertEquals(start, wheel.color);
        // A press at x = 20, halfway down the view, lands near the wheel's left edge; the check
        // below needs it to give a colour other than start.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, wheel.getHeight() / 2f, 0));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the OK click queued, so the colour reaches the page and the
        // preferences before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(wheel.color != start);
        return wheel.color;
    }

    /** An interstitial as the ads SDK hands it over: showing it tells shown, then dismissed. */
    static class Ad extends InterstitialAd {
        /**
         * Must be set before show, which calls it directly.
         */
        FullScreenContentCallback callback;
        int shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // Counts calls, so tests can check that the ad was shown exactly once.
            shown++;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }

    /** Keeps the background colour and the hand turns that a draw asks for. */
    static class Recorder extends Canvas {
        int background;
        final List<Float> turns = new ArrayList<>();

        Recorder() {
            // The bitmap matches the 400 by 600 size that tests pass to draw.
            super(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawColor(int color) {
            // Only the last colour is kept; nothing is painted.
            background = color;
        }

        @Override
        public void rotate(float degrees) {
            // Angles are kept in call order, so index 1 holds the second rotation, which the
            // wallpaper test reads as the minute hand.
            turns.add(degrees);
        }
    }

    /** Robolectric's wallpaper service ignores clear: keep what it was asked to clear. */
    @Implements(WallpaperManager.class)
    public static class ClearRecorder extends ShadowWallpaperManager {
        /**
         * Static so the test can read the value after a shadow instance has set it; openAnalogPage
         * resets it to 0.
         */
        static int which;

        @Implementation
        protected void clearWallpaper(int which, int userId) {
            // Records the flag mask instead of clearing anything, so the test sees which
            // wallpapers the app asked to clear.
            ClearRecorder.which = which;
        }
    }
}
