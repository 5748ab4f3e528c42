/*
 * Animator listener for a BottomAppBar: each start increments the bar's o0 field, and each end
 * passes the bar to BottomAppBar.x before setting j0 to null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class FabAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bar;

    public FabAnimationListener(BottomAppBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bar.o0++;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar.x(bar);
        bar.j0 = null;
    }
}
