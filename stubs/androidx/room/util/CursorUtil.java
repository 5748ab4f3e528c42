// Stand-in for androidx.room.util.CursorUtil (AndroidX Room).
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    /** getColumnIndexOrThrow. */
    public static int a(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
