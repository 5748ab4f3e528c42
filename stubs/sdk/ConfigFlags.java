// Stand-in for the Google Mobile Ads internal flag registry.
package sdk;

import android.content.Context;

public class ConfigFlags {
    // Off: no ad service here, so the SDK reports the fallback status at once.
    public static final ConfigFlag<Boolean> initializationEnabled = new ConfigFlag<>(false);

    public static void initialize(Context context) {
    }
}
