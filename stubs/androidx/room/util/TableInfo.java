// Stand-in for androidx.room.util.TableInfo (AndroidX Room); compile-only: the stand-in open helper
// never validates the schema (a fresh database always matches), so no job reaches these bodies.
package androidx.room.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Map;
import java.util.Set;

public class TableInfo {
    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
    }

    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        throw new UnsupportedOperationException("schema validation is not part of the Room stand-in");
    }

    public static class Column {
        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        }
    }

    public static class ForeignKey {
    }

    public static class Index {
    }
}
