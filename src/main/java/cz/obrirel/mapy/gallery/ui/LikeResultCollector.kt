/*
 * Handles each like outcome collected from a flow: success does nothing, an error shows its
 * message in the gallery scaffold's snackbar, and an unauthorized account goes to the view actions
 * if they are present.
 */
package cz.obrirel.mapy.gallery.ui

import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.likes.LikeResult
import kotlinx.coroutines.flow.FlowCollector

private class LikeResultCollector(
    private val galleryState: PhotoGalleryState,
    private val viewActions: IPhotoGalleryViewActions?
) : FlowCollector<LikeResult> {

    override suspend fun emit(value: LikeResult) {
        when (value) {
            is LikeResult.Success -> Unit
            is LikeResult.Error -> {
                // showSnackbar suspends until the snackbar is dismissed, so the next result is not
                // handled until then.
                galleryState.scaffoldState.snackbarHostState.showSnackbar(value.message)
            }
            is LikeResult.AccountUnauthorized -> {
                viewActions?.showAccountUnauthorized(value.account)
            }
        }
    }
}
