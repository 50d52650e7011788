import carleton.swapbox.IsIdle;
import carleton.swapbox.IsIdleListener;

import java.util.Vector;

/**
* This class implements a simple bubble sorting algorithm.
* <br><br>
* The sorting is done in a separate thread and the start time
* of the request is passed back with the sorted data.
*/
public class BubbleSortThread extends Thread
                        implements BeginSortingListener, IsIdle{

    /**
    *  the Thread component class
    */
    private Thread thread;

    /**
    *  the SortingDoneListener vector is used for returning sorted
    *  data to its source
    */
    private Vector listener_SortingDone;

    /**
    *  the IsIdleListener vector
    */
    private Vector listener_IsIdle;

    /**
    *  Indication for whether this module is idle.
    */
    private volatile boolean isIdle;


    /**
    * the start time of each data operation
    */
    private long startTime;

    /**
    *  the integer array which needs to be sorted.
    */
    private int data[];

    /**  public BubbleSortThread()
    *  <br><br>
    *  the constructor
    *  The thread parameter is not initialized in this constructor.
    *  Every time there is a new request, a new thread is
    *  instantiated for it.
    */
    public BubbleSortThread(){
        data = null;
        listener_SortingDone = new Vector();
        listener_IsIdle = new Vector();
        // Idle until the first request, so a listener added now is notified at once.
        isIdle = true;
    }

    /*****************************************************************/
    /*    The following implements the swappable component interface  */
    /*****************************************************************/

    /**
    *  public void swapSetD(int input[])
    *
    *  This method is used for sending in the data to be sorted.
    */
    public void swapSetD(int input[]){
        // Stores the caller's array without copying it, so later changes by either side are
        // shared.
        data=input;
    }

    /**
    *  public int[] swapGetD()
    *
    *  This method is used for returning the sorted  data
    */
    public int[] swapGetD(){
        return data;
    }

    /*****************************************************************/
    /*    The following implements the Sorting module interface      */
    /*****************************************************************/

    /**
    *  addSortingDoneListener()
    *
    *  This is used by the source which wants this module to sort the data.
    *  it will register a listener in this module and to receive the
    *  sorted data when it arrive.
    */
    public synchronized void addSortingDoneListener(SortingDoneListener listener){
        listener_SortingDone.addElement(listener);
    }

    /**
    *  public synchronized void removeSortingDoneListener(SortingDoneListener listener)
    *
    *  This method is to cancel a registered listener for this module.
    */
    public synchronized void removeSortingDoneListener(SortingDoneListener listener){
        for(int i=0;i<listener_SortingDone.size();i++){
            if(listener==listener_SortingDone.elementAt(i)){
                listener_SortingDone.removeElement(listener);
                return;
            }
        }
    }


    /*****************************************************************/
    /*    The following implements the isIdle interface              */
    /*****************************************************************/

    /**
    *  public synchronized void addIsIdleListener(IsIdleListener listener)
    *
    *  This is used to register the isIdle listener.
    *  The source which wants to know whether this module is doing anything
    *  will be notified by the listener. If the module is idle already,
    *  the listener is notified at once.
    *
    *  @param listener   It is the listener which will catch the idle event.
    */
    public synchronized void addIsIdleListener(IsIdleListener listener){
        listener_IsIdle.addElement(listener);
        // The listener is called on the registering thread while this object's lock is held.
        if(isIdle) listener.targetModuleIsIdle();
    }

    /**
    *  public synchronized void removeIsIdleListener(IsIdleListener listener)
    *
    *  This method is used to cancel a registered isIdle listener.
    */
    public synchronized void removeIsIdleListener(IsIdleListener listener){

        listener_IsIdle.removeElement(listener);
    }

    /**
    *  public boolean isIdle()
    *
    *  the method will return the isIdle state for the componenet.
    */
    public boolean isIdle(){
        return isIdle;
    }


    /*****************************************************************/
    /*  the following is the actual implementation for this module   */
    /*****************************************************************/

    /**
    *  public void sort(SortingEvent event)
    *
    *  This method is used to begin the sorting. Actually, this method helps to decouple
    *  the registering method from the executing method in the class.
    *
    *  During this method, the priority of the new thread is lowered by two
    *  if the result stays positive.
    *  A new request waits until the thread of the previous one ends, and the
    *  module is busy from this call on.
    */
    public void sort(SortingEvent event) {
        // Waits for the previous worker so only one run uses data and startTime at a time. If
        // interrupted while waiting, the request is dropped and no listener hears of it.
        if(thread!=null) try{ thread.join(); }catch(InterruptedException ie){ return; }
        // Marks the module busy before returning, so isIdle() is already false for the caller when
        // sort returns.
        this.startMethod();
        // The worker runs this object's run(), and this object is never started as a thread
        // itself.
        thread = new Thread(this);
        // data and startTime are set before start(), so the new thread sees them.
        data = event.getData();
        startTime = event.getStartTime();
        int priority;
        // The priority is lowered by two only if the result stays above zero. For example, the
        // default 5 becomes 3.
        if((priority=thread.getPriority()-2)>0) thread.setPriority(priority);
        thread.start();
    }

    /**
    *  public void run()
    *
    *  Sorts the data in the worker thread, notifies the sorting done
    *  listeners and then the idle listeners.
    */
    public void run(){

        int temp;
        this.startMethod();
        int n = data.length;
        // true once a pass finishes without any swap
        boolean sorted = false;
        // Uses the same pass logic as BubbleSort: n shrinks after each pass and the loop stops
        // after a pass with no swap.
        while ((n >= 0) && (!sorted)) {
            sorted = true;
            for (int i = 0; i < n - 1; i++) {
                if (data[i] > data[i+1]) {
                    // swapping
                    temp = data[i];
                    data[i] = data[i+1];
                    data[i+1] = temp;
                    sorted = false;
                }
            }
            n--;
        }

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
            // Passes the request's start time back so the receiver can measure elapsed time.
            sortingEvent.setStartTime(startTime);
            // and notify the listeners
            listener.update(sortingEvent);
        }
        // Idle listeners are told only after every sorting done listener has returned.
        this.stopMethod();

    }

    /**
    *  private void startMethod()
    *
    *  It is used to begin changing the state of isIdle.
    */
    private void startMethod(){
        isIdle = false;
    }

    /**
    *  private void stopMethod()
    *
    *  It is used to end changing the state of isIdle.
    */
    private void stopMethod(){
        // isIdle is volatile, so other threads read the new state without taking the lock.
        isIdle = true;
        Vector listeners_temp;
        synchronized(this){
            // Copied under the lock for the same reason as the sorting done listeners, so the
            // callbacks run without it.
            listeners_temp = (Vector) listener_IsIdle.clone();
        }

        for(int i=0;i<listeners_temp.size();i++){
            IsIdleListener listener =
                (IsIdleListener)listeners_temp.elementAt(i);
            listener.targetModuleIsIdle();
        }

    }

}
