/*
 * Makes threads from the default executor factory, each running its task wrapped in SafeRunnable,
 * and gives every thread the same name passed at construction.
 */
package app.thread;

import app.billing.sku.SafeRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = defaultFactory.newThread(new SafeRunnable(r));
        thread.setName(name);
        return thread;
    }
}
