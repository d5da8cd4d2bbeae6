/*
 * Gives read access to a native tracker line: its id, its point count and each point by index.
 * Points are returned by reference into the native line rather than copied.
 */
package cz.obrirel.mapapp.tracker;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include = "MapApplication/Tracker/CLine.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CLine")
public class NLine extends Pointer {

    public native int getId();

    public native int getPointCount();

    public native @ByRef
    NPoint getPoint(int index);
}
