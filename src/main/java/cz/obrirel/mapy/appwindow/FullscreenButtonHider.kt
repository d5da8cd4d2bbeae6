package cz.obrirel.mapy.appwindow

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.widget.fab.FloatingActionButton

/**
 * Hides fullscreenButton when the fullscreen mode is not active.
 */
private class FullscreenButtonHider(private val fullScreenButton: FloatingActionButton) :
        (Boolean) -> Unit {

    /**
     * Only ever hides the button; passing true leaves its visibility unchanged.
     */
    override fun invoke(isFullscreen: Boolean) {
        if (!isFullscreen) {
            fullScreenButton.setVisible(false)
        }
    }
}
