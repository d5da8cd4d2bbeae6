/*
 * Declares the gallery view as a bindable view typed to the photo gallery view model and view
 * actions interfaces.
 */
package cz.obrirel.mapy.gallery.ui

import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel

interface IPhotoGalleryView : IBindableView<IPhotoGalleryViewModel, IPhotoGalleryViewActions>
