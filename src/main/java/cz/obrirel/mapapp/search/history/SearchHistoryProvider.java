package cz.obrirel.mapapp.search.history;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.poi.PoiId;
import cz.obrirel.mapapp.account.NAccount;
import cz.obrirel.mapapp.common.GenericResult;
import cz.obrirel.mapapp.location.NLocation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSearchHistoryProvider")
@Platform(include = "MapApplication/Search/History/CSearchHistoryProvider.h",
        library = "mapcontrol_jni")
public class SearchHistoryProvider extends NPointer {

    /**
     * Bit mask selecting which history items are returned.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HistoryItemsMask {
        /**
         * Flags are single bits and may be combined, for example ONLY_POIS | ONLY_DESTINATIONS
         * gives 3.
         */
        int ONLY_POIS = 1 << 0;
        int ONLY_DESTINATIONS = 1 << 1;

        /**
         * No bit is set.
         */
        int DEFAULT = 0;
    }

    /**
     * Like the other calls here, this reports its outcome through the returned result.
     */
    public native @ByVal GenericResult<?> init();

    /**
     * The mask int is cast straight to the native EHistoryItemsMask, so pass only HistoryItemsMask
     * values or OR-combinations of them.
     */
    public native @ByVal
    SearchHistoryResult getLastItems(@ByVal NAccount account,
                                     int itemsMaxCount, @Cast("MapApp::Search::EHistoryItemsMask") int mask);

    /**
     * Downloads maximum maxItemCount number for each
     * POI and DESTINATION.
     */
    public native @ByVal GenericResult<?> downloadHistory(@ByVal NAccount account, int maxItemCount);

    /**
     * Saves the target place as last destination on beginning of the history queue if the target is not the same.
     */
    public native @ByVal GenericResult<?> saveQuery(
            @ByVal NAccount account, @StdString String query,
            @StdString String searchPlaceName);

    /**
     * Saves selected POI on beginning of the POI queue.
     * If selected POI is already there, it is moved to the beginning (used date is updated, also the location)
     */
    public native @ByVal GenericResult<?> savePoi(@ByVal NAccount account, @StdString String searchPlaceShownName,
                                                  @ByVal PoiId poiId, @ByVal NLocation poiLocation);

    /**
     * Saves selected category on beginning of the POI queue.
     * If selected category is already there, it is moved to the beginning (used date is updated)
     */
    public native @ByVal GenericResult<?> saveCategory(@ByVal NAccount account,
                                                       @StdString String category);

    /**
     * Delete single history item.
     */
    public native @ByVal GenericResult<?> deleteHistoryItem(@ByVal SearchHistoryItem item);

    /**
     * Clears history
     */
    public native @ByVal GenericResult<?> clear(@ByVal NAccount account);

    /**
     * Scoped to the given account, like downloadHistory.
     */
    public native @ByVal GenericResult<?> uploadHistory(@ByVal NAccount account);
}
