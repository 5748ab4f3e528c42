/*
 * Same steps as FabAnimationListener except for the field cleared: start increments the bar's o0,
 * and end calls BottomAppBar.x and then sets k0 to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabHideListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public FabHideListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.o0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bar);
        bar.k0 = null;
    }
}
