// Stand-in for com.google.android.gms.common.api.Status (GMS base); compile only, no job reaches it.
package com.google.android.gms.common.api;

import android.os.Parcelable;

public class Status {
    /**
     * Null here; the GMS class supplies a working creator.
     */
    public static final Parcelable.Creator<Status> CREATOR = null;
}
