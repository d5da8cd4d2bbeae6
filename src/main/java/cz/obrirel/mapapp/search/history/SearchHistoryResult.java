/*
 * Binds the native result object that carries a vector of history items;
 * SearchHistoryProvider.getLastItems returns it, and getData narrows GenericResult's data to a
 * SearchHistoryItemVector.
 */
package cz.obrirel.mapapp.search.history;

import cz.obrirel.mapapp.common.GenericResult;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("MapApp::Common::TResult<std::vector<MapApp::Search::CSearchHistoryItem>>")
@Platform(include = "MapApplication/Common/TResult.h",
        library = "mapcontrol_jni")
public class SearchHistoryResult extends GenericResult<SearchHistoryItemVector> {

    @Override
    public native @ByVal SearchHistoryItemVector getData();
}
