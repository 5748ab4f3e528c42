package app.ads2;

import android.util.Log;

import i3.b_2;
import i3.k_2;

import app.clock.NativeAdHolder;

public final class AdFailureListener extends b_2 {
   public final AdHostRef host;

   @Override
   public void c(k_2 errorCode) {
      Log.d("AdsManager", "onAdFailedToLoad: unifiedNativeAd is not loaded");
      ((NativeAdHolder)this.host).owner.adContainer.setVisibility(8);
   }

   public AdFailureListener(AdHostRef host) {
      this.host = host;
   }
}
