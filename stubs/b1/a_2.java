// Stand-in for androidx.multidex.MultiDex (AndroidX MultiDex); install is a no-op, as on API 21+.
package b1;

import android.content.Context;

public class a_2 {
    public static void e(Context context) {
    }
}
