/*
 * Binds the native per-region download state: its code, disk size, progress counters, child
 * counts, collection state and pending update. getState returns one of the COLLECTION_STATE_
 * constants below. getUpdate returns an NUpdate built by value from the native update.
 */
package cz.obrirel.mapapp.catalogue.data;

import cz.obrirel.libmapy.core.NPointer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::MapData::CRegionState")
@Platform(include = {"MapApplication/MapData/Catalogue/CRegionState.h"}, library = "mapcontrol_jni")
public class NRegionState extends NPointer {

    @StdString public native String getCode();

    public native long getDiskSize();

    public native long getProgress();

    public native long getProgressMax();

    public native int getChildCount();

    public native int getDownloadedChildCount();

    // The native value is cast to int so callers can match it against the COLLECTION_STATE_
    // constants, which define the values 0 through 8.
    @Cast("int") public native int getState();

    @ByVal public native NUpdate getUpdate();

    public native boolean withUpdate();

    //region State
    @Retention(RetentionPolicy.SOURCE)
    public @interface CollectionState {}
    // CollectionState has SOURCE retention, so it only marks ints meant to hold one of these
    // states and leaves nothing at runtime.
    public static final int COLLECTION_STATE_DEFAULT  = 0;
    public static final int COLLECTION_STATE_DOWNLOADED  = 1;
    public static final int COLLECTION_STATE_UPDATING  = 2;
    public static final int COLLECTION_STATE_UPDATE_WAITING = 3;
    public static final int COLLECTION_STATE_UPDATEPAUSED = 4;
    public static final int COLLECTION_STATE_DELETING = 5;
    public static final int COLLECTION_STATE_DELETE_WAITING  = 6;
    public static final int COLLECTION_STATE_DELETE_PAUSED  = 7;
    public static final int COLLECTION_STATE_UNAVAILABLE  = 8;
    //endregion

}
