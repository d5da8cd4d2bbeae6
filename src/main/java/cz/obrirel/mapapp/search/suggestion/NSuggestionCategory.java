/*
 * Views a generic suggestion as a category suggestion and reads its title, subtitle, search query,
 * highlight bounds and icon from the native object.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.libmapy.core.jni.image.NImageSource;

import org.bytedeco.javacpp.annotation.ByVal;
import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.StdString;

@Platform(include = "MapApplication/Search/Suggestion/Data/CSuggestionCategory.h", library = "mapcontrol_jni")
@Name("MapApp::Search::CSuggestionCategory")
public class NSuggestionCategory extends NPointer {

    /**
     * Passes the suggestion to the NPointer constructor; nothing here compares getSuggestionType
     * with SUGGESTION_CATEGORY.
     */
    public NSuggestionCategory(NSuggestion sugesstion) {
        super(sugesstion);
    }

    @StdString
    public native String getTitle();

    @StdString
    public native String getSubtitle();

    @StdString
    public native String getSearchQuery();

    public native int getHighlightStart();

	public native int getHighlightEnd();

    @ByVal
    public native NImageSource getIconSource();

}
