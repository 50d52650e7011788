/*
 * Checks that one BubbleSort sort call delivers the data in ascending order to each listener still
 * registered, once per listener. A listener that was removed gets nothing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

public class BubbleSortTest{

    @Test
    public void sortHandsEveryRegisteredListenerTheDataInAscendingOrder(){
        BubbleSort bubbleSort = new BubbleSort();
        Vector<int[]> first = new Vector<int[]>();
        Vector<int[]> second = new Vector<int[]>();
        Vector<int[]> removed = new Vector<int[]>();
        SortingDoneListener firstListener = event -> first.add(event.getData());
        SortingDoneListener removedListener = event -> removed.add(event.getData());
        bubbleSort.addSortingDoneListener(firstListener);
        bubbleSort.addSortingDoneListener(event -> second.add(event.getData()));
        bubbleSort.addSortingDoneListener(removedListener);
        // Removed after it was registered, so its list must stay empty after the sort.
        bubbleSort.removeSortingDoneListener(removedListener);

        // The input repeats 7 and -3, and both copies must survive, so the sorted result still has
        // seven values.
        bubbleSort.sort(new SortingEvent(firstListener, new int[]{7, -3, 0, 7, -12, 5, -3}));

        int expected[] = {-12, -3, -3, 0, 5, 7, 7};
        assertEquals(1, first.size());
        assertArrayEquals(expected, first.get(0));
        assertEquals(1, second.size());
        assertArrayEquals(expected, second.get(0));
        assertTrue(removed.isEmpty());
    }
}
