/*
 * Reads the value ranges used for weather graphs: overall temperature minimum and maximum, a
 * minimum temperature range, and precipitation and snow precipitation limits, all as doubles.
 * NWeatherForecast.getGraphRanges returns it by value.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::PoiDetail::CWeatherGraphRanges")
@Platform(include = "MapApplication/PoiDetail/Data/CWeatherGraphRanges.h",
        library = "mapcontrol_jni")
public class NWeatherGraphRanges extends NPointer {
    public native double getTemperatureOverallMin();

    public native double getTemperatureOverallMax();

    public native double getTemperatureMinRange();

    public native double getPrecipitationMaxLimit();

    public native double getSnowPrecipitationMaxLimit();
}
