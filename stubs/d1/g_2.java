// Stand-in for androidx.room.DatabaseConfiguration (AndroidX Room): what the builder hands to the
// generated database's d(config).
package d1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class g_2 {
    /** Open-helper factory. */
    public final SupportSQLiteOpenHelper.Factory a;
    public final Context b;
    /** Database file name. */
    public final String c;

    public g_2(SupportSQLiteOpenHelper.Factory factory, Context context, String name) {
        this.a = factory;
        this.b = context;
        this.c = name;
    }
}
