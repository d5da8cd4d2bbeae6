/*
 * Describes a point picked by coordinates rather than found in map data. It holds a location, a
 * target zoom and a LocationPoiId built from the same latitude and longitude. It reports empty
 * secondary texts and no image, and it converts to a native NPoi or to a Parcel on demand.
 */
package cz.obrirel.libmapy.poi;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.mapapp.location.NLocation;
import cz.obrirel.mapapp.search.NPoi;
import cz.obrirel.maps.R;

/**
 * Poi representing location, not POI generated from map data. Located by latitude/longitude
 */
public class LocationPoi implements IPoi {
    private String mTitle;
    private AnuLocation mLocation;
    private int mZoom;
    private LocationPoiId mPoiId;

    public LocationPoi(Context context, AnuLocation location, int targetZoom) {
        mLocation = location;
        mZoom = targetZoom;
        // The id is fixed here from the starting coordinates; setLocation leaves it unchanged.
        mPoiId = new LocationPoiId(location.getLatitude(), location.getLongitude());
    }

    public LocationPoi(Context context, double lat, double lng, int targetZoom) {
        // The title comes from the app's poi_location string resource, so it follows the current
        // locale.
        mTitle = context.getString(R.string.poi_location);
        mLocation = AnuLocation.createLocationFromWGS(lat, lng, 0);
        mZoom = targetZoom;
        mPoiId = new LocationPoiId(lat, lng);
    }

    @Override
    public IPoiId getId() {
        return mPoiId;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSubtitle() {
        // The subtitle is recomputed from the current location on each call, formatted by
        // AnuLocation.getGPSStringInSeconds.
        return AnuLocation.getGPSStringInSeconds(mLocation);
    }

    @Override
    public String getSubtitle2() {
        return "";
    }

    @Override
    public String getNote() {
        return "";
    }

    @Override
    public AnuLocation getLocation() {
        return mLocation;
    }

    public void setLocation(AnuLocation location) {
        this.mLocation = location;
    }

    @Override
    public int getZoom() {
        return mZoom;
    }

    public void setZoom(int zoom) {
        mZoom = zoom;
    }

    @Override
    public PoiImage getPoiImage() {
        return null;
    }

    @Override
    public NPoi toNativePoi() {
        // The native id is -1. NLocation.fromWgs takes longitude before latitude, the reverse of
        // the WGS factory used in the constructor, and it also carries the location's accuracy.
        return new NPoi(-1L, getTitle(), getSubtitle(), NLocation.fromWgs(mLocation.getLongitude(), mLocation.getLatitude(), mLocation.getAccuracy()), getZoom());
    }

    @Override
    public boolean isLocationPoi() {
        return true;
    }


// PARCELABLE
    @SuppressWarnings("WeakerAccess")
    protected LocationPoi(Parcel in) {
        // Fields are read in the same order writeToParcel writes them: title, zoom, location, id.
        // Changing one side without the other misreads the parcel.
        mTitle = in.readString();
        mZoom = in.readInt();
        mLocation = in.readParcelable(AnuLocation.class.getClassLoader());
        mPoiId = in.readParcelable(LocationPoiId.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocationPoi> CREATOR = new Parcelable.Creator<LocationPoi>() {
        @Override
        public LocationPoi createFromParcel(Parcel in) {
            return new LocationPoi(in);
        }

        @Override
        public LocationPoi[] newArray(int size) {
            return new LocationPoi[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeInt(mZoom);
        dest.writeParcelable(mLocation, 0);
        dest.writeParcelable(mPoiId, 0);
    }
}
