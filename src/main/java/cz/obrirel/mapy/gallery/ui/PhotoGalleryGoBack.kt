/*
 * Forwards a no-argument callback to goBack on the view actions, if not null.
 */
package cz.obrirel.mapy.gallery.ui

import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions

private class PhotoGalleryGoBack(private val viewActions: IPhotoGalleryViewActions?) : () -> Unit {
    override fun invoke() {
        viewActions?.goBack()
    }
}
