/*
 * Wraps a native measurement that the constructor allocates from JSON data and an elevation
 * object. Once built, it returns the visual geometry as a string vector, the source geometry, the
 * elevation and the total length.
 */
package cz.obrirel.mapapp.sharing.data;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NStringVector;
import cz.obrirel.mapapp.elevation.NElevation;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Measure::CMeasure")
@Platform(include = "Measure/CMeasure.h", library = "mapcontrol_jni")
public class NMeasure extends NPointer {
    public NMeasure(String jsonData, NElevation elevation) {
        allocate(jsonData, elevation);
    }

    @ByVal
    public native NStringVector getVisualGeometry();

    @StdString
    public native String getSourceGeometry();

    @SharedPtr
    public native NElevation getElevation();

    public native double getTotalLength();

    /**
     * The elevation crosses as a shared pointer, so the native measurement shares ownership of it.
     */
    private native void allocate(@StdString String jsonData, @SharedPtr NElevation elevation);
}
