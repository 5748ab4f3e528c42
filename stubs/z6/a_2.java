// Stand-in for com.google.firebase.inject.Provider (Firebase, obfuscated z6.a); compile only.
package z6;

public interface a_2 {
    Object get();
}
