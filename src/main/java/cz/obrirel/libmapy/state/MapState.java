/*
 * Parcelable snapshot of the map view: location, meters per pixel, rotation, data source, style
 * set and variant ids, and the map space info, captured from a MapContext or read back from a
 * Parcel. writeToParcel and the private Parcel constructor must keep the same field order, or
 * every later field is read from the wrong bytes.
 */
package cz.obrirel.libmapy.state;

import android.os.Parcel;
import android.os.Parcelable;

import cz.obrirel.libmapy.MapContext;
import cz.obrirel.libmapy.core.MapSpaceInfo;
import cz.obrirel.libmapy.core.jni.StyleSetCfg;
import cz.obrirel.libmapy.location.AnuLocation;

public class MapState implements Parcelable {

    public AnuLocation location;
    public float metersPerPx;
    public double rotation;
    public String variantId;
    public String styleSetId;
    public int dataSource;
    public MapSpaceInfo mapSpaceInfo;


    public MapState(MapContext context) {
        mapSpaceInfo = context.getMapSpaceController().getMapSpaceInfo();
        // The location is rebuilt from the map space info's latitude and longitude with altitude
        // 0; dataSource is not set here and stays 0.
        this.location = AnuLocation.createLocationFromWGS(mapSpaceInfo.getLat(), mapSpaceInfo.getLon(), 0);
        this.metersPerPx = mapSpaceInfo.getMetersPerPx();
        this.rotation = mapSpaceInfo.getRotation();

        StyleSetCfg styleSetConfig = context.getStyleSetController().getStyleSetConfig().getValue();
        // With no style set config value yet, styleSetId and variantId stay null;
        // Parcel.writeString accepts null.
        if (styleSetConfig != null) {
            styleSetId = styleSetConfig.getStyleSetId();
            variantId = styleSetConfig.getVariantId();
        }
    }


    /**
     * Reads lat, lon, meters per pixel, rotation, data source, the two ids, then the map space
     * info, mirroring writeToParcel.
     */
    private MapState(Parcel in) {
        double lat = in.readDouble();
        double lon = in.readDouble();

        location = AnuLocation.createLocationFromWGS(lat, lon, 0);
        metersPerPx = in.readFloat();
        rotation = in.readDouble();
        dataSource = in.readInt();
        styleSetId = in.readString();
        variantId = in.readString();
        mapSpaceInfo = MapSpaceInfo.readFromParcel(in);

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeDouble(location.getLatitude());
        out.writeDouble(location.getLongitude());
        out.writeFloat(metersPerPx);
        out.writeDouble(rotation);
        out.writeInt(dataSource);
        out.writeString(styleSetId);
        out.writeString(variantId);
        // mapSpaceInfo must be non-null here; both constructors set it from a source that is not
        // checked for null.
        mapSpaceInfo.writeToParcel(out, 0);
    }

    public static final Creator<MapState> CREATOR = new Creator<MapState>() {

        @Override
        public MapState createFromParcel(Parcel source) {
            return new MapState(source);
        }

        @Override
        public MapState[] newArray(int size) {
            return new MapState[size];
        }
    };


}
