/*
 * Reads a category suggestion that comes from search history, reusing a generic Suggestion's
 * native pointer, and exposes the same query, title, icon and highlight getters as
 * CategorySuggestion.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionHistoryCategory")
@Platform(include = "MapApplication/Search/Suggestion/CSuggestionHistoryCategory.h",
        library = "mapcontrol_jni")
public class HistoryCategorySuggestion extends NPointer {

    /**
     * The source should be of type SUGGESTION_HISTORY_CATEGORY, because its native pointer is
     * reused and read as a history category suggestion.
     */
    public HistoryCategorySuggestion(Suggestion source) {
        super(source);
    }

    public native @StdString String getSearchQuery();

    public native @StdString String getTitle();

    public native @ByVal NImageSource getIconSource();

    public native int getHighlightStart();

    public native int getHighlightEnd();
}
