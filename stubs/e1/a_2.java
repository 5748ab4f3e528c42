// Stand-in for androidx.room.migration.AutoMigrationSpec (AndroidX Room); a type only.
package e1;

public interface a_2 {
}
