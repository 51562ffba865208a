/*
 * Checks under Robolectric that every thread NamedThreadFactory makes gets the same fixed name,
 * and that its task runs at thread priority 1, read from inside the thread.
 */
package app.thread;

import static org.junit.Assert.assertEquals;

import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void threadsShareTheNameAndRunAtPriorityOne() throws InterruptedException {
        NamedThreadFactory factory = new NamedThreadFactory("worker");
        // Starts at -100 so that a task that never ran cannot pass as priority 1.
        int[] priority = {-100};
        Thread thread = factory.newThread(() -> priority[0] = Process.getThreadPriority(Process.myTid()));
        assertEquals("worker", thread.getName());
        assertEquals("worker", factory.newThread(() -> { }).getName());
        thread.start();
        thread.join();
        assertEquals(1, priority[0]);
    }
}
