/*
 * Holds a decoded track part, giving its index, its point count and its points by position.
 */
package cz.obrirel.mapapp.tracker;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Tracker/CTrackPartInfo.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CTrackPartInfo")
public class NTrackPartInfo extends Pointer {

    public native int getTrackPartIndex();

    public native int getPointCount();

    /**
     * The point is returned by reference into the native part info, not copied.
     */
    public native @ByRef NPoint getPoint(int index);

    /**
     * Decodes the three encoded strings of a track part, such as those read from NTrackPart, into
     * a new part info returned by value.
     */
    public static native @ByVal NTrackPartInfo decodeTrackPartInfo(@StdString String track, @StdString String timestamps, @StdString String altitude);
}
