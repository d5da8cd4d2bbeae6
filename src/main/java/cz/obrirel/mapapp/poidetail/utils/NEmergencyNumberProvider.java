/*
 * Binds the native emergency-number provider: the constructor creates the native object, and
 * getEmergencyNumber passes a locale as std::string and returns the native answer converted back
 * to a Java string.
 */
package cz.obrirel.mapapp.poidetail.utils;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CEmergencyNumberProvider")
@Platform(
        include = "MapApplication/PoiDetail/Utils/CEmergencyNumberProvider.h",
        library = "mapcontrol_jni"
)
public class NEmergencyNumberProvider extends NPointer {
    public NEmergencyNumberProvider() { allocate(); }

    @StdString
    public native String getEmergencyNumber(@StdString String locale);

    public native void allocate();
}
