/*
 * Contract for the photo detail screen: saved photos, the selected index and title as LiveData,
 * one-off actions as a Flow, plus like toggling.
 */
package cz.obrirel.mapy.gallery.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.PoiDescription
import kotlinx.coroutines.flow.Flow

interface IPhotoDetailViewModel: IViewModel {
	val poi: PoiDescription?
	val addingPhotosAllowed: Boolean
	val photos: List<GalleryItemViewModel>
	val selectedPhoto: LiveData<Int>
	val actions: Flow<IPhotoDetailAction>
	val toolbarTitle: LiveData<String>

	fun togglePhotoLike(account: IAccount, photo: GalleryItemViewModel)
	fun setSelectedPhoto(position: Int)
	/**
	 * Lets the caller know whether any like vote went through.
	 */
	fun isLikesChanged(): Boolean
}
