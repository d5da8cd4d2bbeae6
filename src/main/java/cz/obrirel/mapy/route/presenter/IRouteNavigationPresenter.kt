/*
 * Declares what a route planner presenter offers its IRoutePlannerView: string keys for passed
 * route data, the weather view model, route settings and paid countries. It also declares
 * operations that edit the route's points and parts, switch the route type or criterion, save
 * favourites, share the route and start navigation.
 */
package cz.obrirel.mapy.route.presenter

import androidx.databinding.ObservableBoolean
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapy.app.ErrorAction
import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.route.data.RouteCountry
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RoutePart
import cz.obrirel.mapy.route.data.RouteSettings
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.view.IRoutePlannerView
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel

interface IRouteNavigationPresenter : IPresenter<IRoutePlannerView> {
    /**
     * Keys under which a route, its start, pass and end points, data info and a start-navigation
     * flag are passed.
     */
    companion object {
        const val EXTRA_ROUTE = "route"
        const val EXTRA_ROUTE_START = "startPoint"
        const val EXTRA_ROUTE_PASS_POINTS = "passPoints"
        const val EXTRA_ROUTE_END = "endPoint"
        const val EXTRA_DATA_INFO = "dataInfo"
        const val EXTRA_START_NAVIGATION = "startNavigation"
    }

    val weatherViewModel: IRouteWeatherViewModel

    val routeSettings: RouteSettings

    val paidCountries: List<RouteCountry>

    var viewEnabled: Boolean

    /**
     * index defaults to -1 when the caller gives no position.
     */
    fun addPoi(poi: IPoi, index: Int = -1)

    fun changePoi(poi: IPoi, index: Int)

    fun removePart(part: RoutePart)

    fun reorderParts(parts: List<RoutePart>)

    fun openRoutePart(part: RoutePart)

    fun changeDirection()

    fun changeRouteType(routeType: RouteType)

    fun setCriterion(criterion: Int)

    /**
     * Returns an Int criterion for the given route type, the same kind of value setCriterion
     * takes.
     */
    fun getCurrentCriterionForRouteType(routeType: RouteType): Int

    fun changeRouteSettings(settings: RouteSettings)

    fun saveFavouriteChanges()

    fun requestFavouriteSave()

    fun createNewFavourite()

    fun retryRoutePlan()

    fun isNavigable(): Boolean

    fun createErrorAction(error: RouteError): ErrorAction

    fun resetRoute()

    fun getHasChangesToSave(): ObservableBoolean

    fun shareRoute()

    fun startNavigation()
}
