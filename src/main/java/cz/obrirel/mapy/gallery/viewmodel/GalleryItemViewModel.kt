/*
 * Wraps one gallery image for display, exposing its formatted date, its like state and a loading
 * flag that the image loader's callbacks clear. Like and loading are LiveData updated with
 * postValue, so they may be set from any thread.
 */
package cz.obrirel.mapy.gallery.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.gallery.data.ImageGalleryItem
import cz.obrirel.mapy.gallery.data.ImageGalleryLike
import cz.obrirel.mapy.imgloading.IImageCallbacks
import cz.obrirel.mapy.imgloading.model.UrlImageSource
import cz.obrirel.mapy.utils.date.IDateFormatter

/**
 * View model for gallery item and its like
 */
class GalleryItemViewModel(val image: ImageGalleryItem, val dateFormatter: IDateFormatter) {
	val date = image.date?.let { dateFormatter.format(it.time) }
	val like = MutableLiveData(image.like)
	val loading = MutableLiveData(true)
	val imageSource = UrlImageSource(image.path)
	/**
	 * Both outcomes post false, so the loading indicator ends whether the image loads or fails.
	 */
	val imageCallbacks = object : IImageCallbacks {
		override fun onLoadFailed(e: Throwable) = loading.postValue(false)
		override fun onResourceReady(icon: Drawable?) = loading.postValue(false)
	}

	fun updateLike(like: ImageGalleryLike) = this.like.postValue(like)

	val hasAuthor get() = image.author.isNotBlank()
	val hasDate get() = date != null
	/**
	 * True if there is a non-blank author or a formatted date.
	 */
	val hasInfo get() = hasAuthor || hasDate
}
