// Stand-in for com.google.android.gms.ads.AdLoadCallback<T> under a readable name (Google Mobile Ads).
package app.adsdk;

import com.google.android.gms.ads.LoadAdError;

public abstract class LoadCallbackBase<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
