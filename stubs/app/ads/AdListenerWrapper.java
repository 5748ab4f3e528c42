// Stand-in for the Google Mobile Ads internal binder wrapper around an app-open load callback.
package app.ads;

import com.google.android.gms.ads.AdLoadCallback;

public class AdListenerWrapper {
    public AdListenerWrapper(AdLoadCallback<?> callback, String adUnitId) {
    }
}
