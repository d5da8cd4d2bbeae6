/*
 * Calling it opens the gallery at the given photo's index through the photo actions.
 */
package cz.obrirel.mapy.mymaps.screen.myphotos

import cz.obrirel.mapy.gallery.data.GalleryPhotoBase
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions

class PhotoGalleryOpener(private val photoActions: IUserPhotosViewActions) {

    operator fun invoke(photo: GalleryPhotoBase){
        photoActions.openGallery(photo.index)
    }
}
