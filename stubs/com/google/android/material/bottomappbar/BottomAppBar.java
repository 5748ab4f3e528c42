// Stand-in for com.google.android.material.bottomappbar.BottomAppBar (Material); compile only, no job reaches it.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.view.Menu;

import androidx.appcompat.widget.ActionMenuView;

/**
 * Unlike Material's, this stub has no real toolbar behind it.
 */
public class BottomAppBar {
    public int o0, p0;
    public Animator j0, k0;

    public static void x(BottomAppBar bar) {
    }

    public void n(int menuResId) {
    }

    public float A(ActionMenuView menuView, int alignment, boolean animate) {
        return 0f;
    }

    /**
     * Null here; Material's BottomAppBar returns its toolbar menu.
     */
    public Menu getMenu() {
        return null;
    }
}
