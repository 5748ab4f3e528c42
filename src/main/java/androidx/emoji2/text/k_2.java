package androidx.emoji2.text;

import android.content.Intent;

import com.cydavio.digitalclock.MainActivity;
import com.cydavio.digitalclock.PrivacyPolicy;
import com.cydavio.digitalclock.SplashActivity;

/**
 * The splash screen's next step: the main screen once the privacy policy was accepted, else the
 * privacy policy screen.
 */
public final class k_2 implements Runnable {
    public final SplashActivity activity;

    public k_2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        boolean accepted = activity.prefs.getBoolean("MyPrivacy", false);
        activity.startActivity(new Intent(activity, accepted ? MainActivity.class : PrivacyPolicy.class));
        activity.finish();
    }
}
