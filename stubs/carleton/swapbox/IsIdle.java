// Stand-in for the carleton.swapbox host's IsIdle interface;
// the host itself can't be had, so only what the modules implement is here.
package carleton.swapbox;

/**
* The interface of a module that tells its IsIdleListeners when it is idle.
*/
public interface IsIdle{

    public void addIsIdleListener(IsIdleListener listener);

    public void removeIsIdleListener(IsIdleListener listener);

    public boolean isIdle();

}
