/*
 * Renders a lane record into a pixel image, using icon files from a folder under the given storage
 * path, and returns the result as a shared native image.
 */
package cz.obrirel.mapapp.navigation.lane;

import androidx.annotation.NonNull;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Navigation/Lanes/CLaneComposer.h", library = "mapcontrol_jni")
@Name("MapApp::Navigation::CLaneComposer")
public class NLaneBitmapComposer extends NPointer {

    public NLaneBitmapComposer(@NonNull String safeDir) {
        // Appends the icon subfolder, so "/data/files" becomes "/data/files/Icons/". The native
        // composer is created here, so it exists before any other call can use it.
        allocate(safeDir +"/Icons/");
    }

    private native void allocate(@StdString String iconsDir);

    public native @SharedPtr NLaneImage composeLaneImage(@ByRef @NonNull LaneInfo lanes, int width, int height, int scale, int spacing);
}
