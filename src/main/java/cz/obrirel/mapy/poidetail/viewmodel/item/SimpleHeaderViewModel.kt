/*
 * Header section whose shown title follows the favourite description, so a user-given title
 * replaces the default title.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import cz.obrirel.mapy.mymaps.data.FavouriteDescription

data class SimpleHeaderViewModel(
	val title: String,
	val subtitle: String,
	val favouriteDescription: LiveData<FavouriteDescription?>
) : IDetailSectionViewModel {

	val mainTitle: LiveData<String> = favouriteDescription.map { favDesc ->
		return@map favDesc?.userTitle ?: title
	}

	/**
	 * True only when the shown title differs from title, so a user title equal to it counts as not
	 * custom.
	 */
	val isCustomTitle: LiveData<Boolean> = mainTitle.map { mainTitle ->
		return@map mainTitle != title
	}
}
