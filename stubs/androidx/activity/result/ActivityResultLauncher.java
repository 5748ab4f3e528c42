// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX Activity).
package androidx.activity.result;

/**
 * No launch or unregister here, unlike the AndroidX class.
 */
public abstract class ActivityResultLauncher<I> {
}
