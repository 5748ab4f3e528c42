// Stand-in for com.google.android.material.timepicker.TimeModel (Material Components, an AAR).
package com.google.android.material.timepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeModel implements Parcelable {
    /** Hour of day (0-23). */
    public int r;
    /** Minute. */
    public int s;
    /** Period: 0 AM, 1 PM. */
    public int u;

    /**
     * Selection and format are dropped here; Material's model keeps both.
     */
    public TimeModel(int hour, int minute, int selection, int format) {
        r = hour;
        s = minute;
        u = hour >= 12 ? 1 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only ever held in an in-process Bundle (fragment arguments), so nothing reads it back.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(r);
        dest.writeInt(s);
    }
}
