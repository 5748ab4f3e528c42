package com.cydavio.digitalclock;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Launches the app under Robolectric as the system does and prints the screen that then shows. */
public final class AppLauncher {
    public static void main(String[] args) {
        // The tests run through JUnit so the Robolectric runner can provide the Android
        // environment that a plain main lacks.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // A failed launch gives exit code 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() {
            Activity splash = AppDriver.start(SplashActivity.class);
            System.out.println(AppDriver.screen(splash));
            // the splash screen moves on after 3 s
            AppDriver.idle(3000);
            System.out.println(AppDriver.screen(AppDriver.next(splash)));
        }
    }
}
