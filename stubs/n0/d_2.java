// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand (AndroidX Core, obfuscated n0.d); compile only.
package n0;

import android.view.View;

public interface d_2 {
    boolean a(View view, a_2 arguments);

    class a_2 {
    }
}
