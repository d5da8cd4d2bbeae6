/*
 * Immutable list item describing a folder: its name, image, source, visibility flag and
 * last-update value.
 */
package cz.obrirel.mapy.mymaps.viewmodel.list

import cz.obrirel.mapy.R
import cz.obrirel.mapy.glide.IImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource

data class FolderItemViewModel(
        val name: String,
        val imageSource: IImageSource,
        val folderSource: FavouriteItemSource,
        val isPublic: Boolean,
        val lastUpdate: Long
) : IBaseListViewModel {

    /**
     * Every folder row gets this same menu, and as a body property it is excluded from equals and
     * copy.
     */
    val contextMenuRes: Int = R.menu.context_menu_favourite_folder
}
