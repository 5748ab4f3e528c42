// Stand-in for the Google Mobile Ads internal initialization status used when init is unavailable.
package sdk;

import com.google.android.gms.internal.ads.c0_2;

public class FallbackInitStatus implements com.google.android.gms.ads.initialization.InitializationStatus {
    public FallbackInitStatus(c0_2 manager) {
    }
}
