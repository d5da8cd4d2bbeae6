/*
 * Builds the gallery toolbar inside an animated visibility scope, showing the pager's current page
 * against a fixed photo total, sending back presses to the view actions and offering upload only
 * when the view model allows adding photos.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel

private class PhotoGalleryToolbarContent(
    private val galleryState: PhotoGalleryState,
    private val totalPhotos: Int,
    private val viewModel: IPhotoGalleryViewModel,
    private val viewActions: IPhotoGalleryViewActions?
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // The pointer-input key is Unit, so the empty handler is not restarted when a new instance
        // is created on recomposition.
        PhotoGalleryToolbar(
            modifier = Modifier.pointerInput(Unit, PhotoGalleryPointerInput()),
            page = galleryState.pagerState.currentPage,
            totalPhotos = totalPhotos,
            onBack = PhotoGalleryGoBack(viewActions),
            onUpload = when {
                viewModel.addingPhotosAllowed -> PhotoGalleryShowUploader(viewActions)
                else -> null
            }
        )
    }
}
