// Stand-in for the Google Mobile Ads internal SDK initializer singleton.
package sdk;

import android.content.Context;

public class SdkInitializer {
    public static SdkInitializer instance;

    public SdkInitializer(int version) {
    }

    public void initialize(Context context, String appId) {
    }
}
