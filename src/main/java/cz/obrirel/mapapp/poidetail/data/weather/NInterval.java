/*
 * Reads the start and end of a native timestamp interval, each returned as a long. NIntervalVector
 * holds these, and NWeatherForecast.getNightIntervals returns that vector.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::PoiDetail::CTimestampInterval")
@Platform(include = "MapApplication/PoiDetail/Data/CTimestampInterval.h",
        library = "mapcontrol_jni")
public class NInterval extends NPointer {
    public native long getIntervalStart();

    public native long getIntervalEnd();
}
