import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Random;
import java.util.Vector;

/**
* This class provides a panel to test the sorting modules.
*/
public class SortAlgorithmFrame extends Panel
                    implements SortingDoneListener, Runnable{

    Label label1 = new java.awt.Label();
    Label label2 = new java.awt.Label();
    List originalList = new java.awt.List();
    List sortedList = new java.awt.List();
    Label label3 = new java.awt.Label();
    TextField listsizeField = new java.awt.TextField();
    Button generateButton = new java.awt.Button();
    Label label4 = new java.awt.Label();
    TextField timeField = new java.awt.TextField();

    /**
    * the registered sorting algorithms
    */
    Vector listeners_BeginSorting;

    /**
    * used to compute the starting time and the ending time
    */
    Calendar calendar;

    /**
    * used to compute the time interval
    */
    long startTime,endTime;

    /**
    * used by the notifying thread
    */
    Vector incomingEvents;

    /**
    * this object is used to lock the notifying thread
    */
    Object lock;

    public SortAlgorithmFrame() {

         // With a null layout, every component is placed only by its setBounds call.
         setLayout(null);
          setBackground(Color.lightGray);
          setForeground(new Color(0, 128, 255));
          setSize(373, 384);
          setVisible(false);

          //label1 used for displaying the list content
        label1.setText("Original List");
        label1.setAlignment(Label.CENTER);
          add(label1);
          label1.setBounds(60, 24, 73, 33);

          //label2 used for displaying the sorted list
          label2.setText("Sorted List");
          add(label2);
          label2.setBounds(228, 24, 73, 33);

        //list for display the original integers
          originalList.setBounds(60, 72, 60, 192);
          add(originalList);

        //list for display the sorted integers
          sortedList.setBounds(228, 72, 60, 192);
          add(sortedList);

          label3.setText("List Size");
          label3.setAlignment(Label.CENTER);
          add(label3);
          label3.setBounds(36, 288, 60, 33);

          add(listsizeField);
          listsizeField.setBounds(108, 288, 110, 31);
          listsizeField.addActionListener(new ListsizeHandler());

          generateButton.setLabel("Generate");
          add(generateButton);
          generateButton.setForeground(Color.black);
          generateButton.setBounds(252, 288, 84, 36);
          generateButton.addActionListener(new GenerateButtonHandler());

          label4.setText("Time Used");
          label4.setAlignment(Label.CENTER);
          add(label4);
          label4.setBounds(24, 336, 72, 33);
          add(timeField);
          timeField.setBounds(108, 336, 186, 31);

          setVisible(true);

        listeners_BeginSorting = new Vector();

        // The queue and the lock must exist before the worker thread starts, because run() uses
        // both at once.
        incomingEvents = new Vector();
        lock = new Object();
        Thread thread = new Thread(this);
        thread.start();

      }

    /**
      * Moves the panel to a fixed position each time it becomes visible.
      */
      public void setVisible(boolean b) {
        // The panel is moved to (50, 50) each time it is shown.
        if(b)
          setLocation(50, 50);
        super.setVisible(b);
      }

    /**
    * Main method used to bring up the panel
    */
    static public void main(String[] args) {
    try{
        SortAlgorithmFrame panel = new SortAlgorithmFrame();
        BubbleSortThread bubbleSort = new BubbleSortThread();
        // The wiring goes both ways: the panel sends data to the sorter, and the sorter reports
        // back to the panel.
        panel.addBeginSortingListener(bubbleSort);
        bubbleSort.addSortingDoneListener(panel);
        Frame frame = new Frame("Sort Algorithm");
        frame.addWindowListener(new SortAlgorithmFrameClosure());
        frame.add(panel);
        frame.pack();
        frame.setVisible(true);
    }
    catch(Throwable t){
        // Any failure during setup exits with status 1.
        System.err.println(t);
        t.printStackTrace();
        //Ensure the application exits with an error condition.
        System.exit(1);
    }
       

    }

    /**
    *  public synchronized void addBeginSortingListener(BeginSortingListener listener)
    *
    *  This method is used to register a sorting algorithm which will
    *  be asked to sort the generated data.
    */
    public synchronized void addBeginSortingListener(BeginSortingListener listener){
        listeners_BeginSorting.addElement(listener);
    }

    /**
    *  public synchronized void removeBeginSortingListener(BeginSortingListener listener)
    *
    *  This method is used to cancelled a registered listener.
    */
    public synchronized void removeBeginSortingListener(BeginSortingListener listener){
        for(int i=0;i<listeners_BeginSorting.size();i++){
            // Matches by identity, and only the first matching registration is removed per call.
            if(listener==listeners_BeginSorting.elementAt(i)){
                listeners_BeginSorting.removeElement(listener);
                return;
            }
        }
    }

    /**
    *  public synchronized void update(SortingEvent event)
    *  <br><br>
    *  This method is to update when something sorted is back. This
    *  is the implement listener part of the SortingDoneListerner
    *  interface.
    */
    public synchronized void update(SortingEvent event){
        calendar = Calendar.getInstance();
        // The time is taken as milliseconds within the current hour, the same scale used for
        // startTime.
        endTime = this.convertToMills(calendar.get(Calendar.MINUTE),
         calendar.get(Calendar.SECOND), calendar.get(Calendar.MILLISECOND));

        // An event and its elapsed time are always appended as a pair, and run() removes them two
        // at a time.
        incomingEvents.add(event);
        incomingEvents.add(new Long(endTime - event.getStartTime()));
        // The worker waits only when the queue is empty, so it is woken only when this pair is the
        // first one in.
        if(incomingEvents.size()==2){
            synchronized(lock){
                lock.notify();
            }
        }

    }


    /**
    * public void run()
    * <br><br>
    * This is the method for a working thread.
    */
    public void run(){
        SortingEvent sortingEvent;
        Long timeInBetween;


        while(true){
            synchronized(lock){
                try{
                    // When pairs are already queued, the worker sleeps 5000 ms while holding the
                    // lock before taking the next pair.
                    if(incomingEvents.size()==0) lock.wait();
                    else Thread.sleep(5000);

                }
                catch(InterruptedException ie){}
                // Takes the oldest event and its elapsed time in the order update() added them.
                sortingEvent = (SortingEvent) incomingEvents.remove(0);
                timeInBetween = (Long) incomingEvents.remove(0);
            }
            timeField.setText("A sorting done event is gotten");
            int data[] = sortingEvent.getData();


            // sortedList is cleared only by beginSortingHelper, so each result is appended to what
            // is already shown.
            for(int i=0;i<data.length;i++){
                sortedList.add(Integer.toString(data[i]));

            }
            timeField.setText(timeInBetween.toString()+" milliseconds");

        }
    }

    /*****************************************/
    /*      Helping  classes                 */
    /*****************************************/


    /**
    *  Handler for GenerateButton
    */
    private class GenerateButtonHandler implements ActionListener{

        /**
        *  actionPerformed(ActionEvent)
        *  <br><br>
        *  Generates a new list and starts the sorting.
        */
        public void actionPerformed(ActionEvent event){
            beginSortingHelper(event);
        }
    }

    /**
    *   private void beginSortingHelper(ActionEvent event)
    *   <br><br>
    *   This is a common sorting method for both the
    *   actionEvent.
    */
    private void beginSortingHelper(ActionEvent event){
        int upperBound = 100000;
        timeField.setText("");
        int data[];

        System.out.println("I am going to remove all items from originalList");

        originalList.removeAll();
        sortedList.removeAll();

        try{
            // Text that is not a whole number shows a message and sends nothing.
            int size = (new Integer(listsizeField.getText())).intValue();
            data = new int[size];
        }
        catch(NumberFormatException  nfe){
            timeField.setText("You should input a size");
            return;
        }

        timeField.setText("Begin displaying original recprds");

        Random random = new Random();
        for(int i=0;i<data.length;i++){
            // nextInt() can be negative, so the values fall between -99999 and 99999.
            data[i] = random.nextInt()%upperBound;
            originalList.add(Integer.toString(data[i]));
        }

        Vector listeners_temp;
        synchronized(this){
        // Copied under the lock, with null marking that no sorter is registered.
        if(listeners_BeginSorting.size()!=0)
            listeners_temp = (Vector) listeners_BeginSorting.clone();
        else listeners_temp = null;
        }

        if(listeners_temp==null){
            timeField.setText("There is no algorithm available");
            return;
        }

        for(int i=0;i<listeners_temp.size();i++){
            BeginSortingListener listener =
            (BeginSortingListener)listeners_temp.elementAt(i);
            // Each sorter gets its own copy of the data.
            SortingEvent sortingEvent = new SortingEvent(this,data);

            timeField.setText("A begin sorting event is sent out");
            calendar = Calendar.getInstance();
            // Taken just before each sort call, so each sorter has its own start time.
            startTime = this.convertToMills(calendar.get(Calendar.MINUTE),
                 calendar.get(Calendar.SECOND), calendar.get(Calendar.MILLISECOND));

            sortingEvent.setStartTime(startTime);

            // A synchronous sorter calls update() before this returns. BubbleSortThread may block
            // here until its previous run ends.
            listener.sort(sortingEvent);
        }
    }

    /**
    * This helps map a time point (minutes, seconds, milliseconds) into a long integer.
    */
    private long convertToMills(int minutes, int seconds, int milliseconds){


        // Example: 12 min 34 s 567 ms gives (12*60+34)*1000+567 = 754567, and results range from 0
        // to 3599999.
        return (minutes*60+seconds)*1000+milliseconds;
    }

    /**
    *  Handler for listsizeField.
    */
    private class ListsizeHandler implements ActionListener{

        /**
        *  actionPerformed(ActionEvent)
        *  <br><br>
        *  Generates a new list and starts the sorting.
        */
        public void actionPerformed(ActionEvent event){
            beginSortingHelper(event);
        }
    }
}
