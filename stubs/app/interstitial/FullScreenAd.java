// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd under a readable name (Google Mobile Ads).
package app.interstitial;

import android.app.Activity;

import app.adsdk.FullScreenCallbackBase;

public abstract class FullScreenAd {
    public abstract void setFullScreenCallback(FullScreenCallbackBase callback);

    public abstract void show(Activity activity);
}
