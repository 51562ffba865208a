/*
 * Creates threads through the platform default factory, wrapping each task in a PriorityRunnable
 * with argument 1 and giving every thread the same fixed name, so threads from one factory share a
 * name.
 */
package app.thread;

import concurrent.PriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String threadName;

    public NamedThreadFactory(final String str) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadName = str;
    }

    @Override
    public Thread newThread(final Runnable run) {
        final Runnable priorityRun = new PriorityRunnable(run, 1);
        final Thread newThread = this.defaultFactory.newThread(priorityRun);
        newThread.setName(this.threadName);
        return newThread;
    }
}
