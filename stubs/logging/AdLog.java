// Stand-in for the Google Mobile Ads internal client logger (zzm).
package logging;

import android.util.Log;

public class AdLog {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
