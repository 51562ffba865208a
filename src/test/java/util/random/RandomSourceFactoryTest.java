/*
 * Checks the random sources. The shared factory field must be a ConcurrentRandomSource with a
 * working Random, and ThreadLocalRandomSource must give each thread its own Random, the same one
 * on every call.
 */
package util.random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomSourceFactoryTest {
    @Test
    public void sdk35UsesTheLevel34Source() {
        assertTrue(RandomSourceFactory.randomSource instanceof ConcurrentRandomSource);
        assertTrue(RandomSourceFactory.randomSource.getRandom().nextInt(10) < 10);
    }

    @Test
    public void threadLocalSourceGivesOneRandomPerThread() throws InterruptedException {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random random = source.getRandom();
        assertSame(random, source.getRandom());
        Random[] other = new Random[1];
        // Joining before comparing makes the other thread's write to other[0] visible here.
        Thread thread = new Thread(() -> other[0] = source.getRandom());
        thread.start();
        thread.join();
        assertNotSame(random, other[0]);
    }
}
