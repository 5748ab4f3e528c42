// Stand-in for androidx.transition.Transition (AndroidX Transition); compile only, no job reaches it.
package app.transition;

import android.animation.Animator;

import java.util.ArrayList;

/**
 * Its removeListener removes nothing, unlike androidx.transition, which drops the listener.
 */
public class Transition {
    public ArrayList<Animator> animators = new ArrayList<>();
    public ArrayList<TransitionListener> listeners;

    public Transition removeListener(TransitionListener listener) {
        return this;
    }

    public interface TransitionListener {
        void onTransitionStart(Transition transition);

        void onTransitionEnd(Transition transition);

        void onTransitionCancel(Transition transition);

        void onTransitionPause(Transition transition);
    }
}
