// Stand-in for the sign-in consent-result parcel (GMS base, obfuscated c5.h); compile only, no job reaches it.
package c5;

import android.os.Parcelable;

public class h_2 {
    /**
     * Null here, unlike the real parcel.
     */
    public static final Parcelable.Creator<h_2> CREATOR = null;
}
