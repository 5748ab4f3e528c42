// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback under a readable name (Google Mobile Ads).
package app.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class FullScreenAdLoadCallback extends r3.b_2 {
    @Override
    public void a(LoadAdError error) {
        onAdFailedToLoad(error);
    }

    @Override
    public void b(Object ad) {
        onAdLoaded(ad);
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
