package app.clock;

import app.adsdk.FullScreenCallbackBase;

public class AdEventCallback extends FullScreenCallbackBase {
    public final AnalogClockFragment fragment;

    public AdEventCallback(AnalogClockFragment analogClockFragment) {
        this.fragment = analogClockFragment;
    }

    @Override
    public void onAdDismissed() {
        this.fragment.applyLiveWallpaper();
    }

    @Override
    public void onAdShown() {
        // Cleared once shown, so each loaded ad is shown at most once.
        this.fragment.interstitialAd = null;
    }
}
