/*
 * Marks a POI id as a group id. It is never a location id and carries no data, so it writes an
 * empty parcel and reading one back just makes a new instance.
 */
package cz.obrirel.libmapy.poi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id of a POI group; it carries nothing but its kind.
 */
public class PoiGroupId implements IPoiId {

    public PoiGroupId() {
    }

    @Override
    public boolean isLocationPoiId() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<PoiGroupId> CREATOR = new Parcelable.Creator<PoiGroupId>() {
        @Override
        public PoiGroupId createFromParcel(Parcel in) {
            // Reads nothing, matching the empty writeToParcel.
            return new PoiGroupId();
        }

        @Override
        public PoiGroupId[] newArray(int size) {
            return new PoiGroupId[size];
        }
    };
}
