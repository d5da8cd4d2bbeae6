/*
 * Identifies a POI purely by its latitude and longitude pair, compared bit for bit, and carries
 * both doubles through a Parcel.
 */
package cz.obrirel.libmapy.poi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * POI id representing POI that isn't result from search but rather Location (given by latitude/longitude). Contains unique position
 * of POI that do not have other means of identification (see {@link BinaryPoiId})
 */
public class LocationPoiId implements IPoiId {
    public final double lat;
    public final double lon;

    public LocationPoiId(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(lat);
        dest.writeDouble(lon);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // This check uses instanceof, so a subclass such as CurrentLocationPoiId with the same
        // coordinates compares equal to a plain LocationPoiId.
        if (!(o instanceof LocationPoiId)) return false;

        LocationPoiId that = (LocationPoiId) o;

        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit patterns that hashCode uses.
        return Double.compare(that.lat, lat) == 0 && Double.compare(that.lon, lon) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(lat);
        // Each double's bits are folded high XOR low. For (0.0, 0.0) both folds give 0, so the
        // hash is 31 * 0 + 0 = 0.
        result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(lon);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "LocationPoiId{" +
                "lat=" + lat +
                ", lon=" + lon +
                '}';
    }

    @Override
    public boolean isLocationPoiId() {
        return true;
    }

    // Parcelable
    @SuppressWarnings("WeakerAccess")
    protected LocationPoiId(Parcel in) {
        // Latitude is read before longitude, the order in which writeToParcel writes them.
        lat = in.readDouble();
        lon = in.readDouble();
    }

    public static final Parcelable.Creator<LocationPoiId> CREATOR = new Parcelable.Creator<LocationPoiId>() {
        @Override
        public LocationPoiId createFromParcel(Parcel in) {
            return new LocationPoiId(in);
        }

        @Override
        public LocationPoiId[] newArray(int size) {
            return new LocationPoiId[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

}
