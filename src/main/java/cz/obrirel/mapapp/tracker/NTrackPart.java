/*
 * Reads the three encoded strings of a native track part, which is the same native class that
 * NEncodedTrackPart builds. Each std::string is converted to a Java String.
 */
package cz.obrirel.mapapp.tracker;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Tracker/CEncodedTrackPart.h", library = "mapcontrol_jni")
@Name("MapApp::Tracker::CEncodedTrackPart")
public class NTrackPart extends Pointer {

    public native @StdString String getAltitude();

    public native @StdString String getTimestamps();

    public native @StdString String getTrack();
}
