// Stand-in for com.google.android.gms.signin.internal.SignInResponse (GMS base, obfuscated c5.l); compile only, no job reaches it.
package c5;

import android.os.Parcelable;

public class l_2 {
    /**
     * Null here, unlike SignInResponse.
     */
    public static final Parcelable.Creator<l_2> CREATOR = null;
}
