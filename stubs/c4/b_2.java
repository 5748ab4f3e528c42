// Stand-in for com.google.android.gms.common.ConnectionResult (GMS base, obfuscated c4.b); compile only, no job reaches it.
package c4;

import android.os.Parcelable;

public class b_2 {
    /**
     * Null here; ConnectionResult has a real CREATOR.
     */
    public static final Parcelable.Creator<b_2> CREATOR = null;
}
