/*
 * Extends FolderItemsLiveData with a required hook that persists the order of item view models.
 */
package cz.obrirel.mapy.mymaps.livedata

import cz.obrirel.mapy.mymaps.viewmodel.list.ItemViewModel

abstract class SortableFolderItemsLiveData : FolderItemsLiveData() {
	abstract fun saveItemsOrder(items: List<ItemViewModel>)
}
