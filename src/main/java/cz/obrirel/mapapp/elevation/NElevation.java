/*
 * Native elevation record holding encoded geometry, profile and point-distance strings, together
 * with total length, minimum and maximum heights with their indices, and gain and loss. It can be
 * built empty or from all eleven values, and it produces an NElevationProfile copy on request.
 */
package cz.obrirel.mapapp.elevation;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(
        include = {"MapApplication/Elevation/CElevation.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Elevation::CElevation")
public class NElevation extends NPointer {

    // The arguments are forwarded unchanged to the native allocate; several neighbours share a
    // type (four Strings, three doubles, two ints, two doubles), so a swapped pair still compiles
    // and lands in the wrong native field.
    public NElevation(String geometryStr, String profileStr, String profileHighPrecisionStr,
                      String pointDistancesStr, double totalLength, double minHeight, double maxHeight,
                      int minHeightIndex, int maxHeightIndex, double elevationGain, double elevationLoss) {
        allocate(geometryStr, profileStr, profileHighPrecisionStr, pointDistancesStr,
                totalLength, minHeight, maxHeight, minHeightIndex, maxHeightIndex, elevationGain, elevationLoss);
    }

    public NElevation() {
        // Builds a default-constructed native object.
        allocate();
    }

    private native void allocate();

    // Each String crosses as a std::string and each numeric value is passed as a primitive.
    private native void allocate(@StdString String geometryStr, @StdString String profileStr,
        @StdString String profileHighPrecisionStr, @StdString String pointDistancesStr,
        double totalLength, double minHeight, double maxHeight,
        int minHeightIndex, int maxHeightIndex, double elevationGain, double elevationLoss);

    public native @StdString String getGeometryString();

    public native @StdString String getGeometryPointDistancesString();

    public native @StdString String getProfileHighPrecisionString();

    public native @StdString String getProfileString();

    public native int getMinHeightIdx();

    public native int getMaxHeightIdx();

    public native double getMinHeight();

    public native double getMaxHeight();

    public native double getTotalLength();

    public native double getElevationGain();

    public native double getElevationLoss();

    // @ByVal returns a new native copy owned by the returned Java object, so it does not share
    // storage with this elevation.
    public native @ByVal NElevationProfile getElevationProfile();
}
