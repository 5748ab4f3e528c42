// Stand-in for androidx.fragment.app.Fragment under its second, obfuscated name.
package androidx.fragment.app;

public class o_2 extends Fragment {
}
