// Stand-in for the Google Mobile Ads internal initialization callback binder of the settings manager.
package sdk;

import com.google.android.gms.internal.ads.c0_2;

public class SettingsCallback {
    public SettingsCallback(c0_2 manager) {
    }
}
