// Stand-in for GMA's io signals parcel (obfuscated f1); compile only, no job reaches it.
package com.google.android.gms.internal.ads;

public class f1_2 {
    public Object v;
}
