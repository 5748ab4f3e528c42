// Stand-in for androidx.transition.ViewUtilsApi23 (AndroidX Transition); compile only, no job reaches it.
package app.transition;

public class ViewUtilsApi23 extends ViewUtilsImpl {
}
