// Stand-in for androidx.lifecycle.ProcessLifecycleOwner (AndroidX Lifecycle, an AAR): the whole
// app's lifecycle, started while any of its activities is started.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    /** The instance (get()). */
    public static final ProcessLifecycleOwner w = new ProcessLifecycleOwner();
    /** Its lifecycle registry; an observer added under another Application starts it over. */
    public final LifecycleRegistry t = new LifecycleRegistry(this) {
        @Override
        public void addObserver(LifecycleObserver observer) {
            attach();
            super.addObserver(observer);
        }
    };
    private Application application;
    private int started;

    private ProcessLifecycleOwner() {
    }

    // The real owner is set up once per process. Under a test runner each test brings a new
    // Application, as a new process would, so the owner forgets the last one's observers and
    // counts the new one's activities.
    private void attach() {
        Application current = currentApplication();
        if (current == application) {
            return;
        }
        t.observers.clear();
        application = current;
        started = 0;
        t.setCurrentState(Lifecycle.State.CREATED);
        current.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (++started == 1) {
                    t.setCurrentState(Lifecycle.State.STARTED);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Drops to CREATED at once; the real owner waits briefly, so a rotation causes no
                // stop.
                if (--started == 0) {
                    t.setCurrentState(Lifecycle.State.CREATED);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            // Never reaches RESUMED here; the real owner resumes with the first resumed activity.
            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    // The real library is started by a content provider; here the running Application is asked
    // for directly.
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return t;
    }
}
