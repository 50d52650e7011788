import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
* The window listener of the frame that holds the SortAlgorithmFrame:
* closing the window ends the program.
*/
class SortAlgorithmFrameClosure extends WindowAdapter{

    public void windowClosing(WindowEvent event){
        // Exits with status 0, which also ends the worker thread that loops forever.
        System.exit(0);
    }
}
