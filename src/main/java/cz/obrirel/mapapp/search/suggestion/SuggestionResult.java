/*
 * Read-only binding to a native suggestion result. getResult returns the suggestions as a
 * SuggestionVector; the other getters return the query, a size, an offline flag, a search box, a
 * category sort flag and a zoom value.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NBBoxD;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionResult")
@Platform(include = "MapApplication/Search/CSuggestionResult.h",
        library = "mapcontrol_jni")
public class SuggestionResult extends NPointer {

    /**
     * Returned by value, so each call builds a new vector wrapper.
     */
    public native @ByVal
    SuggestionVector getResult();

    public native @StdString
    String getQuery();

    public native int getSuggestionSize();

    public native boolean isOffline();

    public native @ByVal
    NBBoxD getSearchBoxMerc();

    public native boolean isSortedToUserOnCategory();

    public native int getZoom();
}
