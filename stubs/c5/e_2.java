// Stand-in for com.google.android.gms.signin.internal.ISignInCallbacks (GMS base, obfuscated c5.e); compile only.
package c5;

public interface e_2 {
}
