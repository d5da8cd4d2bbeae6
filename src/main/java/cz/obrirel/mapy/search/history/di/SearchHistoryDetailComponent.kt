/*
 * Exposes the history detail view and view model, with one instance of each per component through
 * the history detail scope.
 */
package cz.obrirel.mapy.search.history.di

import cz.obrirel.mapy.search.history.view.ISearchHistoryDetailView
import cz.obrirel.mapy.search.history.viewmodel.ISearchHistoryDetailViewModel

@SearchHistoryDetailScope
interface SearchHistoryDetailComponent {

    fun getView(): ISearchHistoryDetailView
    fun getViewModel(): ISearchHistoryDetailViewModel
}
