/*
 * The contract for view groups that hold a ViewRevealManager for their children.
 */
package cz.obrirel.mapy.widget.reveal;

public interface RevealViewGroup {

    void setViewRevealManager(ViewRevealManager manager);

    ViewRevealManager getViewRevealManager();

}
