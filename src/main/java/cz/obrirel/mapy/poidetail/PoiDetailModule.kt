/*
 * Wires the POI detail screen for one fragment as a Dagger module. The view model is taken from
 * the fragment's ViewModelProvider, so its state stays tied to that fragment. That view model, the
 * stats object and the fragment's lifecycle scope are then handed to the view actions, while the
 * view controller feeds the view. Every provider that reads the activity or context from the
 * fragment throws if the fragment is not attached, so these providers must run only while it is
 * attached.
 */
package cz.obrirel.mapy.poidetail

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.IUserInfoProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.gallery.data.PagedGalleryCache
import cz.obrirel.mapy.likes.LikeProvider
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.navigation.INavigation
import cz.obrirel.mapy.navigation.INavigationState
import cz.obrirel.mapy.poidetail.stats.IPoiDetailStats
import cz.obrirel.mapy.poidetail.stats.SznPoiDetailStats
import cz.obrirel.mapy.poidetail.view.IPoiDetailView
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewActions
import cz.obrirel.mapy.poidetail.view.IPoiDetailViewController
import cz.obrirel.mapy.poidetail.view.PoiDetailView
import cz.obrirel.mapy.poidetail.view.PoiDetailViewActions
import cz.obrirel.mapy.poidetail.view.PoiDetailViewController
import cz.obrirel.mapy.poidetail.viewmodel.IPoiDetailViewModel
import cz.obrirel.mapy.poidetail.viewmodel.NativePoiDetailViewModel
import cz.obrirel.mapy.poirating.dispatcher.ReviewDispatchProvider
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.pubtran.IPubtranOpener
import cz.obrirel.mapy.pubtran.PubtranOpener
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.IPhotosStats
import cz.obrirel.mapy.traffic.TrafficFeedbackReporter
import cz.obrirel.mapy.utils.date.IDateFormatter
import cz.obrirel.mapy.utils.unit.IUnitFormats
import dagger.Module
import dagger.Provides
import javax.inject.Provider

@Module
object PoiDetailModule {

    /**
     * ViewModelProvider.get returns the instance already held by the fragment's ViewModelStore
     * when there is one, so the factory runs only on the first request. Later injections reuse
     * that instance and ignore the other arguments passed here.
     */
    @Provides
    fun providePoiDetailViewModel(
        fragment: Fragment,
        mapApp: NMapApplication,
        stats: IPoiDetailStats,
        unitFormats: IUnitFormats,
        appSettings: IAppSettings,
        dateFormatter: IDateFormatter,
        reviewProvider: ReviewProvider,
        favouritesProvider: IFavouritesProvider,
        accountNotifier: IAccountNotifier,
        userInfoProvider: IUserInfoProvider,
        reviewDispatchProvider: ReviewDispatchProvider,
        likeProvider: LikeProvider,
        ratingStats: IPoiRatingStats,
        connectivity: IConnectivityService,
        pagedGalleryCache: PagedGalleryCache,
        resources: Resources
    ): IPoiDetailViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds NativePoiDetailViewModel. The
            // unchecked cast holds only because get below asks for that same class. The
            // application is read from the fragment's activity at creation time, not injected.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                NativePoiDetailViewModel(
                    fragment.requireActivity().application,
                    mapApp,
                    stats,
                    unitFormats,
                    appSettings,
                    dateFormatter,
                    reviewProvider,
                    favouritesProvider,
                    accountNotifier,
                    userInfoProvider,
                    reviewDispatchProvider,
                    likeProvider,
                    ratingStats,
                    pagedGalleryCache,
                    connectivity,
                    resources
                ) as T
        }).get(NativePoiDetailViewModel::class.java)

    /**
     * The injected PoiMarkContent goes in as the view's first argument. The view controller comes
     * from providePoiDetailViewController, which builds it from the fragment's context.
     */
    @Provides
    fun providePoiDetailView(
        poiMarkController: PoiMarkContent,
        poiDetailViewController: IPoiDetailViewController,
        stats: IPoiDetailStats,
        navigationState: INavigationState
    ): IPoiDetailView = PoiDetailView(
        poiMarkController,
        poiDetailViewController,
        stats,
        navigationState
    )

    /**
     * The fragment is cast to PoiDetailFragment, so this provider throws ClassCastException for
     * any other fragment type. Navigation and the traffic reporter arrive as Providers and are
     * resolved only when PoiDetailViewActions asks for them. Coroutines launched on lifecycleScope
     * are cancelled when the fragment is destroyed. closeSearchOnExit is false when the fragment
     * has no arguments bundle or the key is absent, for example a fragment created without
     * arguments.
     */
    @Provides
    fun providePoiDetailViewActions(
        fragment: Fragment,
        flowController: IUiFlowController,
        accountController: IAccountController,
        viewModel: IPoiDetailViewModel,
        favouritesEditor: IFavouritesEditor,
        shareService: IShareService,
        pubtranOpener: IPubtranOpener,
        stats: IPoiDetailStats,
        photosStats: IPhotosStats,
        ratingStats: IPoiRatingStats,
        licenceManager: UserLicenceManager,
        appSettings: IAppSettings,
        navigation: Provider<INavigation>,
        trafficFeedbackReporter: Provider<TrafficFeedbackReporter>
    ): IPoiDetailViewActions = PoiDetailViewActions(
        fragment.requireActivity(),
        flowController,
        accountController,
        viewModel,
        favouritesEditor,
        shareService,
        pubtranOpener,
        stats,
        photosStats,
        ratingStats,
        fragment as PoiDetailFragment,
        licenceManager,
        scope = fragment.lifecycleScope,
        navigation = navigation,
        trafficFeedbackReporter,
        appSettings,
        closeSearchOnExit = fragment.arguments.getSafeBoolean("closeSearchOnExit", false)
    )

    /**
     * requireContext throws if the fragment is not attached when this is provided.
     */
    @Provides
    fun providePoiDetailViewController(
        fragment: Fragment
    ): IPoiDetailViewController = PoiDetailViewController(fragment.requireContext())

    /**
     * The same stats type is injected into the view model, the view and the actions. Each gets the
     * object built here from map stats and the location notifier.
     */
    @Provides
    fun providePoiDetailStats(
        mapStats: IMapStats,
        locationNotifier: ILocationNotifier
    ): IPoiDetailStats = SznPoiDetailStats(mapStats, locationNotifier)

    /**
     * The opener holds the fragment's activity, so it should not outlive that activity.
     */
    @Provides
    fun providePubtranOpener(
        fragment: Fragment
    ): IPubtranOpener = PubtranOpener(fragment.requireActivity())
}
