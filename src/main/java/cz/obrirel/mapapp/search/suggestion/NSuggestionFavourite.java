/*
 * Views a generic suggestion as a favourite suggestion and exposes the favourite it holds.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.data.NFavourite;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

/**
 * Contains one favourite
 */
@Platform(include = "MapApplication/Search/Suggestion/Data/CSuggestionFavourite.h", library = "mapcontrol_jni")
@Name("MapApp::Search::CSuggestionFavourite")
public class NSuggestionFavourite extends NPointer {

    /**
     * Built from a generic suggestion through the NPointer constructor, without checking its type
     * code.
     */
    public NSuggestionFavourite(NSuggestion sugesstion) {
        super(sugesstion);
    }

    @SharedPtr
    public native NFavourite getFavourite();
}
