/*
 * Wraps one native suggestion result: the query it answers, whether it is offline, its search box,
 * and the vector of suggestions with its size.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NBBoxD;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Search/Suggestion/Data/CSuggestionResult.h", library = "mapcontrol_jni")
@Name("MapApp::Search::CSuggestionResult")
public class NSuggestionResult extends NPointer {

    /**
     * The count can be read without fetching the vector.
     */
    public native int getSuggestionSize();

    public native boolean isOffline();

    @StdString
    public native String getQuery();

    @ByVal
    public native NSuggestionVector getResult();

    @ByVal
    public native NBBoxD getSearchBox();
}
