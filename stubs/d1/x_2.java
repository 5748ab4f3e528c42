// Stand-in for androidx.room.RoomDatabase under its obfuscated name (AndroidX Room); the state and
// methods are in androidx.room.RoomDatabase, and this adds the nested Builder and Callback.
package d1;

import android.content.Context;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class x_2 extends androidx.room.RoomDatabase {

    /** Builder. */
    public static class a_2 {
        public final Class<? extends x_2> a;
        public final String b;
        public final Context c;
        /** Callbacks; null until the caller makes the list. */
        public ArrayList<b_2> d;
        /** allowMainThreadQueries; main-thread queries are always allowed here. */
        public boolean h;
        /** requireMigration and allowDestructiveMigrationOnDowngrade; with no migrations, an
         *  older file is dropped and made again (d1.y_2). */
        public boolean i;
        public boolean j;

        public a_2(Context context, Class<? extends x_2> databaseClass, String name) {
            this.a = databaseClass;
            this.b = name;
            this.c = context;
        }

        /** build: instantiates the generated <class>_Impl; the file is not opened yet. */
        public x_2 b() {
            x_2 db;
            try {
                db = (x_2) Class.forName(a.getName() + "_Impl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot create " + a.getName() + "_Impl", e);
            }
            db.g = d;
            db.openHelper = db.d(new g_2(SupportSQLiteOpenHelper::new, c, b));
            return db;
        }
    }

    /** Callback. */
    public abstract static class b_2 {
        /** onCreate. */
        public void a(SupportSQLiteDatabase db) {
        }

        /** onOpen. */
        public void b(SupportSQLiteDatabase db) {
        }
    }
}
