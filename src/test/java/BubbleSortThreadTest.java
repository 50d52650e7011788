/*
 * Checks that BubbleSortThread sorts on a thread of its own and reports to its
 * SortingDoneListeners from that thread. It also checks that separate requests keep their own data
 * and start times, and that IsIdleListeners hear when the module becomes idle again.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class BubbleSortThreadTest{

    @Test
    public void sortHandsBackTheSortedDataFromItsOwnThreadThenTellsItIsIdle() throws Exception{
        BubbleSortThread module = new BubbleSortThread();
        Vector<String> calls = new Vector<String>();
        Vector<SortingEvent> done = new Vector<SortingEvent>();
        Vector<Thread> sortingThreads = new Vector<Thread>();
        // Expects two idle calls: one made when the listener is registered and one after the sort
        // finishes.
        CountDownLatch idleAgain = new CountDownLatch(2);
        module.addIsIdleListener(() -> { calls.add("idle"); idleAgain.countDown(); });
        // Registering an IsIdleListener on a fresh module calls it at once, before any sort.
        assertEquals(Arrays.asList("idle"), calls);

        SortingDoneListener listener = event -> {
            sortingThreads.add(Thread.currentThread());
            done.add(event);
            calls.add("update");
        };
        module.addSortingDoneListener(listener);
        SortingEvent event = new SortingEvent(listener, new int[]{4, -1, 9, 4, 0});
        event.setStartTime(123456);
        module.sort(event);

        // Waits up to five seconds for the second idle call, so the order checked below is
        // complete.
        assertTrue(idleAgain.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("idle", "update", "idle"), calls);
        assertNotSame(Thread.currentThread(), sortingThreads.get(0));
        assertArrayEquals(new int[]{-1, 0, 4, 4, 9}, done.get(0).getData());
        // The start time set before sort comes back unchanged in the delivered event.
        assertEquals(123456, done.get(0).getStartTime());
    }

    @Test
    public void aSecondRequestKeepsTheFirstOnesDataAndTheModuleIsBusyFromTheCall() throws Exception{
        BubbleSortThread module = new BubbleSortThread();
        Vector<SortingEvent> done = new Vector<SortingEvent>();
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch bothDone = new CountDownLatch(2);
        SortingDoneListener listener = event -> {
            // Holds the listener for the second request until the test releases it, so the module
            // is still working when isIdle is checked.
            try{ if(event.getStartTime()==2) release.await(5, TimeUnit.SECONDS); }
            catch(InterruptedException e){}
            done.add(event);
            bothDone.countDown();
        };
        module.addSortingDoneListener(listener);
        SortingEvent first = new SortingEvent(listener, new int[]{3, 1, 2});
        first.setStartTime(1);
        SortingEvent second = new SortingEvent(listener, new int[]{9, 7, 8});
        second.setStartTime(2);
        module.sort(first);
        // Issued right after the first request, while the first may still be sorting, so the two
        // requests must not share data.
        module.sort(second);

        // The module must report busy as soon as sort returns, before release lets the second
        // listener finish.
        assertFalse(module.isIdle());
        release.countDown();
        assertTrue(bothDone.await(5, TimeUnit.SECONDS));
        // Events arrive in request order, and each keeps its own data and start time; for example,
        // the first gives 1, 2, 3 with start time 1.
        assertArrayEquals(new int[]{1, 2, 3}, done.get(0).getData());
        assertEquals(1, done.get(0).getStartTime());
        assertArrayEquals(new int[]{7, 8, 9}, done.get(1).getData());
        assertEquals(2, done.get(1).getStartTime());
    }
}
