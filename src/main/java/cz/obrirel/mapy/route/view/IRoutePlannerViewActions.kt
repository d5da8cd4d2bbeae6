package cz.obrirel.mapy.route.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapapp.route.closure.RouteClosure
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.systemreport.data.SystemReport

/**
 * Various actions in route planner view.
 */
interface IRoutePlannerViewActions : IViewActions, IRoutePartViewCallbacks {
	/**
	 * User clicked on direction button.
	 */
	fun onDirectionButtonClicked()
	
	/**
	 * Show navigation view.
	 */
	fun onNavigationButtonClicked()
	
	/**
	 * User clicked on button to add route part.
	 */
	fun onAddPartButtonClicked()
	
	/**
	 * User clicked on route settings button.
	 */
	fun onRouteSettingsClicked()

	/**
	 * User clicked on route closure.
	 */
	fun onClosureClicked(routeClosure: RouteClosure)
	
	/**
	 * User clicked on button to collapse/expand card.
	 */
	fun onCardToggleClicked()
	
	/**
	 * Change route type.
	 */
	fun changeRouteType(routeType: RouteType)
	
	/**
	 * User clicked close icon in header.
	 */
	fun onCloseButtonClicked()
	
	/**
	 * Toggle route alternatives.
	 */
	fun toggleAlternatives()
	
	/**
	 * Select route alternative programmatically.
	 */
	fun selectRoute(index: Int)
	
	/**
	 * Open dialog with departure time.
	 */
	fun selectDepartureTime()
	
	/**
	 * Share route.
	 */
	fun share()
	
	/**
	 * Save route to favourites.
	 */
	fun saveToFavourites()
	
	/**
	 * Export route.
	 */
	fun exportRoute()
	
	/**
	 * Report problem with service.
	 */
	fun reportProblem(report: SystemReport)
	
	/**
	 * Show weather information.
	 */
	fun showWeatherOnMap()
}
