package cz.obrirel.mapy.gallery.ui

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.accompanist.pager.PagerState

/**
 * State object for [PhotoGallery]
 *
 * @param pagerState state of the photo pager
 * @param scaffoldState scaffold state
 */
class PhotoGalleryState(
    val pagerState: PagerState,
    val scaffoldState: ScaffoldState
) {
    /**
     * Should display the whole UI in full screen mode
     */
    var fullScreenMode by mutableStateOf(false)

    /**
     * Toggles full screen mode
     */
    fun toggleFullScreenMode() {
        // fullScreenMode is Compose snapshot state, so anything composed from it recomposes after
        // each toggle.
        fullScreenMode = !fullScreenMode
    }
}
