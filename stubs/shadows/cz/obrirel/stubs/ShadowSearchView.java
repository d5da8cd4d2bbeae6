package cz.obrirel.stubs;

import cz.obrirel.mapapp.search.suggestion.SuggestionResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native search view's storage (the map core can't be had): holds the last suggestion result that
 * the presenter stand-in made.
 */
@Implements(className = "cz.obrirel.mapapp.search.SearchView")
public class ShadowSearchView {

    static SuggestionResult result;

    @Implementation
    protected SuggestionResult getSuggestionResult() {
        return result;
    }
}
