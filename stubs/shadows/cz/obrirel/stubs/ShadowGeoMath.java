package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.GeoMath;
import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native map core's geo math, which can't be had: spherical mercator on the
 * equatorial radius (as AnuLocation), 256 px tiles, so zoom z has 2 pi R / 256 / 2^z mercators
 * per pixel; the great-circle distances that the other stand-ins measure are on the mean radius.
 */
@Implements(GeoMath.class)
public class ShadowGeoMath {

    private static final double RADIUS = 6378137.0;
    private static final double MPP_AT_ZOOM_0 = 2 * Math.PI * RADIUS / 256;

    @Implementation
    protected static Vector2d mercatorToWGS(Vector2d mercator) {
        return toWgs(mercator.getX(), mercator.getY());
    }

    @Implementation
    protected static Vector2d wgsToMercator(Vector2d wgs) {
        return toMercator(wgs.getX(), wgs.getY());
    }

    /** Longitude and latitude of a mercator position. */
    static Vector2d toWgs(double x, double y) {
        double lon = Math.toDegrees(x / RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(y / RADIUS)) - Math.PI / 2);
        return new Vector2d(lon, lat);
    }

    /** The mercator position of a longitude and latitude. */
    static Vector2d toMercator(double lon, double lat) {
        double x = RADIUS * Math.toRadians(lon);
        double y = RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
        return new Vector2d(x, y);
    }

    /** The great-circle distance in metres between two WGS positions. */
    static double distance(double latA, double lonA, double latB, double lonB) {
        double lat1 = Math.toRadians(latA), lat2 = Math.toRadians(latB), dLon = Math.toRadians(lonB - lonA);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }

    @Implementation
    protected static double zoomToMercatorsPerPixel(double zoom) {
        return MPP_AT_ZOOM_0 / Math.pow(2, zoom);
    }

    @Implementation
    protected static int mercatorsPerPixelToZoom(double mercatorsPerPixel) {
        return (int) Math.round(mercatorsPerPixelToFloatZoom(mercatorsPerPixel));
    }

    @Implementation
    protected static double mercatorsPerPixelToFloatZoom(double mercatorsPerPixel) {
        return Math.log(MPP_AT_ZOOM_0 / mercatorsPerPixel) / Math.log(2);
    }
}
