// Stand-in for the carleton.swapbox host's IsIdleListener interface;
// the host itself can't be had, so only what the modules call is here.
package carleton.swapbox;

/**
* The listener interface for being told that a module is idle.
*/
public interface IsIdleListener{

    // called when the target module has become idle
    public void targetModuleIsIdle();

}
