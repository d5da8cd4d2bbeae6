/*
 * Callbacks a search view sends to its host: query changes, query submission, opening of the input
 * and voice search taps.
 */
package cz.obrirel.mapy.widget;

import cz.obrirel.mapy.search.Query;

/**
 * Interface obsahujici callbacky z vyhledavaciho SearchView
 */
public interface ISearchViewCallbacks {

    void onQueryChanged(final Query query);
    void onQuerySubmitted(final Query query);
    void onSearchInputOpened();
    void onVoiceSearchClicked();

}
