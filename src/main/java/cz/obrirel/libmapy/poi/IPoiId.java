package cz.obrirel.libmapy.poi;

import android.os.Parcelable;

/**
 * Id of a POI: a binary POI id or a location.
 */
public interface IPoiId extends Parcelable {

    boolean isLocationPoiId();
}
