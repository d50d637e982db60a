/*
 * Runs tasks built on c through a small subclass, Task, on a thread pool and checks under
 * Robolectric what each one delivers, on which thread, and what L holds afterwards. It then checks
 * how instances of N order in a PriorityQueue, how x handles an unknown message code, and that
 * c.b.m() hands out an array that is not shared between calls.
 */
package com.sina.weibo.sdk.a;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import java.util.Arrays;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTaskTest {
    /**
     * l() returns the given string or throws when it is null, so one class covers both a
     * succeeding and a failing task; onPostExecute keeps the delivered value and the thread it ran
     * on for the assertions.
     */
    static class Task extends c<Void, Void, String> {
        final String result;
        String posted;
        Thread postedOn;

        Task(String result) {
            this.result = result;
        }

        @Override
        protected String l() {
            if (result == null) {
                throw new IllegalStateException("l() failed");
            }
            return result;
        }

        @Override
        protected void onPostExecute(String posted) {
            this.posted = posted;
            this.postedOn = Thread.currentThread();
        }
    }

    @Test
    public void eachTaskDeliversItsOwnResultOnTheMainThreadAndAFailedOneNothing() throws Exception {
        Task one = new Task("one"), two = new Task("two"), failing = new Task(null);
        // Two threads for three tasks, so at least two can run at once and each must still keep
        // its own result.
        ExecutorService executor = Executors.newFixedThreadPool(2);
        one.execute(executor);
        two.execute(executor);
        failing.execute(executor);
        // shutdown accepts no new work but lets submitted work finish; awaitTermination gives
        // false, failing the test, if any is still running after 10 seconds.
        executor.shutdown();
        assertTrue(executor.awaitTermination(10, SECONDS));
        // idle() runs everything queued on the main looper, so any delivery posted there has
        // happened before the checks below.
        shadowOf(Looper.getMainLooper()).idle();

        // Each task is expected to get its own string back, on the main looper's thread, with L at
        // c.b.W; the failing one, whose l() throws, gets no call and ends with L at c.b.U.
        assertEquals("one", one.posted);
        assertEquals("two", two.posted);
        assertSame(Looper.getMainLooper().getThread(), one.postedOn);
        assertEquals(c.b.W, one.L);
        assertEquals(c.b.W, two.L);
        assertNull(failing.posted);
        assertEquals(c.b.U, failing.L);
    }

    @Test
    public void higherPrioritySortsFirstOtherCodesAreLeftAloneAndStatesAreCopied() {
        Task low = new Task("low"), high = new Task("high");
        ((c.PriorityTask) high.N).priority = 20;
        // PriorityQueue polls its least element by compareTo, so getting high back first means N
        // orders the larger priority, 20 here, ahead of low's.
        assertSame(high.N, new PriorityQueue<>(Arrays.asList(low.N, high.N)).poll());

        // The message is handed to x directly, not queued; with code 2 it is expected to be
        // ignored: no delivery, obj kept, and L, for this never-executed task, still at c.b.U.
        Message other = Message.obtain(low.x, 2, new c.a<>(low, "x"));
        low.x.handleMessage(other);
        assertNull(low.posted);
        assertNotNull(other.obj);
        assertEquals(c.b.U, low.L);

        // Overwriting the first entry of one returned array leaves the next call's U, V, W order
        // intact, so m() is expected to give a fresh copy each time.
        c.b.m()[0] = 0;
        assertArrayEquals(new int[]{c.b.U, c.b.V, c.b.W}, c.b.m());
    }
}
