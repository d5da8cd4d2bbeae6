/*
 * Stores what the full allocate is given and hands it back from the getters. The bare allocate
 * leaves the strings empty, the numbers zero and the id and location null, so hasPlace is false,
 * and getPoiId and getLocation fall back to a new coordinate id and to 0,0. A coordinate id that
 * comes with a location is replaced by ShadowPoiId.at, which binds that position into it.
 */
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
 * Stand-in for the native map core's POI, which can't be had: holds the values it is made from (a place by coordinates
 * an id that holds its position, ShadowPoiId); a place made with no values has no position.
 */
@Implements(Poi.class)
public class ShadowPoi {

    @RealObject
    private Poi real;
    private PoiId poiId;
    private NLocation location;
    private String title = "", subtitle = "", subtitle2 = "", note = "", pictureUrl = "", visualGroup = "", webUrl = "",
            typeName = "";
    private int zoom, markerSize, markerContent;
    private boolean exactMatch, correctedResult;

    @Implementation
    protected void allocate() {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected void allocate(PoiId poiId, NLocation location, String title, String subtitle, NImageSource iconSource,
            String subtitle2, String note, String pictureUrl, int zoom, PoiTitleVars titleVars, String visualGroup,
            String webUrl, String typeName, int markerSize, int markerContent, boolean exactMatch,
            boolean correctedResult) {
        NativeHandles.allocate(real);
        this.poiId = poiId != null && poiId.isCoorId() && location != null ? ShadowPoiId.at(poiId, location) : poiId;
        this.location = location;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.note = note;
        this.pictureUrl = pictureUrl;
        this.zoom = zoom;
        this.visualGroup = visualGroup;
        this.webUrl = webUrl;
        this.typeName = typeName;
        this.markerSize = markerSize;
        this.markerContent = markerContent;
        this.exactMatch = exactMatch;
        this.correctedResult = correctedResult;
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
    protected String getPictureUrl() {
        return pictureUrl;
    }

    @Implementation
    protected String getVisualGroup() {
        return visualGroup;
    }

    @Implementation
    protected String getTypeName() {
        return typeName;
    }

    @Implementation
    protected String getWebUrl() {
        return webUrl;
    }

    @Implementation
    protected int getZoom() {
        return zoom;
    }

    @Implementation
    protected int getMarkerSize() {
        return markerSize;
    }

    @Implementation
    protected int getMarkerContent() {
        return markerContent;
    }

    @Implementation
    protected boolean isExactMatch() {
        return exactMatch;
    }

    @Implementation
    protected boolean isCorrectedResult() {
        return correctedResult;
    }
}
