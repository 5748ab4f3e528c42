// Stand-in for the launcher that androidx.activity.result.ActivityResultRegistry.register returns,
// as the obfuscated top-level class the app's inlined code casts to.
package androidx.activity.result;

import contract.ActivityResultContract;

public class e_2$a<I> extends ActivityResultLauncher<I> {
    public final ActivityResultRegistry this$0;
    public final String val$a;
    public final int val$b;
    public final ActivityResultContract val$c;

    public e_2$a(ActivityResultRegistry registry, String key, int requestCode, ActivityResultContract contract) {
        this$0 = registry;
        val$a = key;
        val$b = requestCode;
        val$c = contract;
    }
}
