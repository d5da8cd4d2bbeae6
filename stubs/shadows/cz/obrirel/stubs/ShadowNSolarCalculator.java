package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.NSolarCalculator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native core's solar calculator, which can't be had: the sun's elevation from the
 * low-precision solar coordinates of the Astronomical Almanac; it is day while the sun's upper limb
 * is above the horizon (elevation above -0.833 degrees, refraction included). The time is UTC, so
 * the zone offset does not change the result.
 */
@Implements(NSolarCalculator.class)
public class ShadowNSolarCalculator {

    @Implementation
    protected static boolean isDayLight(double longitude, double latitude, long timeInSeconds, double timeZoneOffsetInHours) {
        double n = timeInSeconds / 86400.0 + 2440587.5 - 2451545.0;
        double meanLongitude = 280.460 + 0.9856474 * n;
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        double lambda = Math.toRadians(meanLongitude + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double epsilon = Math.toRadians(23.439 - 0.0000004 * n);
        double rightAscension = Math.atan2(Math.cos(epsilon) * Math.sin(lambda), Math.cos(lambda));
        double declination = Math.asin(Math.sin(epsilon) * Math.sin(lambda));
        double siderealDegrees = (18.697374558 + 24.06570982441908 * n) * 15 + longitude;
        double hourAngle = Math.toRadians(siderealDegrees) - rightAscension;
        double phi = Math.toRadians(latitude);
        double elevation = Math.asin(Math.sin(phi) * Math.sin(declination)
                + Math.cos(phi) * Math.cos(declination) * Math.cos(hourAngle));
        return Math.toDegrees(elevation) > -0.833;
    }
}
