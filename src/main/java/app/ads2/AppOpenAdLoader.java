package app.ads2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.i0_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAdLoader {
   public static r3.a_2 appOpenAd = null;
   public static boolean isLoading = false;

   public static final void loadAppOpenAd(Context context, String adUnitId, long delayMillis) {
      // Returns at once if an ad is cached or a load is already running, so there is at most one
      // load at a time.
      if (appOpenAd == null && !isLoading) {
         isLoading = true;
         r3.b_2 loadCallback = new r3.b_2() {
            @Override
            public void a(LoadAdError loadAdError) {
               AppOpenAdLoader.isLoading = false;
               AppOpenAdLoader.appOpenAd = null;
               // Retry after the delay unless the error code is in the excluded list.
               if (!i0_2.b(2).contains(loadAdError.getCode())) {
                  // The retry is posted to the main looper, whatever thread reported the failure.
                  Handler handler = new Handler(Looper.getMainLooper());
                  handler.postDelayed(new RetryLoadTask(context, adUnitId, delayMillis), delayMillis);
               }

            }

            @Override
            public void b(Object loaded) {
               r3.a_2 ad = (r3.a_2)loaded;
               AppOpenAdLoader.isLoading = false;
               AppOpenAdLoader.appOpenAd = ad;
               // The callback is set before a show can happen, so closing the ad starts a reload.
               ad.b(new AppOpenRetryCallback(context, adUnitId));
            }
         };
         AdRequest.Builder builder = new AdRequest.Builder();
         r3.a_2.a(context, adUnitId, new AdRequest(builder), loadCallback);
      }

   }
}
