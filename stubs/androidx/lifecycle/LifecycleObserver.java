// Stand-in for androidx.lifecycle.LifecycleObserver (AndroidX Lifecycle).
package androidx.lifecycle;

public interface LifecycleObserver {
}
