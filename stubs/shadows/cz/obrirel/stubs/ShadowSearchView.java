package cz.obrirel.stubs;

import cz.obrirel.mapapp.search.SearchResult;
import cz.obrirel.mapapp.search.suggestion.SuggestionResult;

import org.bytedeco.javacpp.Pointer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Stand-in for the native search view's storage (the map core can't be had): holds the last suggestion and search
 * results that the presenter stand-in made; it is a live view once allocated.
 */
@Implements(className = "cz.obrirel.mapapp.search.SearchView")
public class ShadowSearchView {

    static SuggestionResult result;
    static SearchResult searchResult;

    @RealObject
    private Pointer real;

    @Implementation
    protected void allocate(Object searchView) {
        NativeHandles.allocate(real);
    }

    @Implementation
    protected SuggestionResult getSuggestionResult() {
        return result;
    }

    @Implementation
    protected SearchResult getResult() {
        return searchResult;
    }
}
