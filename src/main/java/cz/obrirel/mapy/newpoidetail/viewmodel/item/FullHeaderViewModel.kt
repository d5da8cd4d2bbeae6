/*
 * Header section for an NHeader, where an optional favourite's user title overrides the displayed
 * main title.
 */
package cz.obrirel.mapy.newpoidetail.viewmodel.item

import cz.obrirel.mapapp.poidetail.data.NHeader
import cz.obrirel.mapy.mymaps.data.FavouriteDescription

data class FullHeaderViewModel(
        val header: NHeader,
        val favouriteDescription: FavouriteDescription?
) : IDetailSectionViewModel {

    val mainTitle: String
        get() = favouriteDescription?.userTitle ?: header.title

    val title: String
        get() = header.title

    val subtitle: String
        get() = header.subtitle

    /**
     * Set once at construction and left out of data-class equals; a null userTitle makes mainTitle
     * equal header.title, so this is false.
     */
    val isCustomTitle = mainTitle != title

    val panoramaLink: String
        get() = TODO()

    val threeDLink: String
        get() = TODO()

    val with3D: Boolean
        get() = true

    val withPanorama: Boolean
        get() = true

}
