package app.clock;

import com.google.android.gms.ads.LoadAdError;
import app.interstitial.FullScreenAd;
import app.interstitial.FullScreenAdLoadCallback;

public class BannerLoadCallback extends FullScreenAdLoadCallback {
    public final AnalogClockFragment fragment;

    public BannerLoadCallback(AnalogClockFragment analogClockFragment) {
        this.fragment = analogClockFragment;
    }

    /**
     * On failure, interstitialAd keeps its current value, so saving may apply the wallpaper
     * directly.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Load failures are ignored.
    }

    @Override
    public void onAdLoaded(Object obj) {
        FullScreenAd ad = (FullScreenAd) obj;
        AnalogClockFragment fragment = this.fragment;
        // Stored so the dialog's save button can show it.
        fragment.interstitialAd = ad;
        ad.setFullScreenCallback(new AdEventCallback(fragment));
    }
}
