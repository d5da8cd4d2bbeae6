package cz.obrirel.mapy.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import cz.obrirel.mapy.gallery.ui.IPhotoGalleryView
import cz.obrirel.mapy.gallery.ui.PhotoGalleryView
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel
import cz.obrirel.mapy.gallery.viewmodel.PhotoGalleryViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import javax.inject.Named

/**
 * Provides photo gallery components.
 */
@InstallIn(FragmentComponent::class)
@Module
internal object PhotoGalleryModule {

    /**
     * Provides base photo gallery view model.
     */
    @Provides
    fun provideViewModel(
        fragment: Fragment
    ): IPhotoGalleryViewModel = fragment.createViewModelLazy(
        PhotoGalleryViewModel::class,
        { fragment.viewModelStore }
    ).value

    /**
     * Provides photo gallery actions.
     */
    @Provides
    @Named
    fun providePhotoGalleryViewActions(
        impl: PhotoGalleryViewActions
    ): IPhotoGalleryViewActions = impl

    /**
     * Provides photo gallery view.
     */
    @Provides
    fun provideView(
        impl: PhotoGalleryView
    ): IPhotoGalleryView = impl

}
