// Stand-in for androidx.multidex.MultiDexApplication (AndroidX MultiDex).
package b1;

import android.app.Application;

public class b_2 extends Application {
}
