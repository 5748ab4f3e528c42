package app.ads2;

import android.view.ViewGroup;

import i3.b_2;
import i3.h_2;
import com.google.android.gms.ads.LoadAdError;

public final class AdContainerListener extends b_2 {
   public final h_2 adView;
   public final ViewGroup adContainer;
   public final int visibility;

   @Override
   public void e() {
      // On e(), the container is emptied first so that it holds only this ad view.
      this.adContainer.removeAllViews();
      this.adContainer.addView(this.adView);
   }

   @Override
   public void c(LoadAdError adError) {
      // On failure, shows the container with the visibility chosen by the caller.
      this.adContainer.setVisibility(this.visibility);
   }

   public AdContainerListener(ViewGroup adContainer, h_2 adView, int visibility) {
      this.adContainer = adContainer;
      this.adView = adView;
      this.visibility = visibility;
   }
}
