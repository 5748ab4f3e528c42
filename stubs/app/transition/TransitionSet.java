// Stand-in for androidx.transition.TransitionSet (AndroidX Transition); compile only, no job reaches it.
package app.transition;

public class TransitionSet extends Transition {
}
