/*
 * Lists the actions a route planner screen can trigger, adding toggles, route type changes,
 * sharing, navigation and departure time selection to the generic view actions and route part
 * callbacks.
 */
package cz.obrirel.mapy.route

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.view.IRoutePartViewCallbacks

interface IRoutePlannerViewActions : IViewActions, IRoutePartViewCallbacks {

    fun setTrafficMap(enabled: Boolean)
    fun onAddPartButtonClicked()
    fun onCloseButtonClicked()
    fun changeRouteType(routeType: RouteType)
    fun onRouteSettingsClicked()
    fun onNavigationButtonClicked()
    fun onCardToggleClicked()
    fun share()
    fun saveToFavourites()
    fun showWeatherOnMap()
    fun selectDepartureTime()
    fun onDirectionButtonClicked()
}
