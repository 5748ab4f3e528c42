// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd under a readable name (Google Mobile Ads).
package app.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    public abstract void setFullScreenCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);
}
