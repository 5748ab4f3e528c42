// Stand-in for androidx.transition.ViewUtilsBase (AndroidX Transition); compile only, no job reaches it.
package app.transition;

public class ViewUtilsBase extends ViewUtilsImpl {
}
