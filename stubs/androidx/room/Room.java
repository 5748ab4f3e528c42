// Stand-in for androidx.room.Room (AndroidX Room).
package androidx.room;

import android.content.Context;

public class Room {
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<? extends RoomDatabase> databaseClass, String name) {
        // A null or blank name passes here; Room throws IllegalArgumentException.
        return new RoomDatabase.Builder(context, databaseClass, name);
    }
}
