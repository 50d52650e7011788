import java.util.Vector;

/**
* This class implements a simple sorting algorithm.
*/

public class BubbleSort  implements BeginSortingListener{

    /**
    * the SortingDoneListener vector is used for returning sorted
    * data to its source.
    */
    private Vector listener_SortingDone;

    /**
    * public BubbleSort()
    * the constructor
    */
    public BubbleSort(){
        listener_SortingDone = new Vector();
    }

    /**
    * addSortingDoneListerner()
    * This is used by the source which wants this module to sort the data.
    * it will register a listener in this module and to receive the
    * sorted data when it arrive.
    */
    public synchronized void addSortingDoneListener(SortingDoneListener listener){
        listener_SortingDone.addElement(listener);
        System.out.println("The frame is registered in the bubble sorting algorithm");
    }

    /**
    * public synchronized void removeSortingDoneListener(SortingDoneListener listener)
    * <br><br>
    * This method is to cancel a registered listener for this module.
    */
    public synchronized void removeSortingDoneListener(SortingDoneListener listener){
        for(int i=0;i<listener_SortingDone.size();i++){
            // Matches by identity first, and only the first matching registration is removed per
            // call.
            if(listener==listener_SortingDone.elementAt(i)){
                listener_SortingDone.removeElement(listener);
                return;
            }
        }
    }

    /**
    * public void sort(SortingEvent event)
    * <br><br>
    * This method is the executable method of the class.
    * It only has one parameter which is a sortingEvent object.
    */
    public  void sort(SortingEvent event) {
        // getData returns the event's own copy, so the sort works in place on that copy and leaves
        // the sender's array unchanged.
        int data[] = event.getData();
        int n = data.length;
        int temp;
        // true once a pass finishes without any swap
        boolean sorted = false;

        // Each pass moves the largest remaining value to index n-1, so n shrinks by one per pass,
        // and the loop stops after a pass with no swap. Example: [3,1,2] becomes [1,2,3] in pass
        // one, and pass two swaps nothing and stops. An empty array makes no swap and ends at
        // once.
        while ((n >= 0) && (!sorted)) {
            sorted = true;
            for (int i = 0; i < n - 1; i++) {

                if (data[i] > data[i+1]) {
                    temp = data[i];
                    // swapping
                    data[i] = data[i+1];
                    data[i+1] = temp;
                    sorted = false;
                }
            }
            n--;
        }

        Vector listeners_temp;
        synchronized(this){
            // The copy is made under the lock so listeners can be added or removed during
            // notification, and the callbacks run without holding it.
            listeners_temp = (Vector) listener_SortingDone.clone();
        }

        // notify all the registered listeners.
        for(int i=0;i<listeners_temp.size();i++){
            SortingDoneListener listener =
                (SortingDoneListener)listeners_temp.elementAt(i);
            // create a sortingEvent whose parameter is the sorted data.
            SortingEvent sortingEvent = new SortingEvent(this,data);
            // and notify the listeners
            listener.update(sortingEvent);
        }

    }

}
