/*
 * Listens to one banner's load result and places the banner into its container, or on failure sets
 * the container to the caller's chosen visibility.
 */
package app.ads2;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdContainerListener extends AdListener {
   public final AdView adView;
   public final ViewGroup adContainer;
   public final int visibility;

   @Override
   public void onAdLoaded() {
      // On onAdLoaded(), the container is emptied first so that it holds only this ad view.
      this.adContainer.removeAllViews();
      this.adContainer.addView(this.adView);
   }

   @Override
   public void onAdFailedToLoad(LoadAdError adError) {
      // The container's existing children are left as they are. Only its visibility changes, using
      // the visibilityOnFailure value passed to createBannerAd.
      this.adContainer.setVisibility(this.visibility);
   }

   public AdContainerListener(ViewGroup adContainer, AdView adView, int visibility) {
      this.adContainer = adContainer;
      this.adView = adView;
      this.visibility = visibility;
   }
}
