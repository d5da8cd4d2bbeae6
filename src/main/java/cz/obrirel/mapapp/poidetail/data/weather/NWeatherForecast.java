/*
 * Exposes a native weather forecast: its timestamp with offset and time zone, current icon and
 * temperature, per-day forecasts, night intervals, sunrise and sunset data, and graph ranges.
 * Nested data comes back by value as NDayForecastVector, NIntervalVector and NWeatherGraphRanges.
 * Only getRoundedCurrentTemperature does any work in Java.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.uri.NMultiSizeUrl;
import cz.obrirel.nativesharedutils.NativeCallbackClass;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CWeatherForecast")
@Platform(include = "MapApplication/PoiDetail/Data/CWeatherForecast.h",
        library = "mapcontrol_jni")
@NativeCallbackClass
public class NWeatherForecast extends NPointer {
    public native long getTimestamp();

    @StdString
    public native String getTimestampFormattedOffset();

    public native int getTimestampMinuteOffset();

    @StdString
    public native String getTimestampTimeZone();

    @ByVal
    public native NMultiSizeUrl getCurrentIcon();

    public native double getCurrentTemperature();

    /**
     * Math.round on a double returns a long, rounding halves toward positive infinity: 21.5 gives
     * 22, and -2.5 gives -2.
     */
    public long getRoundedCurrentTemperature() {
        return Math.round(getCurrentTemperature());
    }

    @ByVal
    public native NDayForecastVector getDays();

    @ByVal
    public native NIntervalVector getNightIntervals();

    public native long getSunriseTimestamp();

    public native long getSunsetTimestamp();

    @ByVal
    public native NMultiSizeUrl getSunriseIcon();

    @ByVal
    public native NMultiSizeUrl getSunsetIcon();

    /**
     * Returns the forecast's graph ranges by value.
     */
    @ByVal
    public native NWeatherGraphRanges getGraphRanges();

    @StdString
    public native String getSunrise();

    @StdString
    public native String getSunset();
}
