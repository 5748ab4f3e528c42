/*
 * Load callback for AnalogClockFragment's interstitial ad. A loaded ad is kept in interstitialAd
 * and given an AdEventCallback. On failure the field is left as it is, so while it stays null the
 * save click applies the wallpaper directly.
 */
package app.clock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BannerLoadCallback extends InterstitialAdLoadCallback {
    public final AnalogClockFragment fragment;

    public BannerLoadCallback(AnalogClockFragment analogClockFragment) {
        this.fragment = analogClockFragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // Load failures are ignored.
    }

    @Override
    public void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        AnalogClockFragment fragment = this.fragment;
        fragment.interstitialAd = ad;
        ad.setFullScreenContentCallback(new AdEventCallback(fragment));
    }
}
