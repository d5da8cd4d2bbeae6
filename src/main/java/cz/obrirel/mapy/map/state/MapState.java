/*
 * Wraps a MapSpaceInfo so that a map state can be written into an Android Parcel and rebuilt from
 * it. Both directions delegate to MapSpaceInfo: writeToParcel calls its writeToParcel, and the
 * Parcel constructor used by CREATOR calls MapSpaceInfo.readFromParcel.
 */
package cz.obrirel.mapy.map.state;

import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.core.MapSpaceInfo;

public class MapState implements Parcelable {

    /**
     * Android uses CREATOR to rebuild MapState objects and arrays when a parcel is read.
     */
    public static final Parcelable.Creator<MapState> CREATOR = new Parcelable.Creator<MapState>() {
        @Override
        public MapState createFromParcel(Parcel in) {
            return new MapState(in);
        }

        @Override
        public MapState[] newArray(int size) {
            return new MapState[size];
        }
    };
    public final MapSpaceInfo mapSpaceInfo;

    public MapState(MapSpaceInfo mapSpaceInfo) {
        this.mapSpaceInfo = mapSpaceInfo;
    }

    /**
     * Reads from the parcel's current position, so it must run at the same point where
     * writeToParcel wrote the MapSpaceInfo.
     */
    public MapState(Parcel in) {
        mapSpaceInfo = MapSpaceInfo.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        mapSpaceInfo.writeToParcel(dest, 0);
    }

    @Override
    public String toString() {
        return "MapState (map space info: " + mapSpaceInfo + ")";
    }
}
