import java.util.EventListener;

/**
* The listener interface for receiving sorting done events.
* The class that is interested in processing a SortingDoneEvent
* implements this interface, and the object created with that
* class is registered with a component using the component's
* addSortingDoneListener method.
* In this way, the event is to be notified when the
* sorted data is received. It is usually used as the data
* resource's listener for the sorting done event.
*/
public interface SortingDoneListener extends EventListener{

    // the method for the listener to implement
    public void update(SortingEvent event);


}
