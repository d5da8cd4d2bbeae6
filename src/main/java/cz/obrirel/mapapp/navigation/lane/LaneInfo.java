/*
 * Exposes one native lane record to Java: whether the lane is selected or suggested, and two sets
 * of turn indications, one for the lane's selected state and one for its unselected state. Each
 * getter makes a native call every time it is used.
 */
package cz.obrirel.mapapp.navigation.lane;

import androidx.annotation.NonNull;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.navigation.TurnIndications;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include="MapApplication/Navigation/Lanes/CLaneInfo.h", library = "mapcontrol_jni")
@Name("MapApp::Navigation::CLaneInfo")
public class LaneInfo extends NPointer {
    @NonNull
    public native @ByVal TurnIndications getSelectedTurnIndications();

    @NonNull
    public native @ByVal TurnIndications getUnselectedTurnIndications();

    public native boolean isSelected();

    public native boolean isSuggested();

    @Override
    public String toString() {
        // Each of the four getters makes its own native call, and the two indication sets are
        // printed as their raw flag values.
        return "LaneInfo{" +
                "selected=" + isSelected() +
                ", suggested=" + isSuggested() +
                ", selectedTurnIndications=" + getSelectedTurnIndications().getFlags() +
                ", unselectedTurnIndications=" + getUnselectedTurnIndications().getFlags() +
                '}';
    }
}
