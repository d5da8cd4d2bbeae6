/*
 * Builds a native encoded track part from three strings: the track, its timestamps and its
 * altitudes. Each is converted to a std::string when the native object is allocated.
 */
package cz.obrirel.mapapp.tracker;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Tracker/CEncodedTrackPart.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CEncodedTrackPart")
public class NEncodedTrackPart extends Pointer {
    public NEncodedTrackPart(String track, String timestamps, String altitude) {
        allocate(track, timestamps, altitude);
    }

    private native void allocate(@StdString String track, @StdString String timestamps, @StdString String altitude);
}
