/*
 * Result of a disposable effect. When the effect leaves composition or restarts, dispose reports
 * the photos view as closed through onClosed.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import androidx.compose.runtime.DisposableEffectResult
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions

internal class PhotosViewClosedEffect(
    private val photoActions: IUserPhotosViewActions
) : DisposableEffectResult {
    override fun dispose() {
        photoActions.onClosed()
    }
}
