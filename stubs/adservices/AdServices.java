// Stand-in for GMA's service registry (the static instance holding its utils); compile only, no job reaches it.
package adservices;

import com.google.android.gms.ads.internal.util.g_2;

public class AdServices {
    public static AdServices instance;
    public g_2 util;
}
