// Stand-in for the Google Mobile Ads internal main-thread handler holder (obfuscated name).
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class u20 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
