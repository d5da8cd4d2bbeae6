/*
 * Native provider, built from a copy of the app setup, that maps a set of routes to traffic info
 * lines and returns them wrapped in a TrafficInfoLinesResult.
 */
package cz.obrirel.mapapp.traffic;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NAppSetup;
import cz.obrirel.mapapp.route.MultiRouteVector;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform(library = "mapcontrol_jni", include = "MapApplication/Traffic/CTrafficInfoProvider.h")
@Name("MapApp::Traffic::CTrafficInfoProvider")
public class TrafficInfoProvider extends NPointer {

    public TrafficInfoProvider(NAppSetup appSetup) {
        allocate(appSetup);
    }

    private native void allocate(@ByVal NAppSetup appSetup);

    /**
     * The route vector is passed by value, so the native call works on its own copy.
     */
    @ByVal
    public native TrafficInfoLinesResult getTrafficInfo(@ByVal MultiRouteVector multiRoute);

}
