/*
 * Exposes a native vector of content-request descriptors to Java as a read-only list. This is the
 * list passed to IContentRequestHandler when the map asks for content.
 */
package cz.obrirel.mapapp.route.weather.map;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Platform (
        cinclude = {
                "vector",
                "utility",
                "cstdint"
        },
        include = {"MapApplication/Weather/CWeatherOnRouteMapPresenter.h"},
        library = "mapcontrol_jni"
)
@Name("std::vector<MapApp::Weather::SRequestContentInfo>")
public class RequestContentInfoVector extends NPointer implements NImmutableStdVector<RequestContentInfo> {

    // Each descriptor is returned by value, so the Java wrapper is a separate native instance from
    // the vector element.
    public native @ByVal RequestContentInfo at(int index);

    public native int size();

}
