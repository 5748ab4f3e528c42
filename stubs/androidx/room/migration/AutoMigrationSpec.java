// Stand-in for androidx.room.migration.AutoMigrationSpec (AndroidX Room); a type only.
package androidx.room.migration;

public interface AutoMigrationSpec {
}
