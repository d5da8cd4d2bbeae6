/*
 * Read-only Java view of a native search result: the found POIs, the query and any corrected
 * query, the correction state, the available filters, an optional action, and the map boxes and
 * zoom the search used. The integer constants give meaning to the values returned by
 * getSearchSource, getCorrectorId and getCorrectionState. Native memory is freed at finalization
 * if it is still allocated.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.mapapp.poi.PoiVector;
import cz.obrirel.mapapp.search.action.ISearchAction;
import cz.obrirel.mapapp.search.action.SearchFilterVector;

import org.bytedeco.javacpp.Pointer;
import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Cast;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSearchResult")
@Platform(
        library = "mapcontrol_jni",
        include = { "MapApplication/Search/CSearchResult.h" })
public class SearchResult extends Pointer{

    // search results providers
    public static final int SOURCE_ONLINE = 0;
    public static final int SOURCE_OFFLINE = 1;

    // corrector id
    public static final int CORRECTOR_UNDEFINED = -1;
    // Values returned by getCorrectorId; CORRECTOR_UNDEFINED (-1) lies outside the 0 to 4 range of
    // real corrector kinds.
    public static final int CORRECTOR_NO_CORRECTION = 0;
    public static final int CORRECTOR_SUGGESTION = 1;
    public static final int CORRECTOR_CORRECTED = 2;
    public static final int CORRECTOR_PARTIAL = 3;
    public static final int CORRECTOR_MIXED = 4;

    // correction states
    public static final int CORRECTION_NONE = 0;
    // Values returned by getCorrectionState.
    public static final int CORRECTION_EXISTS = 1;
    public static final int CORRECTION_SEARCHED = 2;
    public static final int CORRECTION_FORCESEARCHED = 3;
    public static final int CORRECTION_SEARCHED_MIX = 4;

    public native @ByVal PoiVector getPois();

    public native @StdString  String getQuery();
    public native @StdString  String getCorrectionQuery();
    public native @Cast("int") int   getCorrectionState();

    public native @ByVal SearchFilterVector getAvailableFilters();

    // Returned as a shared pointer; use the as... methods of ISearchAction to reach the typed
    // action.
    public native @SharedPtr ISearchAction getSearchAction();
    public native int getCorrectorId();

    @StdString public native String getSearchActionType();
    @Cast("int") public native int getSearchSource();

	// True only for source 0; offline (1) and any unexpected code both count as not online.
	public boolean isOnline() { return getSearchSource() == SOURCE_ONLINE; }

    public native @ByVal NBBoxD getSearchBoxMerc();
    public native @ByVal NBBoxD getBoundingBoxMerc();
    public native int getZoom();

    @Override
    protected void finalize() throws Throwable {
    super.finalize();
    // Frees the native object only while the handle still has an address.
    if (address() != 0) deallocate();
}

}
