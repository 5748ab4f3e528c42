// Stand-in for the Google Mobile Ads internal binder wrapper around an app-open load callback.
package app.ads;

import app.adsdk.LoadCallbackBase;

public class AdListenerWrapper {
    public AdListenerWrapper(LoadCallbackBase<?> callback, String adUnitId) {
    }
}
