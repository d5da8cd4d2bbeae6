package cz.obrirel.libmapy.core.jni;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Sun position of the native core: whether the sun is up at a WGS84 point (longitude, latitude) at
 * a time in seconds since the epoch, with the local time zone offset in hours.
 */
@Platform(include = "MapApplication/submodules/Utils/SolarCalculator.h", library = "mapcontrol_jni")
@Namespace("Utils::SolarCalculator")
public class NSolarCalculator extends Pointer {

    @Name("IsDayLight")
    public static native boolean isDayLight(double longitude, double latitude, long timeInSeconds, double timeZoneOffsetInHours);
}
