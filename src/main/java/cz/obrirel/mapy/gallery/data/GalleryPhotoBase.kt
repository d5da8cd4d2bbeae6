package cz.obrirel.mapy.gallery.data

import cz.obrirel.mapapp.usergallery.PhotoAuthorSimple
import cz.obrirel.mapapp.usergallery.PhotoId
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.mymaps.list.viewmodel.IBaseListViewModel
import cz.obrirel.mapy.poidetail.data.LikeData

import java.text.DateFormat

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The dates are kept as raw millis with -1 meaning missing. They are exposed only through the
 * fallback getters below.
 */
data class GalleryPhotoBase (
	val id: PhotoId,
	/**
	 * URL for the photo thumbnail.
	 */
	val thumbUrl: String,
	/**
	 * URL for the full size photo.
	 */
	val photoUrl: String,
	/**
	 * Info about the photo author.
	 */
	val author: PhotoAuthorSimple,
	/**
	 * What is the index of the photo in the gallery.
	 */
	val index: Int,
	/**
	 * Is provided photo already approved to be displayed.
	 */
	val isApproved: Boolean,
	/**
	 * Is this photo a part of a sequence or a panorama.
	 */
	val isSequence: Boolean,
	private val _like: LikeData,
	private val _takeDateMs: Long,
	private val _createDateMs: Long
) : IBaseListViewModel {
	/**
	 * Both URLs request equal width and height, sized by the provider's thumbnail and full image
	 * dimensions.
	 */
	constructor(
		photo: cz.obrirel.mapapp.usergallery.GalleryPhotoBase,
		index: Int,
		dateFormat: DateFormat,
		imageSize: Int,
		thumbnailSize: Int
	): this(
		id = photo.photoId,
		thumbUrl = photo.getImageUrl(thumbnailSize, thumbnailSize),
		photoUrl = photo.getImageUrl(imageSize, imageSize),
		author = photo.photoAuthorSimple,
		index = index,
		isApproved = photo.isApproved,
		isSequence = photo.isSequence,
		_like = LikeData(photo.like),
		_takeDateMs = dateToMillis(photo.takeDate, dateFormat),
		_createDateMs = dateToMillis(photo.createDate, dateFormat)
	)
	/**
	 * @return The take date in millis, falling back to the create date, or null if neither is available.
	 */
	val takeDateMs: Long?
		get() = when {
			// Only values of 0 or more count as present. A date before 1970 parses to negative
			// millis and is treated as missing too.
			_takeDateMs > -1L -> _takeDateMs
			_createDateMs > -1L -> _createDateMs
			else -> null
		}
	/**
	 * @return The create date in millis, falling back to the take date, or null if neither is available.
	 */
	val createDateMs: Long?
		get() = when {
			_createDateMs > -1L -> _createDateMs
			_takeDateMs > -1L -> _takeDateMs
			else -> null
		}
	/**
	 * Information about the photo's like.
	 */
	val like = MutableStateFlow(_like)

	companion object {
		/**
		 * @return The parsed date as millis or -1 if it was not provided or failed to parse.
		 */
		private fun dateToMillis(
			string: String,
			dateFormat: DateFormat
		) = runCatching {
			// A null parse result maps to -1, the same as a thrown parse error.
			dateFormat.parse(string)?.time ?: -1L
		}.onFailure { throwable ->
			if (string.isNotBlank()) {
				// A blank string just means no date was given, so only failures on non-blank input
				// are logged.
				Crashlytics.logException(throwable)
			}
		}.getOrDefault(-1L)
	}
}
