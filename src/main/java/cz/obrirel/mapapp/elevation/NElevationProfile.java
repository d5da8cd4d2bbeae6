/*
 * Native elevation profile exposed as a graph of points, read through getGraphX and getGraphY for
 * indices below getGraphSize. It also gives the computed gain and loss, the minimum and maximum Y
 * with their indices, the maximum X and a copy of the section values. It implements the app's
 * IElevationProfile interface, and finalize releases the native memory.
 */
package cz.obrirel.mapapp.elevation;

import cz.obrirel.libmapy.core.jni.datatype.DoubleStdVector;
import cz.obrirel.mapapp.route.IElevationProfile;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(
        include = {"MapApplication/Elevation/CElevationProfile.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Elevation::CElevationProfile")
public class NElevationProfile extends Pointer implements IElevationProfile {

    public NElevationProfile() {
        allocate();
    }

    @Override
    protected void finalize() throws Throwable {
        // Runs the superclass finalize before freeing this object's native memory.
        super.finalize();
        // The zero check skips wrappers that have no native object, either because none was
        // allocated or because it was already released.
        if (address()!=0) {
            deallocate();
        }
    }

    private native void allocate();

    public native double getComputedGain();

    public native double getComputedLoss();

    public native int getGraphSize();

    // idx ranges from 0 to getGraphSize() minus one; getGraphY uses the same index.
    public native double getGraphX(int idx);

    public native double getGraphY(int idx);

    public native int getMinYIndex();

    public native int getMaxYIndex();

    public native double getMinY();

    public native double getMaxY();

    public native double getMaxX();

    // Returned by value, so the caller gets its own native copy of the vector.
    public native @ByVal DoubleStdVector getSections();

}
