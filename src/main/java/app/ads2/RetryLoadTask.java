/*
 * Runnable that the loader's failure path posts with a delay. It calls loadAppOpenAd again with
 * the same context, unit id and delay, so retries keep the same interval each time.
 */
package app.ads2;

import android.content.Context;

public final class RetryLoadTask implements Runnable {
   public final long delayMillis;
   public final Context context;
   public final String adUnitId;

   @Override
   public final void run() {
      AppOpenAdLoader.loadAppOpenAd(this.context, this.adUnitId, this.delayMillis);
   }

   public RetryLoadTask(Context context, String adUnitId, long delayMillis) {
      this.context = context;
      this.adUnitId = adUnitId;
      this.delayMillis = delayMillis;
   }
}
