/*
 * Reads a remembered search query from a generic Suggestion's native pointer, giving back its
 * query and title strings.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionHistoryQuery")
@Platform(include = "MapApplication/Search/Suggestion/CSuggestionHistoryQuery.h",
        library = "mapcontrol_jni")
public class HistoryQuerySuggestion extends NPointer {

    /**
     * The source should be of type SUGGESTION_HISTORY_QUERY, because its native pointer is reused
     * as that class.
     */
    public HistoryQuerySuggestion(Suggestion source) {
        super(source);
    }

    public native @StdString String getSearchQuery();

    public native @StdString String getTitle();
}
