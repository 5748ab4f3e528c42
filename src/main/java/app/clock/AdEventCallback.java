/*
 * Full-screen callbacks for AnalogClockFragment's interstitial: once it is shown the fragment's
 * reference is nulled, so the next save click skips the ad, and dismissal applies the live
 * wallpaper.
 */
package app.clock;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AdEventCallback extends FullScreenContentCallback {
    public final AnalogClockFragment fragment;

    public AdEventCallback(AnalogClockFragment analogClockFragment) {
        this.fragment = analogClockFragment;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.fragment.applyLiveWallpaper();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.fragment.interstitialAd = null;
    }
}
