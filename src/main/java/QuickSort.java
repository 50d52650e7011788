import java.util.Vector;

/**
* This is the algorithm which implements the  quick sort.
* <br><br>
* This algorithm can be used not only in scene where the timing is not
* required, but also in the situation where the timing is required.
*/
public class QuickSort  implements BeginSortingListener{

    /**
    *  the integer array which needs to be sorted.
    */
    private int data[];

    /**
    *  The starting time of the sorting
    */
    private long startTime;

    /**
    *  the SortingDoneListener vector is used for returning sorted
    *  data to its source.
    */
    private Vector listener_SortingDone;

    /**  public QuickSort()
    *
    *  the constructor
    */
    public QuickSort(){
        listener_SortingDone = new Vector();
    }

    //the following is for the swappable function

    /**
    *  This method is used to set the swappable data
    */
    public void swapSetData(int input[]){
        // Copies the input so later changes by the caller do not affect the stored data.
        data = new int[input.length];
        for(int i=0;i<input.length;i++){
            data[i] = input[i];
        }
    }
    /**
    *  public int[] swapGetData()
    *
    *  This method is used for returning the sorted  data
    */
    public int[] swapGetData(){
        return data;
    }

    public void swapMethod(){
        this.sort(data);
        // Cleared after sorting, so swapGetData returns null until new data is set.
        data=null;
    }

    /**
    * addSortingDoneListerner()
    * <br><br>
    * This is used by the source which wants this module to sort the data.
    * it will register a listener in this module and to receive the
    * sorted data when it arrive.
    */
    public synchronized void addSortingDoneListener(SortingDoneListener listener){
        listener_SortingDone.addElement(listener);
    }

    /**
    * removeSortingDoneListerner()
    * <br><br>
    * This is used to cancel a registered listener.
    */
    public synchronized void removeSortingDoneListener(SortingDoneListener listener){
        listener_SortingDone.removeElement(listener);
    }

    /**
    * public void sort(SortingEvent event)
    * <br><br>
    * This is the method which execute the registered method.
    */
    public void sort(SortingEvent event) {
        this.startTime = event.getStartTime();
        // The event's own array is sorted in place and then reported.
        data = event.getData();
        sort(data);
    }

    /*******************************************************
    *   the following is the template of the execution     *
    *******************************************************/

    /**
    * private void sort(int[] data)
    * <br><br>
    * This method will implement the  quick sort algorithm.
    * <br><br>
    * This method works only for integers.
    */
    private void sort(int[] data) {
        qSort(data, 0, data.length-1);

        Vector listeners_temp;
        synchronized(this){
            listeners_temp = (Vector) listener_SortingDone.clone();
        }
        // notify all the registered listeners.
        for(int i=0;i<listeners_temp.size();i++){
            SortingDoneListener listener =
                (SortingDoneListener)listeners_temp.elementAt(i);

            // create a sortingEvent whose parameter is the sorted data.
            SortingEvent sortingEvent = new SortingEvent(this,data);
            sortingEvent.setStartTime(this.startTime);
            // and notify the listeners
            listener.update(sortingEvent);
        }

    }

    /**
    * private void qsort(int array[], int begin, int end)
    * <br><br>
    * This is the one actual quick sort algorithm.
    */
    private  void qSort(int array[], int begin, int end)
    {
        // Ranges of zero or one element need no work, including (0,-1) for an empty array.
        if (begin < end)
        {
            int partition = this.split(array, begin, end);
            qSort(array, begin, partition - 1);
            qSort(array, partition + 1, end);
        }
    }

    /**
    * private int split(int array[], int begin, int end)
    * <br><br>
    * This method splits the array into parts
    * so that it can be sorted recursively with the same method.
    */
    private  int split(int array[], int begin, int end)
    {
        // The first element is the pivot, and scanning starts just after it.
        int pivot = array[begin];
        int firstPointer = begin, secondPointer = end;
        int temp;
        firstPointer++;
        while (firstPointer <= secondPointer)
        {
            while (firstPointer <= secondPointer && array[firstPointer] < pivot)
                firstPointer++;
            while (firstPointer <= secondPointer && array[secondPointer] > pivot)
                secondPointer--;
            // Values equal to the pivot stop both scans and are swapped, which spreads duplicates
            // over both sides.
            if (firstPointer <= secondPointer)
            {
                temp = array[firstPointer];
                array[firstPointer] = array[secondPointer];
                array[secondPointer] = temp;
                firstPointer++;
                secondPointer--;
            }
        }
        // secondPointer now holds the last value not above the pivot, so swapping puts the pivot
        // at its final index. Example: [3,5,1,4,2] swaps 5 and 2, then 1 and 3, giving [1,2,3,4,5]
        // and returning 2.
        temp = array[secondPointer];
        array[secondPointer] = array[begin];
        array[begin] = temp;
        return secondPointer;
    }
}
