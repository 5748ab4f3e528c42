/*
 * Full-screen callback for the loader's ad. It drops the static ad once the ad shows or fails to
 * show, and after dismissal it starts a new load.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenRetryCallback extends FullScreenContentCallback {
   public final Context context;
   public final String adUnitId;

   public AppOpenRetryCallback(Context context, String adUnitId) {
      this.context = context;
      this.adUnitId = adUnitId;
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      Context context = this.context;
      String adUnitId = this.adUnitId;
      // The load starts at once. 30000 ms is only the delay the loader waits before retrying if
      // this new load fails.
      AppOpenAdLoader.loadAppOpenAd(context, adUnitId, 30000L);
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      // After a show failure the ad is dropped and no reload starts here.
      AppOpenAdLoader.appOpenAd = null;
   }

   @Override
   public void onAdShowedFullScreenContent() {
      AppOpenAdLoader.appOpenAd = null;
   }
}
