/*
 * Checks the launch path and the main screen. The splash hands over to MainActivity after three
 * seconds, the privacy screen stores consent and opens its link, and the bottom bar, pager,
 * toolbar title, options menu and drawer stay in step. Consent is stored before each test. The
 * loading dialog shown at start counts down on the main looper's simulated clock and closes after
 * seven seconds when no ad arrives.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void accepted() {
        // Each test starts with consent already stored, as if the privacy screen had been
        // accepted.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrivacyActivity", 0).edit().putBoolean("MyPrivacy", true).commit();
    }

    @Test
    public void splashOpensMainScreenAfterThreeSecondsOnceAccepted() {
        Activity splash = AppDriver.start(SplashActivity.class);
        // At 2.9 s nothing has been started; peek leaves the queue untouched, so next can still
        // take the intent later.
        AppDriver.idle(2900);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // The last 100 ms reach 3000 ms, when the splash starts MainActivity and finishes itself.
        AppDriver.idle(100);
        assertTrue(AppDriver.next(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void privacyAcceptSavesConsentAndLinkOpensPolicy() {
        PrivacyPolicy privacy = AppDriver.start(PrivacyPolicy.class);
        privacy.findViewById(R.id.privacy_policy_link).performClick();
        Intent link = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://policy.example/privacy", link.getDataString());

        // Clearing the preferences means the accept button must write the consent flag itself for
        // the check below to pass.
        privacy.getSharedPreferences("PrivacyActivity", 0).edit().clear().commit();
        privacy.findViewById(R.id.btn_privacy).performClick();
        // Zero time still runs tasks already due on the main looper, so the work the click posted
        // completes.
        AppDriver.idle(0);
        assertTrue(privacy.getSharedPreferences("PrivacyActivity", 0).getBoolean("MyPrivacy", false));
        assertTrue(AppDriver.next(privacy) instanceof MainActivity);
    }

    @Test
    public void bottomBarAndPagerShowTheFivePages() {
        MainActivity main = AppDriver.start(MainActivity.class);
        String[] tabs = {"Digital", "Alarm", "Stopwatch", "World", "Analog"};
        String[] titles = {"Digital Clock", "Alarm Clock", "Stop Watch", "World Clock", "Analog Clock"};
        int[] shown = {R.id.viewpagerDigitalClock, R.id.AlarmAddFloat, R.id.stopwatchView, R.id.addCityButton, R.id.viewPager2AnalogClock};
        for (int i = 0; i < tabs.length; i++) {
            AppDriver.find(main.bottomNavigation, tabs[i]).performClick();
            // Tab order and pager order differ, with Digital on page 1 and Analog on page 0, so
            // tab i shows page (i + 1) % 5; Analog at i = 4 gives 0.
            assertEquals((i + 1) % 5, main.viewPager.getCurrentItem());
            assertEquals(titles[i], main.toolbar.getTitle());
            assertTrue(main.findViewById(shown[i]).isShown());
            // The view of the previous tab, (i + 4) % 5, must be hidden; for i = 0 that is the
            // analog pager.
            assertFalse(main.findViewById(shown[(i + 4) % 5]).isShown());
        }
        // a swipe selects the bottom item too
        main.viewPager.setCurrentItem(3);
        assertTrue(AppDriver.find(main.bottomNavigation, "Stopwatch").isSelected());
        assertEquals("Stop Watch", main.toolbar.getTitle());
        // an item the bottom bar does not know goes to the first page
        Menu menu = new PopupMenu(main, main.toolbar).getMenu();
        // An id of 1 matches no bottom item, so the listener falls back to page 0.
        main.navItemListener.onNavigationItemSelected(menu.add(0, 1, 0, "other"));
        assertEquals(0, main.viewPager.getCurrentItem());

        // Back on the main screen finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void optionsMenuIsTheCurrentPages() {
        MainActivity main = AppDriver.start(MainActivity.class);
        Menu analog = new PopupMenu(main, main.toolbar).getMenu();
        // Page 0, the analog page, adds the analog size item; after moving to page 1 the item is
        // absent.
        main.onCreateOptionsMenu(analog);
        assertNotNull(analog.findItem(R.id.clockSizeAnalogClock));
        main.viewPager.setCurrentItem(1);
        Menu digital = new PopupMenu(main, main.toolbar).getMenu();
        main.onCreateOptionsMenu(digital);
        assertNull(digital.findItem(R.id.clockSizeAnalogClock));
    }

    @Test
    public void drawerOpensPagesAndScreensThenCloses() {
        MainActivity main = AppDriver.start(MainActivity.class);
        View drawer = main.findViewById(R.id.nav_view);
        assertFalse(drawer.isShown());
        // The toolbar's navigation button opens the drawer.
        drawerButton(main.toolbar).performClick();
        assertTrue(drawer.isShown());
        AppDriver.find(drawer, "World").performClick();
        // World is page 4, and choosing it also closes the drawer.
        assertEquals(4, main.viewPager.getCurrentItem());
        assertFalse(drawer.isShown());

        drawerButton(main.toolbar).performClick();
        AppDriver.find(drawer, "Premium").performClick();
        // Drawer entries for other screens start an activity, and next launches it from the
        // pending intent.
        assertTrue(AppDriver.next(main) instanceof PremiumActivity);
        assertFalse(drawer.isShown());
        drawerButton(main.toolbar).performClick();
        AppDriver.find(drawer, "Privacy Policy").performClick();
        assertTrue(AppDriver.next(main) instanceof PrivacyPolicy);
    }

    @Test
    public void loadingDialogCountsDownAndClosesWithoutAnAd() {
        MainActivity main = AppDriver.start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The countdown starts at 8 and drops by one each second: 7 after 1 s and 6 after 2 s.
        AppDriver.idle(1000);
        assertEquals(7, main.remainingSeconds);
        AppDriver.idle(1000);
        assertEquals(6, main.remainingSeconds);
        // At 6.9 s the dialog is still up; the remaining 100 ms reach 7 s, when it closes and the
        // counter is back at 8.
        AppDriver.idle(4900);
        assertTrue(dialog.isShowing());
        AppDriver.idle(100);
        assertFalse(dialog.isShowing());
        assertEquals(8, main.remainingSeconds);
    }

    private static View drawerButton(ViewGroup toolbar) {
        // The first ImageButton among the toolbar's children is taken as the navigation button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
