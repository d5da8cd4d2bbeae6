/*
 * Exposes one day of a native weather forecast: icon URLs, minimum, maximum and average
 * temperature, the weekday number, sunrise and sunset text, and the interval forecasts for that
 * day. Its items reach Java through NDayForecastVector, which NWeatherForecast.getDays returns.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.uri.NMultiSizeUrl;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CDayForecast")
@Platform(include = "MapApplication/PoiDetail/Data/CDayForecast.h",
        library = "mapcontrol_jni")
public class NDayForecast extends NPointer {
    @ByVal
    public native NMultiSizeUrl getIcon();

    public native double getMinTemperature();

    public native double getMaxTemperature();

    public native double getAvgTemperature();

    public native int getWeekday();

    @StdString
    public native String getSunrise();

    @StdString
    public native String getSunset();

    /**
     * Returns the day's interval forecasts by value, as a vector of NIntervalForecast entries.
     */
    @ByVal
    public native NIntervalForecastVector getIntervals();
}
