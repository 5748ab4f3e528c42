// Stand-in for the activity-result registry of androidx.activity.ComponentActivity, as the
// obfuscated top-level class the app's inlined code casts to.
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

public class ComponentActivity$b extends ActivityResultRegistry {
    public final ComponentActivity this$0;

    public ComponentActivity$b(ComponentActivity activity) {
        this$0 = activity;
    }
}
