// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback under a readable name (Google Mobile Ads).
package app.interstitial;

import app.adsdk.AdError;

public abstract class FullScreenAdLoadCallback extends r3.b_2 {
    @Override
    public void a(i3.k_2 error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdFailedToLoad(AdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
