// Stand-in for androidx.lifecycle.ViewModel (AndroidX Lifecycle).
package androidx.lifecycle;

public abstract class ViewModel {
}
