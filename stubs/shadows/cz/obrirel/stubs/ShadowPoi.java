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
 * Stand-in for the native map core's place (the core can't be had): holds the id, position, titles and zoom it is
 * made with; a place made with no values has no position.
 */
@Implements(Poi.class)
public class ShadowPoi {

    @RealObject
    private Poi real;
    private PoiId poiId;
    private NLocation location;
    private String title = "", subtitle = "", subtitle2 = "", note = "";
    private int zoom;

    @Implementation
    protected void allocate() {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void allocate(PoiId poiId, NLocation location, String title, String subtitle, NImageSource iconSource,
            String subtitle2, String note, String pictureUrl, int zoom, PoiTitleVars titleVars, String visualGroup,
            String webUrl, String typeName, int markerSize, int markerContent, boolean exactMatch,
            boolean isCorrectedResult) {
        NativeHandles.allocate(real);
        this.poiId = poiId;
        this.location = location;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.note = note;
        this.zoom = zoom;
    }

    boolean hasPlace() {
        return location != null;
    }

    @Implementation
    protected PoiId getPoiId() {
        return poiId != null ? poiId : PoiId.CoorId();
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

    @Implementation
    protected String getSubtitle2() {
        return subtitle2;
    }

    @Implementation
    protected String getNote() {
        return note;
    }

    @Implementation
    protected int getZoom() {
        return zoom;
    }
}
