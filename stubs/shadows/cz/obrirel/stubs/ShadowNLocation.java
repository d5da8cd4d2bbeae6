package cz.obrirel.stubs;

import cz.obrirel.mapapp.location.NLocation;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the native map core's location, which can't be had: holds the WGS-84 position and
 * accuracy it is made from, and gives it in spherical mercator (as ShadowGeoMath). The app's callers
 * pass the longitude first.
 */
@Implements(NLocation.class)
public class ShadowNLocation {

    @RealObject
    private NLocation real;
    private double lon;
    private double lat;
    private double accuracy;

    @Implementation
    protected static NLocation fromWgs(double lon, double lat, double acc) {
        NLocation location = new NLocation();
        NativeHandles.allocate(location);
        ShadowNLocation shadow = Shadow.extract(location);
        shadow.lon = lon;
        shadow.lat = lat;
        shadow.accuracy = acc;
        return location;
    }

    @Implementation
    protected boolean isValid() {
        return real.address() != 0L;
    }

    @Implementation
    protected double getLat() {
        return lat;
    }

    @Implementation
    protected double getLon() {
        return lon;
    }

    @Implementation
    protected double getMercatorX() {
        return 6378137.0 * Math.toRadians(lon);
    }

    @Implementation
    protected double getMercatorY() {
        return 6378137.0 * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    @Implementation
    protected double getAccuracy() {
        return accuracy;
    }
}
