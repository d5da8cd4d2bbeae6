package cz.obrirel.libmapy.core.jni.utils;

/**
 * A WGS84 point; native code may also write pixel coordinates into it.
 */
public class Point {

    public double lat;
    public double lon;

    public Point(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }
}
