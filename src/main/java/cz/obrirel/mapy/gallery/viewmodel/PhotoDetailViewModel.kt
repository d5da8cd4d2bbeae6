/*
 * Backs the photo detail screen. Its point of interest, photo list and selection are read from
 * SavedStateHandle, and the title follows the selection. A like toggle shows the new value at
 * once, logs it, and sends the vote on the IO dispatcher. A successful vote applies the server's
 * value and marks likes as changed. A failed vote restores the old value and emits a snackbar
 * action.
 */
package cz.obrirel.mapy.gallery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.obrirel.mapapp.likes.LikeProvider
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNative
import cz.obrirel.mapy.gallery.data.ImageGalleryItem
import cz.obrirel.mapy.gallery.data.ImageGalleryLike
import cz.obrirel.mapy.gallery.data.withToggledVoted
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.utils.date.IDateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhotoDetailViewModel(
	state: SavedStateHandle,
	private val dateFormatter: IDateFormatter,
	internal val likeProvider: LikeProvider,
	private val stats: IPoiDetailStats
) : ViewModel(), IPhotoDetailViewModel {

	private var likesChanged = false

	override val poi = state.get<PoiDescription>("poi")
	override val addingPhotosAllowed = state.get<Boolean>("addingPhotosAllowed") ?: false
	override val photos = state.get<Array<ImageGalleryItem>>("photoGalleryPhotoArray")?.map {
		GalleryItemViewModel(it, dateFormatter)
	} ?: emptyList()

	/**
	 * Backed by the saved state, so the selection survives recreation.
	 */
	override val selectedPhoto = state.getLiveData<Int>("selectedPhoto")
	/**
	 * Turns the zero-based index into a one-based count, e.g. 2 with 5 photos gives "3/5".
	 */
	override val toolbarTitle = selectedPhoto.map {
		"${it + 1}/${photos.size}"
	}
	/**
	 * One extra buffer slot lets a single action be emitted to subscribers without suspending.
	 */
	override val actions = MutableSharedFlow<IPhotoDetailAction>(extraBufferCapacity = 1)

	override fun togglePhotoLike(account: IAccount, photo: GalleryItemViewModel) {
		// With no current like value there is nothing to toggle or restore.
		val current = photo.like.value ?: return

		val newVal = current.withToggledVoted()
		// The optimistic update happens before the request; `current` is kept for rollback.
		photo.updateLike(newVal)
		stats.logPhotoLikeButtonClicked(newVal.photoId, newVal.isVoted)

		viewModelScope.launch {
			withContext(Dispatchers.IO) {
				likeProvider.sendPhotoVote(account.toNative(), newVal.photoId, newVal.isVoted).let { result ->
					if (result.isOk) {
						likesChanged = true
						// Replaces the optimistic value with the like data from the result.
						photo.updateLike(ImageGalleryLike(result.data))
					} else {
						// Rolls back to the value from before the toggle.
						photo.updateLike(current)
						actions.emit(ShowSnackBarAction(R.string.poidetail_photo_like_fail))
					}
				}
			}
		}
	}

	override fun setSelectedPhoto(position: Int) {
		selectedPhoto.value = position
	}

	override fun isLikesChanged() = likesChanged
}
