/*
 * Reads a category suggestion through a generic Suggestion's native pointer, exposing its search
 * query, title, icon source and highlight start and end.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Name("MapApp::Search::CSuggestionCategory")
@Platform(include = "MapApplication/Search/Suggestion/CSuggestionCategory.h",
        library = "mapcontrol_jni")
public class CategorySuggestion extends NPointer {

    /**
     * The source should hold a category suggestion (type SUGGESTION_CATEGORY), because this
     * wrapper reuses the source's native pointer and reads it as that class.
     */
    public CategorySuggestion(Suggestion source) {
        super(source);
    }

    public native @StdString
    String getSearchQuery();

    public native @StdString
    String getTitle();

    public native @ByVal
    NImageSource getIconSource();

    public native int getHighlightStart();

    public native int getHighlightEnd();

}
