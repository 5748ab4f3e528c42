// Stand-in for the Google Mobile Ads internal logger (zzm).
package app.adlog;

import android.util.Log;

public class AdLogger {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
