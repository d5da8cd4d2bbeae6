/*
 * Wraps one native tracker point, built from a location, altitude, accuracy, speed, course and
 * timestamp. Only the location, altitude and timestamp can be read back.
 */
package cz.obrirel.mapapp.tracker;

import cz.obrirel.mapapp.location.NLocation;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/CPoint.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CPoint")
public class NPoint extends Pointer {
    /**
     * Creates only the Java wrapper; no native point is allocated here.
     */
    public NPoint()
    {
    }

    public NPoint(NLocation location, double altitude, float accuracy, float lastSpeed, float lastCog, long timestamp) {
        allocate(location, altitude, accuracy, lastSpeed, lastCog, timestamp);
    }

    private native void allocate(@ByVal NLocation location, double altitude, float accuracy, float lastSpeed, float lastCog, long timestamp);

    public native @ByVal NLocation getLocation();

    public native double getAltitude();

    public native long getTimestamp();
}
