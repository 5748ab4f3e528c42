// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads, obfuscated name).
package r3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.interstitial.FullScreenAd;

public abstract class a_2 extends FullScreenAd {
    // load: there is no network here, so no ad is delivered; the failure has code 2 (network
    // error), which callers do not retry, and is told on the main looper as the SDK does.
    public static void a(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new com.google.android.gms.ads.LoadAdError(2)));
    }

    public void b(com.google.android.gms.ads.FullScreenContentCallback callback) {
        setFullScreenCallback(callback);
    }

    public void d(Activity activity) {
        show(activity);
    }
}
