/*
 * Contract shared by search filter view models: the wrapped filter and its active state.
 */
package cz.obrirel.mapy.search.viewmodel.filter

import cz.obrirel.mapy.search.filter.SearchFilter

interface ISearchFilterViewModel {
    val filter: SearchFilter

    fun isActive(): Boolean
}
