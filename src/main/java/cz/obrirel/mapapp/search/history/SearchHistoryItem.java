package cz.obrirel.mapapp.search.history;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.location.NLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

/**
 * Java view of a native search history item. Every getter reads the native object, so that object
 * must still exist when the getter is called.
 */
@Name("MapApp::Search::CSearchHistoryItem")
@Platform(include = "MapApplication/Search/History/CSearchHistoryItem.h",
        library = "mapcontrol_jni")
public class SearchHistoryItem extends NPointer {

    /**
     * Kept in source only, so nothing checks at runtime that an int holds one of the
     * HISTORY_TYPE_* values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HistoryType {
    }

    /**
     * Items of this type can be reused as search queries.
     */
    public static final int HISTORY_TYPE_QUERY = 1;

    /**
     * Items of this type are categories (ie. parking, gas stations).
     */
    public static final int HISTORY_TYPE_CATEGORY = 2;

    /**
     * Items of this type represent POIs (ie. a specific gas station).
     */
    public static final int HISTORY_TYPE_POI = 3;

    public native @StdString String getTitle();

    public native @ByVal PoiId getPoiId();

    /**
     * The native enum is cast to int. Compare the result with the HISTORY_TYPE_* constants, which
     * must keep matching the native values.
     */
    public native @Cast("int") int getType();

    public native @ByVal NLocation getLocation();

}
