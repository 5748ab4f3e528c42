// Stand-in for androidx.transition.TransitionListenerAdapter (AndroidX Transition); compile only, no job reaches it.
package app.transition;

public class VibrationSaveListener implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }
}
