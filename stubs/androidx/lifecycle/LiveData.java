// Stand-in for androidx.lifecycle.LiveData (AndroidX Lifecycle): holds a value and hands each new
// value, on the main thread, to the observers whose owner is at least started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {
    private static final Object NOT_SET = new Object();
    private Object data = NOT_SET;
    private int version;
    private int activeCount;
    private final List<ObserverWrapper> observers = new ArrayList<>();

    /** observe(owner, observer) under its obfuscated name. */
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        observers.add(wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    protected void setValue(T value) {
        version++;
        data = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers)) {
            wrapper.considerNotify();
        }
    }

    protected void postValue(T value) {
        // Every posted value is delivered in turn, while LiveData keeps only the last one posted
        // before the main thread runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    protected void onActive() {
    }

    protected void onInactive() {
    }

    public boolean hasActiveObservers() {
        return activeCount > 0;
    }

    private class ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observers.remove(this);
                owner.getLifecycle().removeObserver(this);
                setActive(false);
                return;
            }
            setActive(owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        }

        void setActive(boolean now) {
            if (now == active) {
                return;
            }
            active = now;
            activeCount += now ? 1 : -1;
            if (now && activeCount == 1) {
                onActive();
            } else if (!now && activeCount == 0) {
                onInactive();
            }
            considerNotify();
        }

        void considerNotify() {
            if (active && data != NOT_SET && lastVersion < version) {
                lastVersion = version;
                observer.onChanged((T) data);
            }
        }
    }
}
