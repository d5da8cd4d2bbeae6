/*
 * Holds a composed lane image in native memory, with its width, its height, its pixel count and a
 * pointer to its pixels stored as ints.
 */
package cz.obrirel.mapapp.navigation.lane;

import androidx.annotation.NonNull;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.IntPointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(include="MapApplication/Navigation/Lanes/CLaneImageData.h", library = "mapcontrol_jni")
@Name("MapApp::Navigation::CLaneImageData")
public class NLaneImage extends NPointer {

    public native int getPixelCount();

    @NonNull
    public native IntPointer getImageData();


    /** Returns a copy of image data as an int array */
    public @NonNull int[] getData() {
        // The array is sized by the pixel count, so the native buffer must hold at least that many
        // ints. A count of zero gives an empty array.
        int[] data = new int[getPixelCount()];
        getImageData().get(data);
        return data;
    }

    public native int getWidth();

    public native int getHeight();
}
