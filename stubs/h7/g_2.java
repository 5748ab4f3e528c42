// Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent (Firebase, obfuscated h7.g); compile only.
package h7;

public class g_2 {
    public interface a_2 {
        String a(Object context);
    }
}
