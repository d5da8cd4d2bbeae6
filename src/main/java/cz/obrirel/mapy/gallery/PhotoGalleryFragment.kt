package cz.obrirel.mapy.gallery

import android.os.Parcelable
import cz.obrirel.kommons.kexts.withArgs
import cz.obrirel.kommons.mvvm.IBindableView
import cz.obrirel.mapy.gallery.data.GallerySortType
import cz.obrirel.mapy.gallery.ui.IPhotoGalleryView
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewmodel.IPhotoGalleryViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.stats.IPhotosStats
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import javax.inject.Named

/**
 * Displays a photo gallery.
 */
@AndroidEntryPoint
class PhotoGalleryFragment : Hilt_PhotoGalleryFragment() {

    companion object {
        /**
         * The key under which Args is stored in the fragment's arguments. Code that reads the args
         * must use the same key.
         */
        const val EXTRA_ARGS = "PhotoGalleryFragment_Args"

        /**
         * Creates an instance of the fragment with the given args.
         */
        fun createInstance(
            args: Args
        ) = PhotoGalleryFragment().withArgs {
            // Args is Parcelable, so it is kept in the arguments bundle and restored when the
            // fragment is recreated.
            putParcelable(EXTRA_ARGS, args)
        }
    }

    /**
     * Defines the type of gallery to display.
     */
    sealed class Args : Parcelable {

        /**
         * Display photos with POI.
         * @param poi POI with photos
         * @param initialPhotoIndex Index of a photo that will be displayed initially
         * @param addingPhotosAllowed True if to allow adding photos on UI, false otherwise
         * @param sortType Sort type
         * @param gallerySize Number of photos to be displayed in the POI gallery
         */
        @Parcelize
        data class Poi(
            val poi: PoiDescription,
            override val initialPhotoIndex: Int,
            override val addingPhotosAllowed: Boolean,
            override val sortType: GallerySortType,
            override val gallerySize: GallerySize
        ) : Args()

        /**
         * Display photos of a user.
         * @param userPublicId Public ID of the user
         * @param galleryType Type of the gallery for the user
         * @param initialPhotoIndex Index of a photo that will be displayed initially
         * @param gallerySize Number of photos to be displayed in the user gallery if known
         * @param sortType Sort type for the gallery
         */
        @Parcelize
        data class User(
            val userPublicId: String,
            val galleryType: IPhotosStats.GalleryType,
            override val initialPhotoIndex: Int,
            override val gallerySize: GallerySize,
            override val sortType: GallerySortType
        ) : Args()

        /**
         * True to allow adding photos on UI, false otherwise.
         */
        open val addingPhotosAllowed
            get() = false

        /**
         * Index of a photo that will be displayed initially.
         */
        abstract val initialPhotoIndex: Int

        /**
         * Number of photos to be displayed in the gallery.
         */
        abstract val gallerySize: GallerySize

        /**
         * Sort type.
         */
        abstract val sortType: GallerySortType

        /**
         * True if the author profile can be opened, false otherwise.
         */
        val canOpenAuthorProfile
            get() = this is Poi

    }


    /**
     * Defines gallery size.
     */
    sealed class GallerySize : Parcelable {

        /**
         * We don't know how many photos gallery will contain in advance.
         */
        @Parcelize
        object Unknown : GallerySize()

        /**
         * Exact number of photos.
         * @param numPhotos Number of photos in the gallery
         */
        @Parcelize
        data class Exact(val numPhotos: Int) : GallerySize()

    }


    /**
     * Lazy defers the provider call until the first get(), and every later get() returns that same
     * instance. The view model comes from the fragment's viewModelStore, so it survives
     * configuration changes.
     */
    @Inject
    lateinit var _viewModel: Lazy<IPhotoGalleryViewModel>

    @Inject
    lateinit var _bindableView: Lazy<IPhotoGalleryView>

    @Inject
    @Named
    lateinit var _viewActions: Lazy<IPhotoGalleryViewActions>

    /**
     * Each access goes through Lazy.get(), so the view model is only created when first read, not
     * during injection.
     */
    override val viewModel
        get() = _viewModel.get()

    override val bindableView: IBindableView<IPhotoGalleryViewModel, IPhotoGalleryViewActions>
        get() = _bindableView.get()

    override val viewActions
        get() = _viewActions.get()

}
