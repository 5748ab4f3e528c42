/*
 * Sets an action menu view's translationX to what bar.A returns for that view, the stored int and
 * the animate flag; MenuAnimationListener either runs it at once or posts it to the view.
 */
package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuTranslationRunnable implements Runnable {

    public final ActionMenuView menuView;
    public final BottomAppBar bar;
    public final int offset;
    public final boolean animate;

    public MenuTranslationRunnable(BottomAppBar bar, ActionMenuView actionMenuView, int offset,
        boolean animate) {
        this.bar = bar;
        this.menuView = actionMenuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override
    public void run() {
        menuView.setTranslationX(bar.A(menuView, offset, animate));
    }
}
