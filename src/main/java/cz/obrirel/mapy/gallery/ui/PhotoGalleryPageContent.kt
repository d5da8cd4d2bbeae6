/*
 * Renders one pager page from paged photo items, choosing between the photo itself, an error view
 * and a loading view. It holds the paging items and the shared gallery collaborators and passes
 * them, with the page index, to GalleryItem. The error view gets a retry callback bound to the
 * same paging items, so retrying reloads the list that feeds every page.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel
import cz.obrirel.mapy.ui.extensions.getOrNull
import cz.obrirel.mapy.ui.extensions.isError
import cz.obrirel.mapy.utils.unit.IUnitFormats

private class PhotoGalleryPageContent(
    private val photos: LazyPagingItems<GalleryPhotoBase>,
    private val unitFormats: IUnitFormats,
    private val viewModel: IPhotoGalleryViewModel,
    private val viewActions: IPhotoGalleryViewActions?,
    private val galleryState: PhotoGalleryState
) {

    @Composable
    @ExperimentalPagerApi
    operator fun invoke(scope: PagerScope, page: Int) {
        val photo = photos.getOrNull(page)
        // Order matters: an item found for the page is shown even when the load state reports an
        // error, so the error view only replaces pages with no item.
        when {
            photo != null -> {
                GalleryItem(
                    modifier = Modifier.fillMaxSize(),
                    photo = photo,
                    unitFormats = unitFormats,
                    viewModel = viewModel,
                    viewActions = viewActions,
                    galleryState = galleryState,
                    page = page
                )
            }
            photos.loadState.isError -> {
                GalleryError(
                    modifier = Modifier.fillMaxSize(),
                    retryAction = PhotoGalleryRetry2(photos)
                )
            }
            else -> {
                // Fallback when no item is found for this page and isError is false.
                GalleryLoading(
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
