// Stand-in for com.google.android.gms.common.api.internal.zact (GMS base, obfuscated e4.b0); compile only.
package e4;

import android.os.Handler;

import c5.e_2;

public class b0_2 implements e_2 {
    public Handler p;
}
