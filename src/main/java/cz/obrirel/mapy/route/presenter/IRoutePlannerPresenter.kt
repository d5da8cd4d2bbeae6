/*
 * Contract between the route planner view and its presenter. It exposes route state for binding,
 * including settings, paid countries, plannability, navigability, a save-needed flag and a weather
 * model. It also offers commands that edit or reorder route parts, change route type or settings,
 * save or share favourites, and start navigation. It extends IPresenter typed to
 * IRoutePlannerView.
 */
package cz.obrirel.mapy.route.presenter

import androidx.databinding.ObservableBoolean

import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteCountry
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.view.IRoutePlannerView
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel

interface IRoutePlannerPresenter : IPresenter<IRoutePlannerView> {

    /**
     * Constant string keys declared on the interface so callers and implementations share the same
     * names.
     */
    companion object {
         const val EXTRA_DATA_INFO = "dataInfo"
         const val EXTRA_ROUTE_START = "startPoint"
         const val EXTRA_ROUTE_END = "endPoint"
         const val EXTRA_ROUTE_PASS_POINTS = "passPoints"
         const val EXTRA_START_NAVIGATION = "startNavigation"
         const val EXTRA_ROUTE = "route"
    }

    var viewEnabled: Boolean

    val weatherViewModel: IRouteWeatherViewModel

    /**
     * An ObservableBoolean lets data-bound views react when unsaved changes appear or are cleared.
     */
    val hasChangesToSave: ObservableBoolean

    val paidCountries: List<RouteCountry>

    val routeSettings: RouteSettings

    val isRoutePlannable: Boolean

    val isNavigable: Boolean

    fun changeRouteType(type: RouteType)

    fun changeRouteSettings(settings: RouteSettings)

    fun createNewFavourite()

    fun requestFavouriteSave()

    fun saveFavouriteChanges()

    fun shareRoute()

    fun changeDirection()

    fun retryRoutePlan()

    fun setCriterion(criterion: Int)

    fun startNavigation()

    fun removePart(index: Int)

    fun reorderParts(parts: List<RoutePart>)

    /**
     * When callers omit the index, it defaults to -1.
     */
    fun addPoi(description: PoiDescription, index: Int = -1)

    fun changePoi(description: PoiDescription, index: Int)

    fun openRoutePart(part: RoutePart)

    fun loadRoute(route: MultiRoute)

    /**
     * Turns a RouteError into an ErrorAction the caller can show or act on.
     */
    fun createErrorAction(error: RouteError): ErrorAction

    fun resetRoute()
}
