/*
 * Checks two ways QuickSort sorts. Through sort it keeps the event's start time; through the swap
 * methods it sorts the data given to swapSetData and then clears it.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Vector;

import org.junit.Test;

public class QuickSortTest{

    /**
     * JUnit builds a new instance for each test, so each test gets its own QuickSort and its own
     * result list.
     */
    private QuickSort quickSort = new QuickSort();
    private Vector<SortingEvent> done = new Vector<SortingEvent>();
    private SortingDoneListener listener = event -> done.add(event);

    @Test
    public void sortGivesTheDataInAscendingOrderWithTheStartTime(){
        quickSort.addSortingDoneListener(listener);
        SortingEvent event = new SortingEvent(listener, new int[]{3, -8, 3, 15, 0, -8, 2});
        event.setStartTime(98765);

        quickSort.sort(event);

        assertEquals(1, done.size());
        assertArrayEquals(new int[]{-8, -8, 0, 2, 3, 3, 15}, done.get(0).getData());
        assertEquals(98765, done.get(0).getStartTime());
    }

    @Test
    public void swapMethodSortsTheDataThatWasSetAndClearsIt(){
        quickSort.addSortingDoneListener(listener);
        quickSort.swapSetData(new int[]{5, 1, -4, 1});

        quickSort.swapMethod();

        assertEquals(1, done.size());
        assertArrayEquals(new int[]{-4, 1, 1, 5}, done.get(0).getData());
        // After swapMethod the stored data is gone, so swapGetData returns null.
        assertNull(quickSort.swapGetData());
    }
}
