/*
 * Java peer of a native POI through JavaCPP. Its constructors allocate the native object with all
 * its fields, and the native getters read those fields back. Strings cross as std::string, the id
 * as int64_t, and the location and icon by value.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;
import cz.obrirel.libmapy.poi.PoiIcon;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.search.booking.NBookingHint;

import org.bytedeco.javacpp.annotation.ByRef;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * A POI of the native core (search results, route points). Id -2 is the current location and
 * -1 a plain location.
 */
@Name("MapApp::Poi::CPoi")
@Platform(include = "MapApplication/Poi/CPoi.h", library = "mapcontrol_jni")
public class NPoi extends NPointer {

    public NPoi() {
        // Allocates a native POI with its default constructor.
        allocate();
    }

    public NPoi(long id, String title, String subtitle, NLocation location, int zoom) {
        // Short form: subtitle2, note, group and URL fields are empty, there is no icon, marker
        // size is 4, marker content is 0 and it is not an exact match.
        this(id, title, subtitle, "", "", location, zoom, null, "", "", "", "", 4, 0, false);
    }

    /**
     * A null icon passes an empty image source.
     */
    public NPoi(long id, String title, String subtitle, String subtitle2, String note,
                NLocation location, int zoom, PoiIcon icon, String visualGroup, String pictureUrl,
                String webUrl, String typeName, int markerSize, int markerContent,
                boolean isExactMatch) {
        // The native side takes the icon by reference, so a null icon is replaced by an image
        // source of type none.
        allocate(id, title, subtitle, subtitle2, note, location, zoom,
                icon != null ? icon.toNativeImageSource() : new NImageSource(NImageSource.SOURCE_TYPE_NONE, 0, ""),
                visualGroup, pictureUrl, webUrl, typeName, markerSize, markerContent, isExactMatch);
    }

    private native void allocate();

    private native void allocate(@Cast("int64_t") long id, @StdString String title,
                                 @StdString String subtitle, @StdString String subtitle2,
                                 @StdString String note, @ByRef NLocation location, int zoom,
                                 @ByRef NImageSource icon, @StdString String visualGroup,
                                 @StdString String pictureUrl, @StdString String webUrl,
                                 @StdString String typeName, int markerSize, int markerContent,
                                 boolean isExactMatch);

    public native @Cast("int64_t") long getId();

    public native @StdString String getTitle();

    public native @StdString String getSubtitle();

    public native @StdString String getSubtitle2();

    public native @StdString String getNote();

    /**
     * Returned by value and wrapped in a new Java object.
     */
    public native @ByVal NLocation getLocation();

    public native int getZoom();

    public native @ByVal NImageSource getIconSource();

    public native @StdString String getVisualGroup();

    public native @StdString String getPictureUrl();

    public native @StdString String getWebUrl();

    public native @StdString String getTypeName();

    public native int getMarkerSize();

    public native int getMarkerContent();

    public native boolean isExactMatch();

    /**
     * Returned through a shared pointer, so the Java object shares ownership of the booking hint
     * with the native side.
     */
    public native @SharedPtr NBookingHint getBooking();
}
