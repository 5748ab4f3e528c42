// Stand-in for androidx.room.DatabaseConfiguration (AndroidX Room): what the builder hands to the
// generated database's d(config).
package d1;

import android.content.Context;

public class g_2 {
    /** Open-helper factory. */
    public final g1.c_2.c_3 a;
    public final Context b;
    /** Database file name. */
    public final String c;

    public g_2(g1.c_2.c_3 factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
