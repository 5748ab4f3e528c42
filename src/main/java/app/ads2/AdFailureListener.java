/*
 * On a native ad load failure, logs the failure and hides the host owner's ad container with GONE,
 * so the container takes no layout space.
 */
package app.ads2;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.clock.NativeAdHolder;

public final class AdFailureListener extends AdListener {
   public final AdHostRef host;

   @Override
   public void onAdFailedToLoad(LoadAdError errorCode) {
      // The host must actually be a NativeAdHolder, because the cast on the next line throws
      // otherwise.
      Log.d("AdsManager", "onAdFailedToLoad: unifiedNativeAd is not loaded");
      ((NativeAdHolder)this.host).owner.adContainer.setVisibility(View.GONE);
   }

   public AdFailureListener(AdHostRef host) {
      this.host = host;
   }
}
