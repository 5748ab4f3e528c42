/*
 * Keeps at most one loaded interstitial in the static appOpenAd field, and uses the static
 * isLoading flag so that only one request is in flight at a time. A failed load can post a
 * RetryLoadTask on the main looper, which calls this method again after delayMillis. A successful
 * load attaches an AppOpenRetryCallback, which clears the ad once it is shown and starts a new
 * load after it is dismissed.
 */
package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.i0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AppOpenAdLoader {
   public static InterstitialAd appOpenAd = null;
   public static boolean isLoading = false;

   public static final void loadAppOpenAd(Context context, String adUnitId, long delayMillis) {
      // Does nothing if an ad is already held or a request is pending, so repeated calls do not
      // stack requests.
      if (appOpenAd == null && !isLoading) {
         isLoading = true;
         InterstitialAdLoadCallback loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
               // isLoading is cleared before the retry is scheduled, so the retry's own call
               // passes the guard above.
               AppOpenAdLoader.isLoading = false;
               AppOpenAdLoader.appOpenAd = null;
               // Retry after the delay unless the error code is in the excluded list.
               if (!i0_2.b(2).contains(loadAdError.getCode())) {
                  Handler handler = new Handler(Looper.getMainLooper());
                  handler.postDelayed(new RetryLoadTask(context, adUnitId, delayMillis), delayMillis);
               }

            }

            @Override
            public void onAdLoaded(InterstitialAd loaded) {
               InterstitialAd ad = (InterstitialAd)loaded;
               AppOpenAdLoader.isLoading = false;
               AppOpenAdLoader.appOpenAd = ad;
               // The callback keeps the same context and unit id for the reload that follows
               // dismissal.
               ad.setFullScreenContentCallback(new AppOpenRetryCallback(context, adUnitId));
            }
         };
         AdRequest.Builder builder = new AdRequest.Builder();
         InterstitialAd.load(context, adUnitId, new AdRequest(builder), loadCallback);
      }

   }
}
