/*
 * Wraps a single long as a POI identifier that can travel through a Parcel; equality and hashing
 * depend only on that long, and whether it names a plain location is decided by decoding it with
 * BinaryPoiIdCoder.
 */
package cz.obrirel.libmapy.poi;

import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.core.jni.poi.BinaryPoiIdCoder;

/**
 * POI id stored as an encoded binary value (see {@link LocationPoiId} for ids given by latitude/longitude).
 */
public class BinaryPoiId implements IPoiId, Parcelable {
    public final long id;

    public BinaryPoiId(long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
    }


    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BinaryPoiId)) return false;

        BinaryPoiId that = (BinaryPoiId) o;

        // True exactly when both ids hold the same long value.
        return !(id != that.id);

    }

    @Override public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves, the same value
        // Long.hashCode gives, so equal ids hash alike.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public String toString() {
        return "BinaryPoiId{" +
                "id=" + id +
                '}';
    }

    @Override
    public boolean isLocationPoiId() {
        String source = BinaryPoiIdCoder.decodeId(id).getSource();
        // Only the decoded sources "coor" and "current_location" count as location ids; any other
        // source gives false.
        return source.equals("coor") || source.equals("current_location");
    }



// Parcelable
    @SuppressWarnings("WeakerAccess")
    protected BinaryPoiId(Parcel in) {
        // Reads back the single long that writeToParcel writes.
        id = in.readLong();
    }

    public static final Creator<BinaryPoiId> CREATOR = new Creator<BinaryPoiId>() {
        @Override
        public BinaryPoiId createFromParcel(Parcel in) {
            return new BinaryPoiId(in);
        }

        @Override
        public BinaryPoiId[] newArray(int size) {
            return new BinaryPoiId[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }
}
