/*
 * Runs after a menu animation ends. Unless the animation was cancelled, a non-zero p0 value on the
 * bar is consumed by clearing the menu and passing the value to n. The menu view's translationX is
 * then set through a MenuTranslationRunnable.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class MenuAnimationListener extends AnimatorListenerAdapter {

    public final ActionMenuView menuView;
    public final BottomAppBar bar;
    public final int menuId;
    public final boolean animate;
    /**
     * Set by onAnimationCancel and never reset; Animator calls onAnimationEnd after a cancel too,
     * so this flag turns that end into a no-op.
     */
    public boolean cancelled;

    public MenuAnimationListener(BottomAppBar bar, ActionMenuView actionMenuView,
        int menuId, boolean animate) {
        this.bar = bar;
        this.menuView = actionMenuView;
        this.menuId = menuId;
        this.animate = animate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            // Both values are read before p0 is zeroed below.
            boolean replaceMenu = bar.p0 != 0;
            int pendingAction = bar.p0;
            if (pendingAction != 0) {
                bar.p0 = 0;
                bar.getMenu().clear();
                bar.n(pendingAction);
            }

            // Post the translation when the menu was replaced, otherwise run it right away.
            MenuTranslationRunnable translationRunnable =
                new MenuTranslationRunnable(bar, menuView, menuId, animate);

            if (replaceMenu) {
                menuView.post(translationRunnable);
            } else {
                translationRunnable.run();
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }
}
