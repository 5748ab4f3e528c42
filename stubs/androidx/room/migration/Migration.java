// Stand-in for androidx.room.migration.Migration (AndroidX Room); a type only, as the app has none.
package androidx.room.migration;

public abstract class Migration {
}
