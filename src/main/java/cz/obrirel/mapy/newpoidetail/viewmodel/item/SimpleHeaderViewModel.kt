/*
 * Header section from plain title strings, where a favourite's user title can override the title.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

import cz.obrirel.mapy.mymaps.data.FavouriteDescription

data class SimpleHeaderViewModel(
        val title: String,
        val subtitle: String,
        val favouriteDescription: FavouriteDescription?
) : IDetailSectionViewModel {

    /**
     * A null userTitle falls back to title, leaving isCustomTitle false.
     */
    val mainTitle = favouriteDescription?.userTitle ?: title

    val isCustomTitle = mainTitle != title

}
