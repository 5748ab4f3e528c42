// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX Lifecycle): moves its owner through
// the states and tells each observer every event it has not seen yet.
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;
    final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** addObserver under its obfuscated name. */
    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        state = next;
        // Observers catch up in the order they were added, going up or down, while
        // LifecycleRegistry visits them newest first when moving down.
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            if (observers.containsKey(observer)) {
                sync(observer);
            }
        }
    }

    private void sync(LifecycleObserver observer) {
        State at = observers.get(observer);
        while (at != null && at != state && observers.containsKey(observer)) {
            Event event;
            if (at.compareTo(state) < 0) {
                event = at == State.INITIALIZED ? Event.ON_CREATE : at == State.CREATED ? Event.ON_START : Event.ON_RESUME;
            } else {
                event = at == State.RESUMED ? Event.ON_PAUSE : at == State.STARTED ? Event.ON_STOP : Event.ON_DESTROY;
            }
            at = targetOf(event);
            observers.put(observer, at);
            dispatch(observer, event);
            at = observers.get(observer);
        }
    }

    private static State targetOf(Event event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return State.STARTED;
            case ON_RESUME:
                return State.RESUMED;
            default:
                return State.DESTROYED;
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            return;
        }
        // Annotated observers are reached through their generated "<Class>_LifecycleAdapter".
        try {
            // With no generated adapter nothing is called here, whereas AndroidX falls back to
            // reflection on @OnLifecycleEvent methods. A new adapter is also built for each event.
            Class<?> type = observer.getClass();
            Class<?> adapterType = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
            Constructor<?> constructor = adapterType.getConstructor(type);
            GeneratedAdapter adapter = (GeneratedAdapter) constructor.newInstance(observer);
            adapter.callMethods(owner, event, false, null);
            adapter.callMethods(owner, event, true, null);
        } catch (ClassNotFoundException e) {
            // no generated adapter: nothing to call
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
