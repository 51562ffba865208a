/*
 * Wraps a task so that the thread running it switches to the given priority first.
 */
package concurrent;

import android.os.Process;

/** Runs the task at the given thread priority. */
public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    public final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        // The priority is set on the running thread and is not restored after the task, so later
        // work on that thread keeps it.
        Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
