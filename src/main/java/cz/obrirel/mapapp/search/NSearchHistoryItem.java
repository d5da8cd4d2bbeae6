/*
 * Builds a native search history entry from Java values and reads its fields back.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.location.NLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSearchHistoryItem")
@Platform(include = "MapApplication/Search/Provider/CSearchHistoryItem.h", library = "mapcontrol_jni")
public class NSearchHistoryItem extends NPointer{

    /**
     * Marker for int parameters holding the HISTORY_TYPE values. Its SOURCE retention and lack of
     * value constraints mean neither the compiler nor the runtime enforces the range.
     */
    @SuppressWarnings("WeakerAccess")
    @Retention(RetentionPolicy.SOURCE)
    public @interface HistoryType {}
    /**
     * The types are numbered from 1, so 0 is not a defined history type.
     */
    public static final int HISTORY_TYPE_QUERY = 0x1;
    public static final int HISTORY_TYPE_CATEGORY = 0x2;
    public static final int HISTORY_TYPE_POI = 0x3;

    public NSearchHistoryItem(long itemId, String displayText, @HistoryType int type,
                               long poiId, String categoryTitle, NLocation location){
        // All six arguments are forwarded to native code in the same order.
        allocate(itemId, displayText, type, poiId, categoryTitle, location);
    }

    public native void allocate(long itemId, @StdString String displayText,
                                @Cast("MapApp::Search::EHistoryType")int type, long poiId,
                                @StdString String categoryTitle,
                                @ByVal NLocation location);

    public native long getItemId();

    public native @StdString String getQuery();

    public native @Cast("int")
    int getType();

    public native long getPoiId();

    public native @StdString String getTitle();

    public native @ByVal NLocation getLocation();

}
