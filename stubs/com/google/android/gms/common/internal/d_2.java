// Stand-in for com.google.android.gms.common.internal.Preconditions (GMS basement, obfuscated d); compile only.
package com.google.android.gms.common.internal;

public class d_2 {
    public static String f(String value, Object message) {
        return value;
    }
}
