// Stand-in for androidx.lifecycle.GeneratedAdapter (AndroidX Lifecycle).
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
