/*
 * Search card view bound to the search view model and actions, adding only a request to close the
 * search.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapy.mvvm.IBindableCardView
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel

interface ISearchView : IBindableCardView<ISearchViewModel, ISearchViewActions> {
    fun closeSearch()
}
