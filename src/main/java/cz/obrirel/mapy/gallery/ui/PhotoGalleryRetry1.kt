/*
 * Asks the captured paging items to retry failed loads when invoked as a callback.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.paging.compose.LazyPagingItems
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase

private class PhotoGalleryRetry1(private val photos: LazyPagingItems<GalleryPhotoBase>) : () -> Unit {
    override fun invoke() {
        photos.retry()
    }
}
