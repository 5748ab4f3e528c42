// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (GMS auth); compile only, no job reaches it.
package com.google.android.gms.auth.api.signin;

import android.os.Parcelable;

public class GoogleSignInAccount {
    /**
     * Null here; the GMS class supplies a working creator.
     */
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = null;
}
