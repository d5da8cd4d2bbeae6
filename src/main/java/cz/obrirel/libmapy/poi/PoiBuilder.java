/*
 * Collects fields for a SimplePoi with defaults of empty texts, zoom 15 and no image. build then
 * creates the POI and makes a coordinate-based id when none was set.
 */
package cz.obrirel.libmapy.poi;

import cz.obrirel.libmapy.location.AnuLocation;

public class PoiBuilder {

    private IPoiId mId;
    private String mTitle = "";
    private String mSubtitle = "";
    private String mSubtitle2 = "";
    private String mNote = "";
    private AnuLocation mLocation = null;
    private int mZoom = 15;
    private PoiImage mPoiImage = null;


    public PoiBuilder(double latitude, double longitude) {
        // Turns the WGS coordinates into an AnuLocation and hands it to the location constructor.
        this(AnuLocation.createLocationFromWGS(latitude, longitude, 0));
    }


    public PoiBuilder(AnuLocation location) {
        mLocation = location;
    }


    public PoiBuilder setId(IPoiId id) {
        mId = id;
        return this;
    }


    public PoiBuilder setTitle(String title) {
        this.mTitle = title;
        return this;
    }


    public PoiBuilder setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        return this;
    }


    public PoiBuilder setSubtitle2(String subtitle2) {
        this.mSubtitle2 = subtitle2;
        return this;
    }


    public PoiBuilder setNote(String mNote) {
        this.mNote = mNote;
        return this;
    }

    public PoiBuilder setZoom(int zoom) {
        mZoom = zoom;
        return this;
    }


    public PoiBuilder setPoiImage(PoiImage poiImage) {
        mPoiImage = poiImage;
        return this;
    }



    public IPoi build() {
        // Without an explicit id, the location's coordinates become a LocationPoiId, so this path
        // needs a non-null location. The id is stored, so later builds reuse it.
        if (mId == null)
            mId = new LocationPoiId(mLocation.getLatitude(), mLocation.getLongitude());

        SimplePoi poi = new SimplePoi(mId, mTitle, mSubtitle, mLocation);
        // SimplePoi's constructor takes only id, title, subtitle and location, so the remaining
        // fields are applied through setters.
        poi.setNote(mNote);
        poi.setSubtitle2(mSubtitle2);
        poi.setZoom(mZoom);
        poi.setPoiImage(mPoiImage);

        return poi;
    }

}
