package app.ads2;

import com.google.android.gms.ads.AdError;
import com.rkgroup.adsmanager.AppOpenAdManager;

import i3.j_2;

public final class AppOpenAdCallback extends j_2 {
   public final AppOpenAdManager appOpenManager;
   public final AppOpenCallbackRef callback;

   @Override
   public void b(AdError adError) {
   }

   @Override
   public void a() {
      // Cleared before fetchAd runs, since a non-null ad may stop the next load.
      this.appOpenManager.appOpenAd = null;
      AppOpenAdManager.isShowingAd = false;
      AppOpenCallbackRef callback = this.callback;
      if (callback != null) {
         callback.onAdClosed();
      }

      // Loads the next ad right away for the next time one is shown.
      this.appOpenManager.fetchAd();
   }

   @Override
   public void c() {
      AppOpenAdManager.isShowingAd = true;
   }

   public AppOpenAdCallback(AppOpenAdManager appOpenManager, AppOpenCallbackRef callback) {
      this.appOpenManager = appOpenManager;
      this.callback = callback;
   }
}
