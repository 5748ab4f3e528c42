/*
 * Receives the outcome of loading an interstitial ad for a DigitalClockFragment. On success it
 * stores the ad on the fragment and attaches an AdShowCallback, so dismissing the ad later applies
 * the wallpaper; a failed load leaves the fragment's ad field as it was.
 */
package app.clock;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final DigitalClockFragment owner;

    @Override
    public void onAdLoaded(InterstitialAd object) {
        owner.interstitialAd = (InterstitialAd) object;
        owner.interstitialAd.setFullScreenContentCallback(new AdShowCallback(owner));
    }

    public AdLoadCallback (DigitalClockFragment owner){
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
