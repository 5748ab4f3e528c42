// Stand-in for androidx.transition.ViewUtilsApi22 (AndroidX Transition); compile only, no job reaches it.
package app.transition;

public class ViewUtilsApi22 extends ViewUtilsImpl {
}
