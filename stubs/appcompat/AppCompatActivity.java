// Stand-in for androidx.appcompat.app.AppCompatActivity (AndroidX AppCompat) under the package the
// app imports it from.
package appcompat;

public class AppCompatActivity extends f.j_2 {
}
