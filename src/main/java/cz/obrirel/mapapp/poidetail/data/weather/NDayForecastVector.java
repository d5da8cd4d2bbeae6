/*
 * Wraps a native std::vector of day forecasts as a read-only indexed list whose at and size call
 * straight into C++.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::PoiDetail::CDayForecast>")
@Platform(include = "MapApplication/PoiDetail/Data/CDayForecast.h",
        library = "mapcontrol_jni",
        cinclude = {"vector", "memory"})
public class NDayForecastVector extends NPointer implements NImmutableStdVector<NDayForecast> {
    // at returns each day by value, as @ByVal requires.
    @Override
    @ByVal
    public native NDayForecast at(int pos);

    @Override
    public native int size();

}
