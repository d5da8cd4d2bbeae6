package cz.obrirel.stubs;

import cz.obrirel.libmapy.core.jni.image.NImageSource;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.poi.Poi;
import cz.obrirel.mapapp.poi.data.PoiTitleVars;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native map core's place (the core can't be had): holds the position and titles it is made with.
 */
@Implements(Poi.class)
public class ShadowPoi {

    @RealObject
    private Poi real;
    private NLocation location;
    private String title = "", subtitle = "";

    @Implementation
    protected void allocate(PoiId poiId, NLocation location, String title, String subtitle, NImageSource iconSource,
            String subtitle2, String note, String pictureUrl, int zoom, PoiTitleVars titleVars, String visualGroup,
            String webUrl, String typeName, int markerSize, int markerContent, boolean exactMatch,
            boolean isCorrectedResult) {
        NativeHandles.allocate(real);
        this.location = location;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Implementation
    protected NLocation getLocation() {
        return location != null ? location : NLocation.fromWgs(0, 0, 0);
    }

    @Implementation
    protected String getTitle() {
        return title;
    }

    @Implementation
    protected String getSubtitle() {
        return subtitle;
    }
}
