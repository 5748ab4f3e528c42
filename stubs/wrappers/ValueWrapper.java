// Stand-in for com.google.android.gms.dynamic.ObjectWrapper<T> (Play Services Basement).
package wrappers;

public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
