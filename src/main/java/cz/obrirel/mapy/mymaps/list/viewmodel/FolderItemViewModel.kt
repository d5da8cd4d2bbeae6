package cz.obrirel.mapy.mymaps.list.viewmodel

import androidx.annotation.MenuRes
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.R
import cz.obrirel.mapy.imgloading.model.IImageSource
import cz.obrirel.mapy.mymaps.data.FavouriteItemSource

/**
 * Base folder favourite [Favourite] view model.
 *
 * @param favourite item favourite type
 * @param name item name
 * @param imageSource item image source
 * @param folderSource folder source
 * @param isPublic is public
 * @param headerVersion header version
 * @param dataVersion data version
 */
data class FolderItemViewModel(override val favourite: Favourite,
                               val name: String,
                               val imageSource: IImageSource,
                               val folderSource: FavouriteItemSource,
                               val isPublic: Boolean,
                               override val headerVersion: Long,
                               override val dataVersion: Long
) : IBaseListViewModel, IFavouriteViewModel {
    /**
     * Declared in the body, so it is left out of the data-class equals, hashCode, toString and
     * copy. It is the same for every folder.
     */
    @MenuRes val contextMenuRes = R.menu.context_menu_favourite_folder
}
