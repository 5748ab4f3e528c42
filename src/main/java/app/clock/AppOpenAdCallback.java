/*
 * Tracks an app-open ad's full-screen lifecycle for AppOpenManager. The shared static isShowingAd
 * flag is set while the ad is on screen. After dismissal the used ad is dropped and a new load is
 * requested.
 */
package app.clock;

import com.cydavio.digitalclock.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the stored ad and the flag before calling loadAd, so that call sees no ad held
        // and none showing.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

}
