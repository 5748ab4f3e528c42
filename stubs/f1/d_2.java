// Stand-in for androidx.room.util.TableInfo (AndroidX Room); compile-only: the stand-in open helper
// never validates the schema (a fresh database always matches), so no job reaches these bodies.
package f1;

import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class d_2 {
    public d_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_3> indices) {
    }

    public static d_2 a(SupportSQLiteDatabase db, String tableName) {
        throw new UnsupportedOperationException("schema validation is not part of the Room stand-in");
    }

    /** Column. */
    public static class a_2 {
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        }
    }

    /** ForeignKey. */
    public static class b_2 {
    }

    /** Index. */
    public static class d_3 {
    }
}
