/*
 * Wraps the native elevation provider, which computes elevation for four kinds of geometry: path
 * data, track data, a multi-route and a measure. Each overload hands its input over as a
 * shared_ptr and gets back an ElevationResult by value, with the elevation data held inside the
 * result. Unlike most classes here it extends Pointer directly.
 */
package cz.obrirel.mapapp.elevation;

import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.favourite.data.PathData;
import cz.obrirel.mapapp.favourite.data.TrackData;
import cz.obrirel.mapapp.route.MultiRoute;
import cz.obrirel.mapapp.sharing.data.Measure;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Platform(
        include = {"MapApplication/Elevation/CElevationProvider.h"},
        library = "mapcontrol_jni"
)
@Name("MapApp::Elevation::CElevationProvider")
public class ElevationProvider extends Pointer {

    public ElevationProvider(NAppSetup appSetup) {
        // allocate is private, so the constructor is the only way to build the native provider.
        allocate(appSetup);
    }

    // @ByRef passes the setup by reference, whereas DataCollector receives its setup by value.
    private native void allocate(@ByRef NAppSetup nAppSetup);

    // Java picks the overload from the argument's static type, so a bare null literal would be
    // ambiguous and fail to compile.
    public native @ByVal ElevationResult resolveElevation(@SharedPtr PathData pathData);

    public native @ByVal ElevationResult resolveElevation(@SharedPtr TrackData trackData);

    public native @ByVal ElevationResult resolveElevation(@SharedPtr MultiRoute multiRoute);

    public native @ByVal ElevationResult resolveElevation(@SharedPtr Measure measure);

}
