/*
 * Exposes one interval of a native weather forecast: icon URLs, local time text, timestamp, a day
 * flag, temperature, precipitation amount and type, and wind speed, direction and icon.
 * NIntervalForecastVector elements are of this type.
 */
package cz.obrirel.mapapp.poidetail.data.weather;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.uri.NMultiSizeUrl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::PoiDetail::CIntervalForecast")
@Platform(include = "MapApplication/PoiDetail/Data/CIntervalForecast.h",
        library = "mapcontrol_jni")
public class NIntervalForecast extends NPointer {
    /**
     * Int codes NO_PRECIP 0, RAIN 1 and SNOW 2 that callers can compare against the int returned
     * by getPrecipitationType.
     */
    public static final int NO_PRECIP = 0;
    public static final int RAIN = 1;
    public static final int SNOW = 2;

    @ByVal
    public native NMultiSizeUrl getIcon();

    @StdString
    public native String getLocalTime();

    public native long getTimestamp();

    public native boolean isDay();

    public native double getTemperature();

    public native double getPrecipitation();

    @Cast("int")
    public native int getPrecipitationType();

    public native double getWind();

    public native int getWindDirection();

    @ByVal
    public native NMultiSizeUrl getWindIcon();

    /**
     * With source retention the compiler discards this annotation, so it only records the native
     * enum name as a string constant and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NativePrecipitationType {
        String NATIVE_ENUM = "MapApp::Weather::PrecipitationType";
    }
}
