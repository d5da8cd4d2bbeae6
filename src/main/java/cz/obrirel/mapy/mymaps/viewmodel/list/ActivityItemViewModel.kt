/*
 * Bundles a favourite's display text, images, date, activity icon, visibility flag, length and
 * duration into one immutable list item, and derives its context menu and map location from the
 * wrapped favourite.
 */
package cz.obrirel.mapy.mymaps.viewmodel.list

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.data.NFavourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.glide.IImageSource
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource

data class ActivityItemViewModel(
        override val title: String,
        override val description: String,
        override val itemSource: FavouriteItemSource,
        override val imageSource: IImageSource,
        val headerImageSource: IImageSource,
        val date: String,
        val activityIcon: Int,
        val isPublic: Boolean,
        val totalLength: Long,
        val totalDuration: Long,
        val favourite: NFavourite
) : IItemViewModel {

    /**
     * Fixed menu resource that is not a constructor parameter, so it is left out of equals,
     * hashCode and copy.
     */
    val contextMenu: Int = R.menu.context_menu_favourite_track

    /**
     * Evaluated once when the item is built from the favourite's location, not on each read.
     */
    val mark: AnuLocation = favourite.location.anuLocation()
}
