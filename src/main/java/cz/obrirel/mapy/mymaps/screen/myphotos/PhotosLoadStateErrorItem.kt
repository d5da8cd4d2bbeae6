/*
 * Shows an error row for a failed paging load in a lazy list, whose retry runs the given refresh
 * action.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.LoadState

import cz.obrirel.mapy.publicprofile.photos.ui.ErrorItem

class PhotosLoadStateErrorItem(
    private val refreshAction: () -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(error: LoadState.Error) {
        // Remembered per refreshAction, so the retry lambda stays the same across recompositions.
        ErrorItem(retryAction = remember(refreshAction) { { refreshAction() } })
    }
}
