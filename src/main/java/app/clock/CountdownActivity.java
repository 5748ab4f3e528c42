/*
 * Waits briefly for an app-open ad while a dialog is shown. Each second it checks
 * AppOpenAdLoader's static ad: if one is ready it closes the dialog and shows the ad; if the
 * counter runs down it just closes the dialog.
 */
package app.clock;

import android.os.Bundle;
import android.os.Handler;

import app.ads2.AppOpenAdLoader;
import app.billing.PurchaseFlow;

public class CountdownActivity extends androidx.appcompat.app.AppCompatActivity {
    public int remainingSeconds;
    public androidx.appcompat.app.b_2 dialog;
    public PurchaseFlow adManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = new PurchaseFlow(this);
    }
    /**
     * Requires dialog to be set. With remainingSeconds at 8, the decrements reach 7 through 2 and
     * each schedules a retry. The next decrement yields 1, which fails the test and closes the
     * dialog, so there are at most seven checks. Both exits reset the counter to 8 for the next
     * run.
     */
    public static void dismissWhenAdReady(CountdownActivity activity) {
        if (AppOpenAdLoader.appOpenAd != null) {
            activity.dialog.dismiss();
            activity.remainingSeconds = 8;
            AppOpenAdLoader.appOpenAd.show(activity);
        }
        else if (--activity.remainingSeconds > 1) {
            // checks again in one second
            Handler dismissHandler = new Handler(activity.getMainLooper());
            // The Handler is bound to the main looper, so each retry, and the dialog and ad calls
            // in it, run on the UI thread.
            dismissHandler.postDelayed(() -> dismissWhenAdReady(activity), 1000);
        }
        else {
            activity.remainingSeconds = 8;
            activity.dialog.dismiss();
        }

    }
}
