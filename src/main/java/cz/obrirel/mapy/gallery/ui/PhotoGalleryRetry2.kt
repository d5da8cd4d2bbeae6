/*
 * Retries failed loads of the captured paging items; each pager page's error view gets this as its
 * callback.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase

internal class PhotoGalleryRetry2(private val photos: LazyPagingItems<GalleryPhotoBase>) : () -> Unit {
    override fun invoke() {
        photos.retry()
    }
}
