// Stand-in for androidx.core.view.WindowInsetsCompat (AndroidX Core, obfuscated m0.d0); compile only.
package m0;

public class d0_2 {
    public Impl a;

    public static class Impl {
        public Insets f() {
            return null;
        }
    }

    public static class Insets {
        public int d;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }

    public int e() {
        return 0;
    }
}
