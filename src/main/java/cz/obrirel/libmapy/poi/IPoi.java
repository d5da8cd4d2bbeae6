package cz.obrirel.libmapy.poi;

import android.os.Parcelable;

import cz.obrirel.libmapy.location.AnuLocation;
import cz.obrirel.mapapp.search.NPoi;

/**
 * A POI shown on the map: a single place, a location or a group of POIs.
 */
public interface IPoi extends Parcelable {

    IPoiId getId();

    String getTitle();

    String getSubtitle();

    String getSubtitle2();

    String getNote();

    AnuLocation getLocation();

    int getZoom();

    PoiImage getPoiImage();

    boolean isLocationPoi();

    NPoi toNativePoi();
}
