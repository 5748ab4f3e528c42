// Stand-in for com.google.android.gms.internal.base.zac, GMS's parcel reader; compile only, no job reaches it.
package app.billing;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelHelper {
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
