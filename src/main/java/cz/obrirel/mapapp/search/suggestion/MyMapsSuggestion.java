/*
 * Reads a favourite suggestion through a generic Suggestion's native pointer; the source should be
 * of type SUGGESTION_FAVOURITE.
 */
package cz.obrirel.mapapp.search.suggestion;

import cz.obrirel.libmapy.core.NPointer;
import cz.obrirel.mapapp.favourite.Favourite;

import org.bytedeco.javacpp.annotation.Name;
import org.bytedeco.javacpp.annotation.Platform;
import org.bytedeco.javacpp.annotation.SharedPtr;

@Name("MapApp::Search::CSuggestionFavourite")
@Platform(include = "MapApplication/Search/Suggestion/CSuggestionFavourite.h",
        library = "mapcontrol_jni")
public class MyMapsSuggestion extends NPointer {

    public MyMapsSuggestion(Suggestion source) {
        super(source);
    }

    public native @SharedPtr
    Favourite getFavourite();
}
