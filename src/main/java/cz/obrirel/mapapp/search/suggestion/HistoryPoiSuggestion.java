/*
 * Reads a POI suggestion that comes from search history. It reuses a generic Suggestion's native
 * pointer and returns the title, bounding box, highlight range, icon type and the POI itself.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.NBBoxD;
import cz.obrirel.mapapp.poi.Poi;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionHistoryPoi")
@Platform(include = "MapApplication/Search/Suggestion/CSuggestionHistoryPoi.h",
        library = "mapcontrol_jni")
public class HistoryPoiSuggestion extends NPointer {

    /**
     * The source should be of type SUGGESTION_HISTORY_POI, since this wrapper takes over its
     * native pointer.
     */
    public HistoryPoiSuggestion(Suggestion source) {
        super(source);
    }

    public native @StdString String getTitle();

    public native @ByVal NBBoxD getBoundingBox();

    public native int getHighlightStart();

    public native int getHighlightEnd();

    public native @StdString String getIconType();

    /**
     * The POI is returned by value, so each call creates a new Poi wrapper.
     */
    public native @ByVal Poi getPoi();
}
