// Stand-in for the AndroidX FragmentManager implementation class under its obfuscated name.
package androidx.fragment.app;

public class d0_2 extends FragmentManager {
    d0_2(FragmentHostCallback host, Fragment parent) {
        super(host, parent);
    }
}
