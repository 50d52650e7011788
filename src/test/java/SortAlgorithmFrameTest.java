/*
 * Drives the GUI by starting the program once, finding its SortAlgorithmFrame panel and firing
 * action events at its controls. Each test then reads the lists and the time field.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class SortAlgorithmFrameTest{

    private static SortAlgorithmFrame panel;

    /**
     * main opens the window, and the panel is taken from the components of whichever open frame
     * holds it; all tests share this one panel.
     */
    @BeforeClass
    public static void startTheProgram(){
        SortAlgorithmFrame.main(new String[0]);
        for(Frame frame : Frame.getFrames()){
            for(Component component : frame.getComponents()){
                if(component instanceof SortAlgorithmFrame) panel = (SortAlgorithmFrame) component;
            }
        }
    }

    private static void press(Component component){
        // Sends ACTION_PERFORMED straight to the component, with no user input involved.
        component.dispatchEvent(new ActionEvent(component, ActionEvent.ACTION_PERFORMED, ""));
    }

    private static int[] numbers(String items[]){
        int numbers[] = new int[items.length];
        for(int i=0;i<items.length;i++) numbers[i] = Integer.parseInt(items[i]);
        return numbers;
    }

    @Test
    public void generateFillsBothListsAndTheTimeUsed() throws Exception{
        panel.listsizeField.setText("12");
        press(panel.generateButton);

        // The result may arrive later, so this polls every 20 ms for up to ten seconds until the
        // time field ends in milliseconds.
        long deadline = System.currentTimeMillis() + 10000;
        while(!panel.timeField.getText().endsWith(" milliseconds")
                && System.currentTimeMillis() < deadline) Thread.sleep(20);
        assertTrue(panel.timeField.getText().endsWith(" milliseconds"));
        int original[] = numbers(panel.originalList.getItems());
        assertEquals(12, original.length);
        // Sorting a copy of the shown original with Arrays.sort gives the order the sorted list
        // must show.
        Arrays.sort(original);
        assertArrayEquals(original, numbers(panel.sortedList.getItems()));
    }

    @Test
    public void aSizeThatIsNoNumberLeavesBothListsEmpty(){
        panel.listsizeField.setText("abc");
        // The size field's own action is fired here with a size that is not a number.
        press(panel.listsizeField);

        assertEquals("You should input a size", panel.timeField.getText());
        assertEquals(0, panel.originalList.getItemCount());
        assertEquals(0, panel.sortedList.getItemCount());
    }

    @Test
    public void aPanelWithNoModuleSaysThereIsNoAlgorithm(){
        // Built directly rather than through main, so no sorting module is attached to it.
        SortAlgorithmFrame alone = new SortAlgorithmFrame();
        alone.listsizeField.setText("5");
        press(alone.generateButton);

        assertEquals("There is no algorithm available", alone.timeField.getText());
    }
}
