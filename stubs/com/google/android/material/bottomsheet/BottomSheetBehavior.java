// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material); compile only, no job reaches it.
package com.google.android.material.bottomsheet;

import f6.f_2;

public class BottomSheetBehavior {
    public f_2 i;
    public int s, r, l;
    public boolean n, o, p;

    public void K(boolean animate) {
    }

    public void B(int state) {
    }
}
