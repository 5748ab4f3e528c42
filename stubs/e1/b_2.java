// Stand-in for androidx.room.migration.Migration (AndroidX Room); a type only, as the app has none.
package e1;

public abstract class b_2 {
}
