// Stand-in for the sign-in AuthAccountResult parcel (GMS base, obfuscated c5.b); compile only, no job reaches it.
package c5;

import android.os.Parcelable;

public class b_2 {
    /**
     * Null here, unlike the real parcel.
     */
    public static final Parcelable.Creator<b_2> CREATOR = null;
}
