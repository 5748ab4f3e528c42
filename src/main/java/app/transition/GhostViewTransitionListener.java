/*
 * Shows a ghost view in the scene root's overlay for the length of a transition. Start adds the
 * ghost if it has no parent, and end or cancel removes it. End also clears the original view's
 * save_overlay_view tag and unregisters this listener, while cancel leaves the listener
 * registered.
 */
package app.transition;

import android.view.View;
import android.view.ViewGroup;

import com.cydavio.digitalclock.R;

import java.util.ArrayList;

public class GhostViewTransitionListener extends VibrationSaveListener {

    public final ViewGroup sceneRoot;
    public final View ghostView;
    public final View originalView;
    public final TransitionSet transition;

    public GhostViewTransitionListener(
            TransitionSet transition,
            ViewGroup sceneRoot,
            View ghostView,
            View originalView) {
        this.transition = transition;
        this.sceneRoot = sceneRoot;
        this.ghostView = ghostView;
        this.originalView = originalView;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        if (ghostView.getParent() == null) {
            sceneRoot.getOverlay().add(ghostView);
        } else {
            // A ghost that already has a parent cannot be added, so the whole stored transition is
            // cancelled instead.
            cancel(this.transition);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        originalView.setTag(R.id.save_overlay_view, null);
        sceneRoot.getOverlay().remove(ghostView);
        transition.removeListener(this);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        // Only the ghost is removed here; the tag stays set.
        sceneRoot.getOverlay().remove(ghostView);
    }

    private void cancel(Transition transition) {
        int size = transition.animators.size();
        // Counting down from the last index keeps the remaining indices valid if cancelling
        // removes an animator from the list.
        while (--size >= 0) {
            transition.animators.get(size).cancel();
        }
        ArrayList<Transition.TransitionListener> listeners = transition.listeners;
        if (listeners == null || listeners.size() <= 0) {
            return;
        }
        // Listeners are told from a copy, so one that removes itself cannot disturb the loop.
        ArrayList<Transition.TransitionListener> copy =
                (ArrayList<Transition.TransitionListener>) transition.listeners.clone();
        for (Transition.TransitionListener l : copy) {
            l.onTransitionCancel(transition);
        }
    }
}
