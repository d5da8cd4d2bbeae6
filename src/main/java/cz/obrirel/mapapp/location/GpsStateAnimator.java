/*
 * Java handle to a native animator that takes GPS states through updateGpsState and runs at a
 * target frames-per-second rate that can be read and changed; GpsStateChangedHandle is built on
 * top of one.
 */
package cz.obrirel.mapapp.location;

import cz.obrirel.mapapp.navigation.core.NGpsState;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Location::CGpsStateAnimator")
@Platform(include = "MapApplication/Location/CGpsStateAnimator.h", library = "mapcontrol_jni")
public class GpsStateAnimator extends Pointer {
    public GpsStateAnimator() {
        // The native object is created here, so it exists before any other method on this instance
        // is called.
        allocate();
    }

    public native void updateGpsState(@ByVal NGpsState state);

    public native int getTargetFps();
    public native void setTargetFps(int targetFps);

    private native void allocate();
}
