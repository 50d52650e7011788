import java.util.EventListener;

/**
*  The listener interface for receiving sorting events.
* The class that is interested in processing a SortingEvent
* implements this interface, and the object created with
* that class is registered with a component using the
* component's addBeginSortingListener method.
* For the sorting algorithm, their listener interface is
* the same, that is why we use only one listener for all of
* the sorting algorithm.
*/
public interface BeginSortingListener extends EventListener{

    // the method for the listener to implement
    public void sort(SortingEvent event);

}
