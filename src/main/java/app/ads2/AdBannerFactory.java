/*
 * Builds a banner ad view sized to the screen of a fragment's activity and starts loading it. The
 * view is not added to any container here. An AdContainerListener attached to the view puts it
 * into the container once an ad loads, or applies the given visibility to the container if the
 * load fails. The width is the display width in dp. The height is chosen from width bands, then
 * held between 50 and the smaller of 90 and 15% of the screen height.
 */
package app.ads2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.u20;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdBannerFactory {
   public static final AdView createBannerAd(Fragment fragment, ViewGroup adContainer, String adUnit, int visibilityOnFailure) {
      FragmentActivity activity = fragment.requireActivity();
      Context context = activity;
      Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
      DisplayMetrics metrics = new DisplayMetrics();
      defaultDisplay.getMetrics(metrics);
      // Converts pixels to dp, truncating. For example, 1080 px at density 2.625 gives 411.
      int adWidth = (int)((float)metrics.widthPixels / metrics.density);
      AdSize defaultSize = AdSize.BANNER;
      Handler mainHandler = u20.b;
      Context resourceContext = context;
      if (context.getApplicationContext() != null) {
         resourceContext = context.getApplicationContext();
      }

      Resources resources = resourceContext.getResources();
      DisplayMetrics displayMetrics;
      int screenHeight;
      // The screen height is read from the application context's resources where there is one, and
      // falls back to the activity's resources otherwise. -1 marks the height as unknown, which
      // gives AdSize.INVALID below.
      if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
         screenHeight = Math.round((float)displayMetrics.heightPixels / displayMetrics.density);
      } else {
         screenHeight = -1;
      }

      AdSize adSize;
      if (screenHeight == -1) {
         adSize = AdSize.INVALID;
      } else {
         // For example, a 731 dp screen gives round(109.65) = 110, so the cap is 90.
         int maxHeight = Math.min(90, Math.round((float)screenHeight * 0.15F));
         int height;
         if (adWidth > 655) {
            height = Math.round((float)adWidth / 728.0F * 90.0F);
         } else if (adWidth > 632) {
            height = 81;
         } else if (adWidth > 526) {
            height = Math.round((float)adWidth / 468.0F * 60.0F);
         } else if (adWidth > 432) {
            height = 68;
         } else {
            // For example, 411 dp gives round(64.2) = 64, and the clamp below leaves 64, so the
            // size is 411x64.
            height = Math.round((float)adWidth / 320.0F * 50.0F);
         }

         // The floor of 50 wins over maxHeight on short screens where 15% of the height is under
         // 50.
         int adHeight = Math.max(Math.min(height, maxHeight), 50);
         adSize = new AdSize(adWidth, adHeight);
      }

      adSize.d = true;
      AdView adView = new AdView(adContainer.getContext());
      adView.setAdSize(adSize);
      adView.setAdUnitId(adUnit);
      adView.setAdListener(new AdContainerListener(adContainer, adView, visibilityOnFailure));
      AdRequest.Builder builder = new AdRequest.Builder();
      adView.loadAd(new AdRequest(builder));
      // The returned view is loading but not yet attached. Its listener inserts it into
      // adContainer after it loads.
      return adView;
   }
}
