/*
 * Wraps a native std::vector of timestamp intervals as a read-only indexed list.
 * NWeatherForecast.getNightIntervals returns it.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Unlike the other vectors here, cinclude pulls in utility and cstdint rather than memory.
 */
@Name("std::vector<MapApp::PoiDetail::CTimestampInterval>")
@Platform(include = "MapApplication/PoiDetail/Data/CTimestampInterval.h",
        library = "mapcontrol_jni",
        cinclude = {"vector", "utility", "cstdint"})
public class NIntervalVector extends NPointer implements NImmutableStdVector<NInterval> {

    @Override
    @ByVal
    public native NInterval at(int pos);

    @Override
    public native int size();
}
