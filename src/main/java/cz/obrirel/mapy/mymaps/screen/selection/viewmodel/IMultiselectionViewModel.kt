/*
 * Declares how several favourites of one folder are chosen: load fills items for a folder and an
 * initially selected id, selectAll marks each item, and selectedItems and selectedItemsCount
 * report the current choice.
 */
package cz.obrirel.mapy.mymaps.screen.selection.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapy.mymaps.list.viewmodel.FavouriteItemViewModel

interface IMultiselectionViewModel : IViewModel {

    val items: LiveData<List<FavouriteItemViewModel>>

    val selectedItems: List<Favourite>

    val selectedItemsCount: ObservableInt

    fun load(folderId: String, selectedItemId: String)

    fun selectAll()

}
