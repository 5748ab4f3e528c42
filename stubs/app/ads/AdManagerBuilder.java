// Stand-in for the Google Mobile Ads internal that creates the remote ad manager.
package app.ads;

import android.content.Context;

public class AdManagerBuilder {
    public AdManagerBuilder(Object client, Context context, AdConfig config, String adUnitId, AdDataHolder holder, int type) {
    }

    // No ad service here: no manager is built, so nothing is loaded.
    public Object build(Context context, boolean flag) {
        return null;
    }
}
