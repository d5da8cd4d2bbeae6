/*
 * JavaCPP binding that exposes a native vector of search history items for reading only, as the
 * list type carried by SearchHistoryResult.
 */
package cz.obrirel.mapapp.search.history;

import cz.obrirel.libmapy.core.NImmutableStdVector;
import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;

@Name("std::vector<MapApp::Search::CSearchHistoryItem>")
@Platform(
        cinclude = {"vector", "memory"},
        include = {"MapApplication/Search/History/CSearchHistoryItem.h"},
        library = "mapcontrol_jni"
)
public class SearchHistoryItemVector extends NPointer implements NImmutableStdVector<SearchHistoryItem> {

    @Override
    public native int size();

    // Returns element i by value, so each call yields a new wrapper; keep i between 0 and size()
    // minus 1.
    @Override
    public native @ByVal SearchHistoryItem at(int i);
}
