/*
 * Builds the objects the my-maps screens depend on: map layers, view models, views and action
 * handlers, each made from a fragment plus collaborators passed in. Most map layers are
 * ItemMapContent instances that pair a marker texture provider with an item info provider and are
 * then bound to the fragment's lifecycle and a LiveData of the map context. Some view models come
 * from ViewModelProvider with a factory that captures fragment arguments, so repeated calls on one
 * fragment store return the cached instance; others are constructed afresh on every call.
 * Screen-specific providers choose their variant by which argument keys are present, and throw
 * when a required key is missing. The remaining functions only expose an implementation as its
 * interface.
 */
package cz.obrirel.mapy.mymaps.di

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.kommons.kexts.dp
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.MapApplication
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.viewactions.IPhotoGalleryViewActions
import cz.obrirel.mapy.gallery.viewactions.PhotoGalleryViewActions
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.map.content.PoiReviewInfoProvider
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.marker.DrawableMarkerTexture
import cz.obrirel.mapy.map.marker.IMarkerTextureSourceProvider
import cz.obrirel.mapy.map.marker.MarkerSize
import cz.obrirel.mapy.map.marker.PoiReviewMarkerProvider
import cz.obrirel.mapy.mvvm.CardViewActions
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.MyItemMapMarkProvider
import cz.obrirel.mapy.mymaps.MyMapsActions
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.data.IOnBoardingPreferences
import cz.obrirel.mapy.mymaps.data.OnBoardingPreferences
import cz.obrirel.mapy.mymaps.data.folder.SharedFolderSource
import cz.obrirel.mapy.mymaps.list.MyMapsListViewModelBuilder
import cz.obrirel.mapy.mymaps.list.viewmodel.ActivityItemViewModel
import cz.obrirel.mapy.mymaps.list.viewmodel.IItemViewModel
import cz.obrirel.mapy.mymaps.screen.activity.MyActivityFragment
import cz.obrirel.mapy.mymaps.screen.activity.view.IMyActivityView
import cz.obrirel.mapy.mymaps.screen.activity.view.MyActivityView
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.FavouriteActivityViewModel
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.IMyActivityViewModel
import cz.obrirel.mapy.mymaps.screen.activity.viewmodel.SharedActivityViewModel
import cz.obrirel.mapy.mymaps.screen.folder.MyFolderFragment
import cz.obrirel.mapy.mymaps.screen.folder.livedata.FavouriteFolderInfoLiveData
import cz.obrirel.mapy.mymaps.screen.folder.view.IMyFolderView
import cz.obrirel.mapy.mymaps.screen.folder.view.MyFolderView
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.FavouriteFolderViewModel
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.IMyFolderViewModel
import cz.obrirel.mapy.mymaps.screen.folder.viewmodel.SharedFolderViewModel
import cz.obrirel.mapy.mymaps.screen.login.IMyMapsLoginViewActions
import cz.obrirel.mapy.mymaps.screen.login.MyMapsLoginViewActions
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.IMyActivitiesViewModel
import cz.obrirel.mapy.mymaps.screen.myactivities.viewmodel.MyActivitiesViewModel
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.IMyPlacesViewModel
import cz.obrirel.mapy.mymaps.screen.myplaces.viewmodel.MyPlacesViewModel
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiSelectionView
import cz.obrirel.mapy.mymaps.screen.selection.view.IMultiselectionViewActions
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionView
import cz.obrirel.mapy.mymaps.screen.selection.view.MultiselectionViewActions
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.IMultiselectionViewModel
import cz.obrirel.mapy.mymaps.screen.selection.viewmodel.MultiselectionViewModel
import cz.obrirel.mapy.mymaps.view.IMyMapsView
import cz.obrirel.mapy.mymaps.view.INotificationSnackbarView
import cz.obrirel.mapy.mymaps.view.MyMapsView
import cz.obrirel.mapy.mymaps.viewmodel.IMyMapsViewModel
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsViewModel
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.IUserPhotosViewModel
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewActions
import cz.obrirel.mapy.publicprofile.photos.UserPhotosViewModel
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.IUserReviewsViewModel
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewActions
import cz.obrirel.mapy.publicprofile.reviews.UserReviewsViewModel
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.tracker.TrackerMapContent
import cz.obrirel.mapy.utils.unit.IUnitFormats
import javax.inject.Named

/**
 * Holds no state; every provider works only from its parameters, and any caching comes from the
 * fragment's ViewModelStore.
 */
object MyMapsModule {

    /**
     * Map layer for the places list; it matches provideFolderMapController except for the
     * "myPlaces" key handed to ItemMapContent.
     */
    @Named
    fun providePlacesMapController(
        mapContext: LiveData<MapContext?>,
        fragment: Fragment,
        locationController: LocationController,
        poiMarkController: PoiMarkContent
    ): ItemMapContent<IItemViewModel> {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // provider may only run while the fragment has a context.
        val info = MyItemMapMarkProvider(fragment.requireContext())
        val viewModel = ItemMapContent<IItemViewModel>(
            locationController,
            "myPlaces",
            info,
            object : ItemMapContent.IItemInfoProvider<IItemViewModel> {
                override fun getLocation(item: IItemViewModel): AnuLocation = item.mark
                override fun isSame(item1: IItemViewModel, item2: IItemViewModel): Boolean {
                    return item1.isSame(item2)
                }
            },
            poiMarkController
        )
        // The caller receives the ItemMapContent returned by connectWithLifecycle, which ties the
        // layer to both the map context LiveData and the fragment.
        return viewModel.connectWithLifecycle(mapContext, fragment)
    }

    /**
     * Same construction as the places layer, keyed "myFolder" instead.
     */
    @Named
    fun provideFolderMapController(
        mapContext: LiveData<MapContext?>,
        fragment: Fragment,
        locationController: LocationController,
        poiMarkController: PoiMarkContent
    ): ItemMapContent<IItemViewModel> {
        val info = MyItemMapMarkProvider(fragment.requireContext())
        val viewModel = ItemMapContent<IItemViewModel>(
            locationController,
            "myFolder",
            info,
            object : ItemMapContent.IItemInfoProvider<IItemViewModel> {
                override fun getLocation(item: IItemViewModel): AnuLocation = item.mark
                override fun isSame(item1: IItemViewModel, item2: IItemViewModel): Boolean {
                    return item1.isSame(item2)
                }
            },
            poiMarkController
        )
        return viewModel.connectWithLifecycle(mapContext, fragment)
    }

    /**
     * Activities layer with an inline marker provider: every marker has the same height, shows the
     * item's activity icon as a small drawable tinted gray, and has no shadow.
     */
    fun provideActivitiesMapController(
        mapContext: LiveData<MapContext?>,
        fragment: Fragment,
        locationController: LocationController,
        poiMarkController: PoiMarkContent
    ): ItemMapContent<ActivityItemViewModel> {
        val context = fragment.requireContext()
        val info = object : IMarkerTextureSourceProvider<ActivityItemViewModel> {
            override fun getMarkerHieght(item: ActivityItemViewModel): Int {
                // The height does not depend on the item; dp(44) is recomputed on each call and
                // toInt truncates any fraction, so 115.5 becomes 115.
                return context.dp(44).toInt()
            }

            override fun getItemImageSource(item: ActivityItemViewModel): AbstractTextureSource {
                return DrawableMarkerTexture(
                    context,
                    MarkerSize.Small,
                    item.activityIcon,
                    R.color.color_icon_gray
                )
            }

            // Returning null gives activity markers no shadow texture.
            override fun getItemImageShadowSource(item: ActivityItemViewModel): AbstractTextureSource? {
                return null
            }
        }

        val infoProvider = object : ItemMapContent.IItemInfoProvider<ActivityItemViewModel> {
            override fun getLocation(item: ActivityItemViewModel): AnuLocation = item.mark
            override fun isSame(item1: ActivityItemViewModel, item2: ActivityItemViewModel): Boolean {
                // Two items count as the same when their favourites have equal ids, even if other
                // fields of the view models differ.
                return item1.favourite.isIdEqual(item2.favourite)
            }
        }

        val viewModel = ItemMapContent<ActivityItemViewModel>(
            locationController,
            "myActivities",
            info,
            infoProvider,
            poiMarkController
        )
        return viewModel.connectWithLifecycle(mapContext, fragment)
    }

    /**
     * The view model is scoped to the fragment's ViewModelStore, so it outlives view recreation
     * while the fragment lives.
     */
    fun provideMyMapsViewModel(
        fragment: Fragment,
        accountManager: IAccountController,
        favouritesProvider: IFavouritesProvider,
        reviewRequestProvider: IReviewRequestProvider
    ): IMyMapsViewModel {
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <V : ViewModel> create(modelClass: Class<V>): V {
                // The factory ignores modelClass and always returns MyMapsViewModel; the unchecked
                // cast holds only because the get call below requests exactly that class.
                return MyMapsViewModel(accountManager, favouritesProvider, reviewRequestProvider) as V
            }
        }

        // ViewModelProvider calls the factory only when the store has no MyMapsViewModel yet;
        // later calls return the stored instance and the passed collaborators are not used.
        val viewModel = ViewModelProvider(fragment, viewModelFactory)
            .get(MyMapsViewModel::class.java)

        return viewModel
    }

    fun provideMyPhotosViewModel(
        fragment: Fragment
    ): IUserPhotosViewModel {
        // With a null factoryProducer the fragment's default factory creates UserPhotosViewModel,
        // so that class must be constructible by it; reading value resolves the lazy at once.
        return fragment.createViewModelLazy(
            UserPhotosViewModel::class,
            factoryProducer = null,
            storeProducer = { fragment.viewModelStore }
        ).value
    }

    /**
     * Same pattern as the photos view model, for UserReviewsViewModel.
     */
    fun provideMyRatingsViewModel(
        fragment: Fragment
    ): IUserReviewsViewModel {
        return fragment.createViewModelLazy(
            UserReviewsViewModel::class,
            factoryProducer = null,
            storeProducer = { fragment.viewModelStore }
        ).value
    }

    fun provideMyFolderViewModel(
        fragment: Fragment,
        favouritesProvider: IFavouritesProvider,
        sharedUrlDecoder: ISharedUrlDecoder,
        listViewModelBuilder: MyMapsListViewModelBuilder,
        unitFormats: IUnitFormats
    ): IMyFolderViewModel {
        // Throws ClassCastException for any other fragment type; afterwards the smart cast gives
        // access to preloadedSource below.
        fragment as MyFolderFragment
        // A "folderId" argument selects the favourite folder branch; missing arguments evaluate to
        // false and fall through to the shared folder branch.
        val isFavourites = fragment.arguments?.containsKey("folderId") ?: false
        return if (isFavourites) {
            // Both account and folderId are required; if either key is absent or holds null, a
            // RuntimeException is thrown.
            val account = fragment.arguments?.getParcelable<IAccount>("account")
                ?: throw RuntimeException("Account required for MyMapsFolder")
            val folderId = fragment.arguments?.getString("folderId")
                ?: throw RuntimeException("Folder id required for MyMapsFolder")

            // The folder info LiveData is built from the same account, folder id and provider as
            // the view model it is handed to.
            val infoProvider = FavouriteFolderInfoLiveData(account, folderId, favouritesProvider, unitFormats)
            // Constructed directly rather than through ViewModelProvider, so each call yields a
            // new instance.
            FavouriteFolderViewModel(account, folderId, favouritesProvider, listViewModelBuilder, infoProvider)
        } else {
            val isShared = fragment.arguments?.containsKey("sharedFolderUrl") ?: false
            if (!isShared) TODO("Jiny FolderViewModel zatim neumime...")

            // A missing URL becomes an empty string instead of failing.
            val url = fragment.arguments?.getString("sharedFolderUrl").orEmpty()

            // A source already held by the fragment is reused when it is a SharedFolderSource; any
            // other type gives null.
            val source = fragment.preloadedSource as? SharedFolderSource

            val factory = object : ViewModelProvider.Factory {
                override fun <V : ViewModel> create(modelClass: Class<V>): V {
                    // The fallback source is created inside create, so it is built only when the
                    // store holds no SharedFolderViewModel yet.
                    val finalSource = source ?: SharedFolderSource(url, null)
                    return SharedFolderViewModel(finalSource, sharedUrlDecoder, unitFormats) as V
                }
            }

            ViewModelProvider(fragment, factory).get(SharedFolderViewModel::class.java)
        }
    }

    fun provideMyTrackViewModel(
        fragment: Fragment,
        unitFormats: IUnitFormats,
        favouritesProvider: IFavouritesProvider,
        sharedUrlDecoder: ISharedUrlDecoder,
        elevationProvider: ElevationProvider
    ): IMyActivityViewModel {
        // Arguments are mandatory here; without them a RuntimeException is thrown before any
        // branch runs.
        val args = fragment.arguments ?: throw RuntimeException("Fragment doesn't contains arguments!")
        // The application context is cast to Application because FavouriteActivityViewModel takes
        // it as its first argument.
        val app = fragment.requireContext().applicationContext as Application
        // "favouriteTrackId" is checked first, so when both keys are present the favourite track
        // branch wins over "trackUrl".
        return if (args.containsKey("favouriteTrackId")) {

            val viewModelFactory = object : ViewModelProvider.Factory {
                override fun <V : ViewModel> create(modelClass: Class<V>): V {
                    // The arguments are read lazily inside create, so on a cached view model they
                    // are not read again.
                    val favouriteId = args.getString("favouriteTrackId").orEmpty()
                    // A missing account throws NullPointerException through the not-null
                    // assertion.
                    val account = args.getParcelable<IAccount>("account")!!
                    return FavouriteActivityViewModel(
                        app,
                        favouriteId,
                        favouritesProvider,
                        account,
                        unitFormats,
                        elevationProvider
                    ) as V
                }
            }

            // This explicit return yields the same value the if expression would; both branches
            // produce an IMyActivityViewModel.
            return ViewModelProvider(fragment, viewModelFactory)
                .get(FavouriteActivityViewModel::class.java)

        } else if (args.containsKey("trackUrl")) {

            // The fragment must be a MyActivityFragment; its cachedSharedTrack is read now and
            // captured by the factory below.
            val cachedTrack = (fragment as MyActivityFragment).cachedSharedTrack

            val viewModelFactory = object : ViewModelProvider.Factory {
                override fun <V : ViewModel> create(modelClass: Class<V>): V {
                    val url = args.getString("trackUrl", "")
                    val trackUrl = cachedTrack
                    // favouriteDesc is optional and passes through as null when absent.
                    val favouriteDesc = args.getParcelable<FavouriteDescription>("favouriteDesc")
                    return SharedActivityViewModel(url, trackUrl, favouriteDesc, unitFormats, sharedUrlDecoder, elevationProvider) as V
                }
            }

            ViewModelProvider(fragment, viewModelFactory)
                .get(SharedActivityViewModel::class.java)

        } else {
            TODO("Umime zatim jen track z oblibenych tras!")
        }
    }

    /**
     * Pass-through binding that exposes the injected implementation as its interface; the other
     * single-line providers below follow the same pattern.
     */
    fun provideMyMapsView(impl: MyMapsView): IMyMapsView {
        return impl
    }

    fun provideMyPhotosViewActions(impl: UserPhotosViewActions): IUserPhotosViewActions {
        return impl
    }

    fun providePhotoGalleryViewActions(impl: PhotoGalleryViewActions): IPhotoGalleryViewActions {
        return impl
    }

    fun provideRatingViewActions(impl: UserReviewsViewActions): IUserReviewsViewActions {
        return impl
    }

    fun providePoiReviewMapController(
        mapContext: LiveData<MapContext?>,
        fragment: Fragment,
        locationController: LocationController,
        poiMarkController: PoiMarkContent
    ): ItemMapContent<UserPoiReview> {
        // PoiReviewMarkerProvider needs the host activity as MapActivity, so the cast throws if
        // the fragment sits in another activity; PoiReviewInfoProvider is passed as a singleton
        // object.
        val mapController = ItemMapContent<UserPoiReview>(
            locationController,
            "myRatings",
            PoiReviewMarkerProvider(fragment.requireActivity() as MapActivity),
            PoiReviewInfoProvider,
            poiMarkController
        )
        return mapController.connectWithLifecycle(mapContext, fragment)
    }

    fun provideOnBoardingPreferences(fragment: Fragment): IOnBoardingPreferences {
        // OnBoardingPreferences wraps the preferences obtained through MapApplication for the
        // fragment's context.
        val preferences = MapApplication.getPreferences(fragment.requireContext())
        return OnBoardingPreferences(preferences)
    }

    fun provideCardViewActions(
        fragment: Fragment,
        flowController: IUiFlowController
    ): CardViewActions {
        // require throws IllegalArgumentException with this message when the fragment is not an
        // ICardView; afterwards the smart cast lets it be passed as one.
        require(fragment is ICardView) { "Passed fragment doesn't implement ICardView!" }
        return CardViewActions(fragment, flowController)
    }

    fun providerMyTrackView(
        mapContext: LiveData<MapContext?>,
        fragment: Fragment,
        locationController: LocationController,
        favouriteActions: IMyMapsActions,
        appUiConstants: AppUiConstants
    ): IMyActivityView {
        // A new AppUi and TrackerMapContent are built on every call; the content is bound to the
        // lifecycle before MyActivityView receives it.
        val ui = AppUi(fragment, appUiConstants)
        val content = TrackerMapContent(fragment.requireContext(), locationController)
            .connectWithLifecycle(mapContext, fragment)
        return MyActivityView(ui, content, favouriteActions)
    }

    fun providerMyFolderView(impl: MyFolderView): IMyFolderView {
        return impl
    }

    fun provideMultiselectionView(impl: MultiselectionView): IMultiSelectionView {
        return impl
    }

    fun provideMultiselectionViewModel(
        fragment: Fragment,
        favouritesProvider: IFavouritesProvider,
        listViewModelBuilder: MyMapsListViewModelBuilder
    ): IMultiselectionViewModel {
        // This provider reads the account under "eAccount", not "account" as the folder and track
        // providers do, so the fragment must store it under this key.
        val account = fragment.arguments?.getParcelable<IAccount>("eAccount")
            ?: throw RuntimeException("No account in arguments")
        // Built directly without a ViewModelStore, so every call creates a separate
        // MultiselectionViewModel.
        return MultiselectionViewModel(account, favouritesProvider, listViewModelBuilder)
    }

    fun provideMultiselectionViewActions(
        impl: MultiselectionViewActions
    ): IMultiselectionViewActions {
        return impl
    }

    fun provideLoginViewActions(impl: MyMapsLoginViewActions): IMyMapsLoginViewActions {
        return impl
    }

    fun provideMyMapsActions(impl: MyMapsActions): IMyMapsActions {
        return impl
    }

    fun provideMyActivitiesViewModel(impl: MyActivitiesViewModel): IMyActivitiesViewModel {
        return impl
    }

    fun provideMyMapsPlacesViewModel(impl: MyPlacesViewModel): IMyPlacesViewModel {
        return impl
    }

    /**
     * The fragment itself acts as the snackbar view; a fragment not implementing
     * INotificationSnackbarView throws ClassCastException.
     */
    fun provideNotificationSnackbarView(fragment: Fragment): INotificationSnackbarView {
        return fragment as INotificationSnackbarView
    }
}
