// Stand-in for the Google Mobile Ads internal that turns request params into a wire request (zzp).
package app.ads;

import android.content.Context;

public class AdAssembler {
    public static final AdAssembler instance = new AdAssembler();

    public Object create(Context context, AdRequestParams params) {
        return null;
    }
}
