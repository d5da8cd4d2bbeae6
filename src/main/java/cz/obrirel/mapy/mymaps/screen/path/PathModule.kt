/*
 * Builds the parts of the path detail screen for a PathFragment: its view model, its view actions
 * and its map-backed view. provideViewModel reads the fragment's argument bundle and picks one of
 * four helpers by which key is present. Each helper gets its view model through a saved-state
 * factory scoped to the fragment, so repeat calls for the same fragment return the stored
 * instance. provideViewActions takes that view model as a parameter, so the view model has to be
 * built first. provideView ties the tracker and measurement map layers to the map context and to
 * the fragment's lifecycle.
 */
package cz.obrirel.mapy.mymaps.screen.path

import android.app.Application
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import cz.obrirel.libmapy.MapContext
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.utils.LineDecoder
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.app.AppUi
import cz.obrirel.mapy.app.AppUiConstants
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.map.content.measurement.MeasurementMapContent
import cz.obrirel.mapy.map.content.route.WhiteRouteImageProvider
import cz.obrirel.mapy.mvvm.ICardView
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.mymaps.screen.path.view.IPathView
import cz.obrirel.mapy.mymaps.screen.path.view.IPathViewActions
import cz.obrirel.mapy.mymaps.screen.path.view.PathView
import cz.obrirel.mapy.mymaps.screen.path.view.PathViewActions
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.IPathViewModel
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.MeasurementViewModel
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.PathViewModel
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.SharedMeasurementViewModel
import cz.obrirel.mapy.mymaps.screen.path.viewmodel.SharedPathViewModel
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.tracker.TrackerMapContent
import cz.obrirel.mapy.utils.unit.IUnitFormats

import dagger.Lazy

object PathModule {

    /**
     * Creates or reuses the MeasurementViewModel for a stored measurement named by
     * "measurementId". The bundle must also carry an "account" Parcelable that implements
     * IAccount.
     */
    private fun measurementViewModel(
        path: PathFragment,
        favouritesProvider: IFavouritesProvider,
        unitFormats: IUnitFormats
    ): IPathViewModel {
        // Arguments are read when the helper runs, not inside the factory; requireArguments throws
        // if the fragment has no argument bundle.
        val arguments = path.requireArguments()
        // The provider keys the instance by the fragment and the requested class, so create runs
        // only when no MeasurementViewModel is stored yet. Later calls reuse the stored model and
        // do not apply new arguments; the null default-args leaves the factory to rely on the
        // captured bundle only.
        return ViewModelProvider(path, object : AbstractSavedStateViewModelFactory(path, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The !! throws if the key maps to null, even though provideViewModel calls this
                // helper only when the key exists.
                val id: String = arguments.getString("measurementId")!!
                // The cast throws ClassCastException if the stored Parcelable does not implement
                // IAccount.
                val account = arguments.getParcelable<Parcelable>("account")!! as IAccount
                // The application context is used because the view model can outlive the fragment
                // and its activity.
                val appContext = (path.requireContext().applicationContext as Application)
                // The unchecked cast to T holds because get below asks for exactly
                // MeasurementViewModel.
                return MeasurementViewModel(
                    id,
                    appContext,
                    unitFormats,
                    handle,
                    favouritesProvider,
                    account,
                    LineDecoder()
                ) as T
            }
        }).get(MeasurementViewModel::class.java)
    }

    /**
     * Same pattern as measurementViewModel, keyed by "pathId". It passes an elevation provider
     * where the measurement model takes a LineDecoder.
     */
    private fun pathViewModel(
        path: PathFragment,
        favouritesProvider: IFavouritesProvider,
        unitFormats: IUnitFormats,
        elevationProvider: ElevationProvider
    ): IPathViewModel {
        val arguments = path.requireArguments()
        return ViewModelProvider(path, object : AbstractSavedStateViewModelFactory(path, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val id: String = arguments.getString("pathId")!!
                val account = arguments.getParcelable<Parcelable>("account")!! as IAccount
                val appContext = (path.requireContext().applicationContext as Application)
                return PathViewModel(
                    id,
                    appContext,
                    unitFormats,
                    handle,
                    favouritesProvider,
                    account,
                    elevationProvider
                ) as T
            }
        }).get(PathViewModel::class.java)
    }


    /**
     * Builds a view model for a measurement opened from a shared URL. It needs no account, and the
     * URL is decoded with the given ISharedUrlDecoder.
     */
    private fun sharedMeasurementViewModel(
        path: PathFragment,
        favouritesProvider: IFavouritesProvider,
        unitFormats: IUnitFormats,
        elevationProvider: ElevationProvider,
        sharedUrlDecoder: ISharedUrlDecoder
    ): IPathViewModel {
        val arguments = path.requireArguments()
        // The cached value is captured from the fragment when this helper runs. It reaches the
        // view model only if the factory actually creates one.
        val cachedMeasure = path.cachedSharedMeasure
        return ViewModelProvider(path, object : AbstractSavedStateViewModelFactory(path, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val url: String = arguments.getString("measurementUrl")!!
                val appContext = (path.requireContext().applicationContext as Application)
                return SharedMeasurementViewModel(
                    url,
                    cachedMeasure,
                    appContext,
                    unitFormats,
                    favouritesProvider,
                    handle,
                    LineDecoder(),
                    sharedUrlDecoder,
                    elevationProvider
                ) as T
            }
        }).get(SharedMeasurementViewModel::class.java)
    }

    /**
     * Counterpart of sharedMeasurementViewModel for a path opened from the "pathUrl" argument.
     */
    private fun sharedPathViewModel(
        path: PathFragment,
        favouritesProvider: IFavouritesProvider,
        unitFormats: IUnitFormats,
        elevationProvider: ElevationProvider,
        sharedUrlDecoder: ISharedUrlDecoder
    ): IPathViewModel {
        val arguments = path.requireArguments()
        // Captured here for the same reason as cachedMeasure. It is ignored when a
        // SharedPathViewModel already exists for the fragment.
        val cachedPath = path.cachedSharedPath
        return ViewModelProvider(path, object : AbstractSavedStateViewModelFactory(path, null) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                val appContext = (path.requireContext().applicationContext as Application)
                val url: String = arguments.getString("pathUrl")!!
                return SharedPathViewModel(
                    url,
                    cachedPath,
                    appContext,
                    unitFormats,
                    favouritesProvider,
                    handle,
                    elevationProvider,
                    sharedUrlDecoder
                ) as T
            }
        }).get(SharedPathViewModel::class.java)
    }

    /**
     * The keys are checked in a fixed order: pathId, pathUrl, measurementId, measurementUrl, and
     * the first match wins. For example, a bundle with both "pathId" and "measurementUrl" yields a
     * PathViewModel. A bundle with none of them ends in IllegalStateException.
     */
    fun provideViewModel(
        fragment: Fragment,
        favouritesProvider: IFavouritesProvider,
        unitFormats: IUnitFormats,
        elevationProvider: ElevationProvider,
        urlDecoder: Lazy<ISharedUrlDecoder>
    ): IPathViewModel {
        // The helpers read PathFragment's cached shared values, so any other fragment type is
        // rejected up front.
        if (fragment !is PathFragment) throw Exception("Fragment is not path fragment!")

        val bundle = fragment.requireArguments()
        return when {
            bundle.containsKey("pathId") -> pathViewModel(
                fragment,
                favouritesProvider,
                unitFormats,
                elevationProvider
            )
            // urlDecoder.get() is called only in the two URL branches, so the decoder is not
            // obtained for stored paths or measurements.
            bundle.containsKey("pathUrl") -> sharedPathViewModel(
                fragment,
                favouritesProvider,
                unitFormats,
                elevationProvider,
                urlDecoder.get()
            )
            bundle.containsKey("measurementId") -> measurementViewModel(
                fragment,
                favouritesProvider,
                unitFormats
            )
            bundle.containsKey("measurementUrl") -> sharedMeasurementViewModel(
                fragment,
                favouritesProvider,
                unitFormats,
                elevationProvider,
                urlDecoder.get()
            )
            else -> error("No idea which ViewModel to create, probably bad arguments provided to fragment")
        }
    }

    /**
     * Wraps the chosen view model together with the favourites editor, share service and flow
     * controller. The cast throws if the fragment does not implement ICardView.
     */
    fun provideViewActions(
        fragment: Fragment,
        viewModel: IPathViewModel,
        favouriteEditor: IFavouritesEditor,
        shareService: IShareService,
        flowController: IUiFlowController
    ): IPathViewActions =
        PathViewActions(fragment as ICardView, flowController, viewModel, favouriteEditor, shareService)


    /**
     * Assembles the screen's view from the UI helper and two map layers, each bound to the same
     * fragment and map context.
     */
    fun provideView(
        mapContext: LiveData<MapContext?>,
        fragment: Fragment,
        myMapsActions: IMyMapsActions,
        locationController: LocationController,
        appUiConstants: AppUiConstants
    ): IPathView {
        val ui = AppUi(fragment, appUiConstants)

        // The map context LiveData may hold null, so each layer is connected through
        // connectWithLifecycle rather than to a MapContext directly. The tracker layer shares the
        // locationController that PathView also receives.
        val content = TrackerMapContent(fragment.requireContext(), locationController).connectWithLifecycle(
            mapContext,
            fragment
        )

        // The measurement layer draws its route images with a WhiteRouteImageProvider built from
        // the fragment's context.
        val measurementContent = MeasurementMapContent(WhiteRouteImageProvider(fragment.requireContext())).connectWithLifecycle(
            mapContext,
            fragment
        )

        // The view gets the tracker layer and the measurement layer as separate arguments, in that
        // order.
        return PathView(ui, content, measurementContent, myMapsActions, locationController)
    }
}
