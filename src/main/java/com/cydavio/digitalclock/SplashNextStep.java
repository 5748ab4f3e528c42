package com.cydavio.digitalclock;

import android.content.Intent;

/**
 * The splash screen's next step: the main screen once the privacy policy was accepted, else the
 * privacy policy screen.
 */
public final class SplashNextStep implements Runnable {
    public final SplashActivity activity;

    public SplashNextStep(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A missing "MyPrivacy" entry counts as not accepted, so a fresh install always goes to
        // the privacy policy first.
        boolean accepted = activity.prefs.getBoolean("MyPrivacy", false);
        activity.startActivity(new Intent(activity, accepted ? MainActivity.class : PrivacyPolicy.class));
        // Finishing takes the splash screen off the back stack, so Back from the next screen does
        // not return to it.
        activity.finish();
    }
}
