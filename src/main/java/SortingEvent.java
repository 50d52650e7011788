import java.util.EventListener;
import java.util.EventObject;

/**
* An event which carries integer data between the data source
* and the sorting algorithm components, either the data to be
* sorted or the sorted result, together with the start time
* of the sorting.
*/
public class SortingEvent extends EventObject{

    /**
    *  The data is the array of integer data.
    */
    private int[] data;

    /**
    *  The begin time of this sorting event
    */
    private long startTime;

    /** public SortingEvent(EventListener listener, int data[])
    *
    *  the constructor; the data is copied.
    */
    public SortingEvent(EventListener listener, int data[]){
        super(listener);
        // Copying means each event owns its array. A null array throws NullPointerException here.
        this.data = new int[data.length];
        for(int i=0;i<data.length;i++){
            this.data[i]=data[i];
        }
    }

    /**
    * public int[] getData()
    * <br><br>
    * Get the shared received data.
    */
    public int[] getData(){
        // Returns the internal array without copying it, and the sorters sort it in place.
        return data;
    }

    /**
    * Get the begin time.
    */
    public long getStartTime(){
        // Zero until setStartTime is called.
        return startTime;
    }

    /**
    * set the begin time.
    */
    public void setStartTime(long time){
        startTime = time;
    }

}
