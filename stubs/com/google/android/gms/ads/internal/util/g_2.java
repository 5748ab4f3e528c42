// Stand-in for a GMA internal util (obfuscated g, the debug headline prefix); compile only, no job reaches it.
package com.google.android.gms.ads.internal.util;

public class g_2 {
    public static String b() {
        return null;
    }
}
