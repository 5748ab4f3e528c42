package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdError;

import i3.j_2;

public final class AppOpenRetryCallback extends j_2 {
   public final Context context;
   public final String adUnitId;

   public AppOpenRetryCallback(Context context, String adUnitId) {
      this.context = context;
      this.adUnitId = adUnitId;
   }

   @Override
   public void a() {
      Context context = this.context;
      String adUnitId = this.adUnitId;
      // When the shown ad closes, loads a new one with a 30 second retry delay.
      AppOpenAdLoader.loadAppOpenAd(context, adUnitId, 30000L);
   }

   @Override
   public void b(AdError adError) {
      // Both the failure and this callback clear the cached ad so that the next load call is not
      // blocked.
      AppOpenAdLoader.appOpenAd = null;
   }

   @Override
   public void c() {
      AppOpenAdLoader.appOpenAd = null;
   }
}
