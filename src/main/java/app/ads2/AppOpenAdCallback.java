/*
 * Tracks the full-screen lifecycle of an AppOpenAdManager's ad through the static isShowingAd
 * flag, which is set while the ad is shown. On dismissal it clears the stored ad and the flag,
 * runs the optional closed callback, and then starts fetching the next ad.
 */
package app.ads2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.rkgroup.adsmanager.AppOpenAdManager;

public final class AppOpenAdCallback extends FullScreenContentCallback {
   public final AppOpenAdManager appOpenManager;
   public final AppOpenCallbackRef callback;

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      this.appOpenManager.appOpenAd = null;
      // isShowingAd is static, so this flag is shared by all manager instances.
      AppOpenAdManager.isShowingAd = false;
      AppOpenCallbackRef callback = this.callback;
      if (callback != null) {
         callback.onAdClosed();
      }

      // The fetch runs last, after the ad and the flag are reset and the caller has been told the
      // ad closed.
      this.appOpenManager.fetchAd();
   }

   @Override
   public void onAdShowedFullScreenContent() {
      AppOpenAdManager.isShowingAd = true;
   }

   public AppOpenAdCallback(AppOpenAdManager appOpenManager, AppOpenCallbackRef callback) {
      this.appOpenManager = appOpenManager;
      this.callback = callback;
   }
}
