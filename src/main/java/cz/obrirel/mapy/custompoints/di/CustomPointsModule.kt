/*
 * Builds the three collaborators of the custom points screen: its view model, its card view and
 * its view actions. The view model is one of two kinds, chosen by the fragment's arguments. The
 * view gets a map layer tied to the fragment's lifecycle. The view actions take the view model
 * from provideViewModel as a parameter, so that call comes first. Each method casts the fragment
 * or activity to a concrete type and fails with an exception if the cast does not hold.
 */
package cz.obrirel.mapy.custompoints.di

import android.app.Application
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cz.obrirel.libmapy.MapContext
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.custompoints.CustomPointImageProvider
import cz.obrirel.mapy.custompoints.CustomPointsFragment
import cz.obrirel.mapy.custompoints.view.CustomPointsView
import cz.obrirel.mapy.custompoints.view.CustomPointsViewActions
import cz.obrirel.mapy.custompoints.view.ICustomPointsView
import cz.obrirel.mapy.custompoints.view.ICustomPointsViewActions
import cz.obrirel.mapy.custompoints.viewmodel.BaseCustomPointsViewModel
import cz.obrirel.mapy.custompoints.viewmodel.CustomPointsViewModel
import cz.obrirel.mapy.custompoints.viewmodel.ICustomPointsViewModel
import cz.obrirel.mapy.custompoints.viewmodel.PointViewModel
import cz.obrirel.mapy.custompoints.viewmodel.SharedCustomPointsViewModel
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.favourite.IFavouritesProvider
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.location.LocationController
import cz.obrirel.mapy.map.CardMapFragment
import cz.obrirel.mapy.map.content.ItemMapContent
import cz.obrirel.mapy.map.content.connectWithLifecycle
import cz.obrirel.mapy.mymaps.IMyMapsActions
import cz.obrirel.mapy.poidetail.PoiMarkContent
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.share.ISharedUrlDecoder
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.PoiUtils

object CustomPointsModule {

    /**
     * Throws RuntimeException at once if the fragment has no arguments. ViewModelProvider keys the
     * model by the BaseCustomPointsViewModel class, so the factory runs only when no model is
     * stored for this fragment yet. Later calls return the stored model, even if the arguments
     * have changed since.
     */
    fun provideViewModel(fragment: Fragment, favouritesProvider: IFavouritesProvider, urlDecoder: ISharedUrlDecoder): ICustomPointsViewModel {
        val arguments = fragment.arguments ?: throw RuntimeException("Fragment doesn't contains arguments!")
        // The SavedStateHandle passed to create comes from the fragment's saved state registry.
        // The null default arguments mean the handle starts with no extra defaults.
        return ViewModelProvider(fragment, object : AbstractSavedStateViewModelFactory(fragment, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // Arguments with "pointsId", such as pointsId and account, give
                // CustomPointsViewModel; any others give SharedCustomPointsViewModel read from
                // "pointsUrl". The !! operators throw NullPointerException when the needed key is
                // absent. The IAccount cast throws if the parcelable is of another type.
                val model: BaseCustomPointsViewModel = if (arguments.containsKey("pointsId")) {
                    CustomPointsViewModel(fragment.requireContext().applicationContext as Application, handle, arguments.getString("pointsId")!!, arguments.getParcelable<Parcelable>("account")!! as IAccount, favouritesProvider)
                } else {
                    // The shared branch needs the fragment to be a CustomPointsFragment, whose
                    // cachedSharedPoints it reuses; any other fragment type throws
                    // ClassCastException.
                    SharedCustomPointsViewModel(fragment.requireContext().applicationContext as Application, handle, arguments.getString("pointsUrl")!!, (fragment as CustomPointsFragment).cachedSharedPoints, urlDecoder)
                }
                // The unchecked cast holds because the only class ever requested is
                // BaseCustomPointsViewModel, which both branches extend.
                return model as T
            }
        })[BaseCustomPointsViewModel::class.java] as ICustomPointsViewModel
    }

    fun provideView(mapContext: LiveData<MapContext>, fragment: Fragment, locationController: LocationController, flowController: IUiFlowController, mapStats: IMapStats, poiMarkController: PoiMarkContent): ICustomPointsView {
        val provider = CustomPointImageProvider(fragment.requireContext())
        // The map layer is named "customPoints" and draws markers with the image provider. It
        // places each item at its poi location and compares items with PoiUtils.isSamePoi.
        val poisMapController = ItemMapContent(locationController, "customPoints", provider,
                object : ItemMapContent.IItemInfoProvider<PointViewModel> {
                    override fun getLocation(item: PointViewModel): AnuLocation = item.poi.location
                    override fun isSame(item1: PointViewModel, item2: PointViewModel): Boolean = PoiUtils.isSamePoi(item1.poi, item2.poi)
                }, poiMarkController).connectWithLifecycle(mapContext, fragment)
        return CustomPointsView(locationController, poisMapController, flowController, mapStats)
    }

    fun provideViewActions(fragment: Fragment, uiFlowController: IUiFlowController, viewModel: ICustomPointsViewModel, favouritesEditor: IFavouritesEditor, shareService: IShareService, favouriteActions: IMyMapsActions): ICustomPointsViewActions {
        // Needs the host activity to be an AppCompatActivity and the fragment to be a
        // CardMapFragment; otherwise it throws ClassCastException.
        return CustomPointsViewActions(fragment.requireActivity() as AppCompatActivity, viewModel, favouritesEditor, shareService, fragment as CardMapFragment,
                uiFlowController, favouriteActions)
    }
}
