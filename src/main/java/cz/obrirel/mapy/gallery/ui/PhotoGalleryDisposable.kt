/*
 * Ends a disposable effect by calling onClosed on the view actions when they are not null.
 */
package cz.obrirel.mapy.gallery.ui

import androidx.compose.runtime.DisposableEffectResult
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions

private class PhotoGalleryDisposable(private val viewActions: IPhotoGalleryViewActions?) : DisposableEffectResult {
    override fun dispose() {
        viewActions?.onClosed()
    }
}
