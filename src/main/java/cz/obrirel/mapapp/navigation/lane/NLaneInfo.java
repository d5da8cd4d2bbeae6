package cz.obrirel.mapapp.navigation.lane;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.navigation.NTurnIndications;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * This class defines properties of one lane.
 */
@Name("MapApp::Navigation::CLaneInfo")
@Platform(
        include = {"MapApplication/Navigation/Lanes/CLaneInfo.h"},
        library = "mapcontrol_jni"
)
public class NLaneInfo extends NPointer {

    /**
     *  Is lane suggested for current route?
    */
    public native boolean isSuggested();

    /**
     * Is lane selected for current route?
    */
    public native boolean isSelected();

    /**
     * Get manoeuvre indications for selected lane.
     * @note: Selected lane term is used when there are more lanes
     * available for driving and you have to select one of them.
     * @see getUnselectedTurnIndications
     */
    @ByVal
    public native NTurnIndications getSelectedTurnIndications();

    /**
     * Get manoeuvre indications for unselected lane.
     * @note: Unselected lane term is used when there are more lanes
     * available for driving and you don't have to select one of them.
     * @see getSelectedTurnIndications
     */
    @ByVal
    public native NTurnIndications getUnselectedTurnIndications();
}
