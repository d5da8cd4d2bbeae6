/*
 * A LocationPoiId for the current position that only changes the toString label; equality, hashing
 * and parceling all come from LocationPoiId.
 */
package cz.obrirel.libmapy.poi;

import android.os.Parcel;

public class CurrentLocationPoiId extends LocationPoiId {
    public CurrentLocationPoiId(double latitude, double longitude) {
        super(latitude, longitude);
    }

    public CurrentLocationPoiId(Parcel in) {
        super(in);
    }

    @Override
    public String toString() {
        return "CurrentLocationPoiId{" +
                "lat=" + lat +
                ", lon=" + lon +
                '}';
    }
}
