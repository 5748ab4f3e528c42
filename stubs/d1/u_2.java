// Stand-in for androidx.room.Room (AndroidX Room).
package d1;

import android.content.Context;

public class u_2 {
    /** databaseBuilder. */
    public static x_2.a_2 a(Context context, Class<? extends x_2> databaseClass, String name) {
        return new x_2.a_2(context, databaseClass, name);
    }
}
