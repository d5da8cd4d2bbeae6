/*
 * Wraps optional home and work favourites into one list item, precomputing their titles and
 * whether each is set.
 */
package cz.obrirel.mapy.mymaps.viewmodel.list

import cz.obrirel.mapapp.favourite.data.NFavourite

data class HomeWorkViewModel(
        val home: NFavourite?,
        val work: NFavourite?
) : IBaseListViewModel {

    /**
     * Titles stay null when the matching favourite is absent.
     */
    val homeTitle: String? = home?.resolveTitle()
    val workTitle: String? = work?.resolveTitle()

    val isHomeSet: Boolean = home != null
    val isWorkSet: Boolean = work != null

}
