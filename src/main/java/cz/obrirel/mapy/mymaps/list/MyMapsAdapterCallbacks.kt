/*
 * Tells DiffUtil how to match My Maps list rows between two lists and when a matched row needs
 * redrawing. areItemsTheSame works from plain equality, then class, then a key chosen per row
 * type. areContentsTheSame compares only titles or version fields. DiffUtil calls it only for
 * pairs that areItemsTheSame has already matched.
 */
package cz.obrirel.mapy.mymaps.list

import androidx.recyclerview.widget.DiffUtil
import cz.obrirel.mapy.mymaps.list.viewmodel.ActionItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.FolderHeaderViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.HomeWorkViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IFavouriteViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.PlacesTitleViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.SharedItemViewModel

internal class MyMapsAdapterCallbacks : DiffUtil.ItemCallback<IBaseListViewModel>() {

	override fun areItemsTheSame(oldItem: IBaseListViewModel, newItem: IBaseListViewModel): Boolean {
		if (oldItem == newItem) {
			return true
		}
		//get rid of different classes first
		if (oldItem.javaClass != newItem.javaClass) {
			return false
		}
		//special view models with no ID are by default the same
		if (newItem is HomeWorkViewModel && oldItem is HomeWorkViewModel) {
			return true
		}

		if(newItem is PlacesTitleViewModel && oldItem is PlacesTitleViewModel) {
			return true
		}

		if (newItem is IFavouriteViewModel && oldItem is IFavouriteViewModel) {
			// Favourites match by identifier, so an edited favourite keeps its row and is redrawn
			// rather than removed and inserted.
			return newItem.favourite.isIdEqual(oldItem.favourite)
		}
		if (newItem is SharedItemViewModel && oldItem is SharedItemViewModel) {
			return newItem.itemSource == oldItem.itemSource
		}
		if (newItem is ActionItemViewModel && oldItem is ActionItemViewModel) {
			return newItem.actionTitle == oldItem.actionTitle
		}
		// The class check above guarantees oldItem is also a FolderHeaderViewModel.
		if (newItem is FolderHeaderViewModel) {
			return true
		}

		return false
	}

	override fun areContentsTheSame(oldItem: IBaseListViewModel, newItem: IBaseListViewModel): Boolean {
		when {
			newItem is HomeWorkViewModel && oldItem is HomeWorkViewModel -> {
				return newItem.homeTitle == oldItem.homeTitle &&
						newItem.workTitle == oldItem.workTitle
			}
			newItem is IFavouriteViewModel && oldItem is IFavouriteViewModel -> {
				return newItem.headerVersion == oldItem.headerVersion &&
						newItem.dataVersion == oldItem.dataVersion
			}
			newItem is FolderHeaderViewModel -> {
				return true
			}

		}
		// Row types with no branch here, such as shared, action and places-title rows, always
		// report changed content and are rebound on every diff.
		return false
	}

}
