// Stand-in for GMS basement's priority-setting runnable wrapper (NamedThreadFactory's); compile only, no job reaches it.
package app.billing.sku;

public class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Sets no thread priority, unlike the wrapper.
        task.run();
    }
}
