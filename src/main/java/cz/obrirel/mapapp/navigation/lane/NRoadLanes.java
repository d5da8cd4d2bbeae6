/*
 * Wraps a native road-lanes object that holds the lane records for a road and a flag for
 * passthrough lanes.
 */
package cz.obrirel.mapapp.navigation.lane;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include="MapApplication/Navigation/Lanes/CRoadLanes.h", library="mapcontrol_jni")
@Name("MapApp::Navigation::CRoadLanes")
public class NRoadLanes extends NPointer {

    /**
     * The vector is returned by value, as a copy separate from this object.
     */
    public native @ByVal NLaneVector getRoadLanes();

    public native boolean arePassthroughLanes();
}
