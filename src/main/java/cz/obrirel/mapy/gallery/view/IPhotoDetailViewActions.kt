/*
 * Declares the two user actions the photo detail screen hands off: opening the photo uploader and
 * toggling a like on a photo.
 */
package cz.obrirel.mapy.gallery.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.gallery.viewmodel.GalleryItemViewModel

interface IPhotoDetailViewActions : IViewActions {
    fun showPhotoUploader()
    fun togglePhotoLike(photo: GalleryItemViewModel)
}
