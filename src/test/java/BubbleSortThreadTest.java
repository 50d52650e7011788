import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
        CountDownLatch idleAgain = new CountDownLatch(2);
        module.addIsIdleListener(() -> { calls.add("idle"); idleAgain.countDown(); });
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

        assertTrue(idleAgain.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("idle", "update", "idle"), calls);
        assertNotSame(Thread.currentThread(), sortingThreads.get(0));
        assertArrayEquals(new int[]{-1, 0, 4, 4, 9}, done.get(0).getData());
        assertEquals(123456, done.get(0).getStartTime());
    }
}
