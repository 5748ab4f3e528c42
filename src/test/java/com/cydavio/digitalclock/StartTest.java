/*
 * Checks a first run with no stored privacy choice: after 3000 ms the splash screen finishes and
 * opens PrivacyPolicy, and pressing its button opens MainActivity, which shows the live-wallpaper
 * text.
 */
package com.cydavio.digitalclock;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstRunShowsPrivacyPolicyThenAcceptOpensMainScreen() {
        Activity splash = AppDriver.start(SplashActivity.class);
        AppDriver.idle(3000);
        Activity privacy = AppDriver.next(splash);
        assertTrue(privacy instanceof PrivacyPolicy);
        assertTrue(splash.isFinishing());

        privacy.findViewById(R.id.btn_privacy).performClick();
        Activity main = AppDriver.next(privacy);
        assertTrue(main instanceof MainActivity);
        assertNotNull(AppDriver.find(main.getWindow().getDecorView(), "Set as live wallpaper"));
    }
}
