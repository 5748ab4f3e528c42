// Stand-in for com.google.android.material.internal.ViewUtils (Material, obfuscated y5.s); compile only.
package y5;

import android.view.View;

import m0.d0_2;

public class s_2 {
    public static boolean b(View view) {
        return false;
    }

    public interface b_2 {
        d0_2 a(View view, d0_2 insets, c_2 initialPadding);
    }

    public static class c_2 {
        public int a, b, c, d;
    }
}
