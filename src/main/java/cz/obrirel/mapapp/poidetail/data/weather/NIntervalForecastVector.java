/*
 * Wraps a native std::vector of interval forecasts as a read-only indexed list.
 * NDayForecast.getIntervals returns it.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CIntervalForecast>")
@Platform(include = "MapApplication/PoiDetail/Data/CIntervalForecast.h",
        library = "mapcontrol_jni",
        cinclude = {"vector", "memory"})
public class NIntervalForecastVector extends NPointer implements NImmutableStdVector<NIntervalForecast> {
    // Each element is returned by value, as @ByVal requires.
    @Override
    @ByVal
    public native NIntervalForecast at(int pos);

    @Override
    public native int size();

}
