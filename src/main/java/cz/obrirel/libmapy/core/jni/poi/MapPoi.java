/*
 * Each getter calls the native method of the same name on the wrapped POI. String results come
 * back as Java strings, and the id is cast from int64_t to long.
 */
package cz.obrirel.libmapy.core.jni.poi;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * A POI the user clicked on the map; the location is in mercator.
 */
@Name("MapControl::MapPoi")
@Platform(include = "MapControl/Poi/MapPoi.h", library = "mapcontrol_jni")
public class MapPoi extends NPointer {

    public native @Cast("int64_t") long getId();

    public native double getLocationX();

    public native double getLocationY();

    public native @StdString String getTitle();

    public native @StdString String getSubtitle();

    public native @StdString String getSubtitle2();

    public native @StdString String getNote();

    /**
     * Returned by value, so the NImageSource holds its own copy rather than pointing into this
     * POI.
     */
    public native @ByVal NImageSource getIconSource();
}
