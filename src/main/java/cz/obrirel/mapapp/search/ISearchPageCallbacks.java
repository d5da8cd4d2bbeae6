/*
 * Listener contract through which search progress, results, suggestions, query corrections and
 * error states reach interested screens; SearchView relays each native notification to every
 * registered implementation, in the order the listeners were added.
 */
package cz.obrirel.mapapp.search;

import cz.obrirel.mapapp.search.suggestion.SuggestionResult;

public interface ISearchPageCallbacks {
    void onClearSearchResults();
    void onShowSearchProgress();
    void onHideSearchProgress();
    void onResultAvailable(SearchResult result);
    void onSuggestionsAvailable(SuggestionResult result);
    void onShowSearchError(int searchSource, int errorCode, String errorMessage);
    void onShowNoResult(int searchSource);
    void onShowBetterSearchInProgress();
    void onShowBetterSearchFailed();
    void onBetterResultAvailable(SearchResult result);
    void onShowNoInternetConnection();
    void onResultForSpaceAvailable(SearchResult result);
    void onShowResultIsCorrected(String originalQuery);
    void onShowResultHasCorrection(String correctedQuery);
}
