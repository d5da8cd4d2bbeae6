/*
 * Makes the held exit fullscreen button visible on every invocation of this no-argument callback.
 */
package cz.obrirel.mapy.appwindow

import cz.obrirel.kommons.kexts.setVisible
import cz.obrirel.mapy.widget.fab.FloatingActionButton

/**
 * Shows exit fullscreen button when triggered.
 */
private class ExitFullscreenButtonShower(
    private val exitFullScreenButton: FloatingActionButton
) : () -> Unit {
    override fun invoke() {
        exitFullScreenButton.setVisible(true)
    }
}
