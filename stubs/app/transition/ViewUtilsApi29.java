// Stand-in for androidx.transition.ViewUtilsApi29 (AndroidX Transition); compile only, no job reaches it.
package app.transition;

public class ViewUtilsApi29 extends ViewUtilsImpl {
}
