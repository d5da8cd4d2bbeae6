package cz.obrirel.libmapy.core.jni;

import cz.obrirel.libmapy.core.jni.datatype.Vector2d;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Namespace;
import org.bytedeco.javacpp.annotation.Platform;

/**
 * Geo conversions of the native core: WGS84 (x = longitude, y = latitude) to and from mercator,
 * and zoom levels to and from mercators per pixel.
 */
@Platform(include = "MapApplication/submodules/Utils/GeoMath.h", library = "mapcontrol_jni")
@Namespace("Utils::GeoMath")
public class GeoMath extends Pointer {

    @ByVal
    @Name("MercatorToWGS")
    public static native Vector2d mercatorToWGS(@ByRef Vector2d mercator);

    @ByVal
    @Name("WGSToMercator")
    public static native Vector2d wgsToMercator(@ByRef Vector2d wgs);

    @Name("ZoomToMercatorsPerPixel")
    public static native double zoomToMercatorsPerPixel(double zoom);

    @Name("MercatorsPerPixelToZoom")
    public static native int mercatorsPerPixelToZoom(double mercatorsPerPixel);

    @Name("MercatorsPerPixelToFloatZoom")
    public static native double mercatorsPerPixelToFloatZoom(double mercatorsPerPixel);
}
