/*
 * Recomputes a view's padding each time window insets arrive. Flags read from the bottom sheet
 * behaviour choose which of the bottom, left and right sides take an inset, and the top is always
 * kept. Each chosen side adds its inset to the base padding passed in, not to the current padding.
 * The insets are returned as received.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.d0_2;

import y5.s_2;

public class BottomSheetInsetsListener implements s_2.b_2 {

    public final BottomSheetBehavior behavior;

    public final boolean extendPadding;
    public BottomSheetInsetsListener(BottomSheetBehavior behavior, boolean extendPadding )
    {
        this.behavior = behavior;
        this.extendPadding = extendPadding;
    }

    public d0_2 a(View view, d0_2 insets, s_2.c_2 initialPadding) {
        behavior.s = insets.e();
        boolean paddingBottomSystemWindowInsets = behavior.n;
        boolean isRtl = s_2.b(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (paddingBottomSystemWindowInsets) {
            behavior.r = insets.b();
            bottomPadding = initialPadding.d + behavior.r;
        }
        if (behavior.o) {
            // In right-to-left layout the two side values of the base padding swap, so the left
            // side starts from the value the left-to-right case uses for the right.
            leftPadding = (isRtl ? initialPadding.c : initialPadding.a) + insets.c();
        }
        if (behavior.p) {
            rightPadding = (isRtl ? initialPadding.a : initialPadding.c) + insets.d();
        }
        // Sides whose flag is off keep their current padding.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (extendPadding) {
            behavior.l = insets.a.f().d;
        }
        // The behaviour is called with false only when the bottom flag or extendPadding is set.
        if (behavior.n || extendPadding) {
            behavior. K(false);
        }
        return insets;
    }
}
