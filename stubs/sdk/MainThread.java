// Stand-in for the Google Mobile Ads internal main-thread handler holder.
package sdk;

import android.os.Handler;
import android.os.Looper;

public class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
