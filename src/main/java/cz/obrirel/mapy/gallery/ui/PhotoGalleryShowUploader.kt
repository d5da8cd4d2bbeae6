/*
 * Forwards a no-argument callback to showPhotoUploader on the view actions, if not null.
 */
package cz.obrirel.mapy.gallery.ui

import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions

private class PhotoGalleryShowUploader(private val viewActions: IPhotoGalleryViewActions?) : () -> Unit {
    override fun invoke() {
        viewActions?.showPhotoUploader()
    }
}
