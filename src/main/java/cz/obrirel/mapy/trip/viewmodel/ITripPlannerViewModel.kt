/*
 * Declares the state and commands the trip planner view binds to. The view reads routeDescriptor,
 * error, tripPois, routeType, mapStyleOffer and the weather model as LiveData, and it writes back
 * through setPoi, setRouteType, setTripVariant, requestRoute and requestFavouriteSave. Favourite
 * state, together with hasChangesToSave, decides how the view shares a route.
 */
package cz.obrirel.mapy.trip.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.map.content.route.RouteMapContent
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.viewmodel.IBaseRoutePlannerViewModel
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel
import cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel
import cz.obrirel.mapy.stats.info.DataInfo

/**
 * Trip planner view model
 */
interface ITripPlannerViewModel : IBaseRoutePlannerViewModel {

	/**
	 * Holds the number of variants and the descriptions of the shortest and longest one; the view
	 * passes the seek bar progress to setTripVariant.
	 */
	data class TripVariants(
		val count: Int,
		val shortestDesc: String,
		val longestDesc: String
	)

	companion object {
		const val DEFAULT_CRITERION = -1
		const val DEFAULT_VARIANT = -1
		const val DEFAULT_WAYPOINTS = ""
	}

	fun getPoi(): PoiDescription?

	fun setPoi(poi: PoiDescription?)

	fun setTrip(poi: PoiDescription?, variant: Int, type: RouteType, waypoints: String, dataInfo: DataInfo)
	fun setTripVariant(variant: Int)

	val isPlanInProgress: LiveData<Boolean>

	val tripVariants: LiveData<TripVariants?>
	val selectedTripVariant: LiveData<Int>
	val isTripVariantSelectionEnabled: LiveData<Boolean>
	val routeType: LiveData<RouteType>
	val tripPois: LiveData<List<PoiDescription>?>

	fun setRouteType(type: RouteType)

	fun requestRoute()

	fun requestFavouriteSave()

	fun createNewFavourite()

	fun setFavouriteDescription( description: FavouriteDescription?)

	fun saveFavouriteChanges()

	val favouriteDescription: LiveData<FavouriteDescription?>

	/** Start point for route */
	val start: LiveData<RoutePartViewModel>

	val routeSummaryViewModel: LiveData<RouteSummaryViewModel?>

	/** Information about fetching error. */
	val error: LiveData<RouteError>

	/** Route weather forecast during time view model **/
	val routeWeatherViewModel: IRouteWeatherViewModel

	/** ViewModel for altitude chart and info **/
	val elevationViewModel: LiveData<ElevationViewModel?>
	val mapStyleOffer: LiveData<String?>
	/**
	 * Drives the map route and the route POIs, and supplies the route for navigation, sharing and
	 * GPX export.
	 */
	val routeDescriptor: LiveData<RouteMapContent.RouteDescriptor?>
	val dataInfo: DataInfo
	/**
	 * The view shares a favourite by its id only when this value is not true.
	 */
	val hasChangesToSave: LiveData<Boolean>
}
