/*
 * Drives a trip-planning screen that starts from one point, lets the user pick a route type and
 * trip variant, and saves the result as a favourite. Each setter records the choice in local state
 * and calls requestRoute, which builds a single-part MultiRoute with TripSettings and hands it to
 * the route planner provider. The provider's planned route and schedule flow back through LiveData
 * chains that derive the elevation chart, summary, trip variants, POIs and error reports. Offline
 * services are connected on creation and disconnected in onCleared. Save operations run in
 * saveJob, and onUnbind cancels it.
 */
package cz.obrirel.mapy.trip.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.libmapy.core.jni.datatype.IntPair
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.Trip
import cz.obrirel.mapapp.route.TripSettings
import cz.obrirel.mapy.R
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.favourite.IFavouritesEditor
import cz.obrirel.mapy.kexts.consume
import cz.obrirel.mapy.kexts.consumeNonNull
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.getElevation
import cz.obrirel.mapy.kexts.getStart
import cz.obrirel.mapy.kexts.isNavigateAble
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.livedata.LogicOrLiveData
import cz.obrirel.mapy.map.content.route.RouteMapContent.RouteDescriptor
import cz.obrirel.mapy.mymaps.data.FavouriteDescription
import cz.obrirel.mapy.mymaps.gpx.IGpxExportActions
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.resolver.IRouteNameResolver
import cz.obrirel.mapy.route.viewmodel.IRouteWeatherViewModel
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel
import cz.obrirel.mapy.route.viewmodel.RouteSummaryViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.share.ISharedUrlEncoder
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.mapy.trip.data.ITripPlannerPreferences
import cz.obrirel.mapy.trip.viewmodel.ITripPlannerViewModel.TripVariants
import cz.obrirel.mapy.utils.unit.IUnitFormats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implementation of [ITripPlannerViewModel]
 */
class TripPlannerViewModel(
		private val context: Application,
		private val routePlannerProvider: IRoutePlannerProvider,
		private val favouriteEditor: IFavouritesEditor,
		private val shareService: IShareService,
		private val tripPlannerPreferences: ITripPlannerPreferences,
		private val unitFormats: IUnitFormats,
		private val poiImageSourceCreator: PoiImageSourceCreator,
		private val appSettings: IAppSettings,
		private val elevationProvider: ElevationProvider,
		private val sharedUrlEncoder: ISharedUrlEncoder,
		private val gpxExportActions: IGpxExportActions,
		private val routeNameResolver: IRouteNameResolver
) : ViewModel(), ITripPlannerViewModel {

    /**
     * Start point used by requestRoute. It is replaced by setTrip, setPoi and by resolved POIs
     * collected in init.
     */
    private var currentPoi: PoiDescription? = null
    /**
     * Holds only the most recently launched save. Launching another save overwrites the reference
     * without cancelling the earlier job.
     */
    private var saveJob: Job? = null
    /**
     * Wraps the provider's selected route with no extra data. Elevation, summary, variants and the
     * selected variant all derive from this, not from the schedule.
     */
    private val plannedRoute: LiveData<RouteDescriptor?> = routePlannerProvider.planedRoutes.map {
        it?.let { result -> RouteDescriptor(result.selectedRoute, null) }
    }
    private val routeSchedule = routePlannerProvider.routeSchedule.map { route ->
        route?.let { RouteDescriptor(route, null) }
    }
    /**
     * Built from both the route schedule and the planned route. Favourite saving, URL generation,
     * isNavigable and tripPois read this combined value.
     */
    override val routeDescriptor: LiveData<RouteDescriptor?> = MediatorLiveData<RouteDescriptor?>().apply {
        consume(routeSchedule)
        consume(plannedRoute)
    }

    /**
     * switchMap starts a new builder for every planned route. It emits null first so a stale chart
     * is cleared, then resolves elevation on IO. On failure it only logs, so the value stays null.
     */
    override val elevationViewModel : LiveData<ElevationViewModel?> = plannedRoute.switchMap { descriptor ->
        liveData {
            emit(null)
            descriptor?.let {
                withContext(Dispatchers.IO) {
                    val result = elevationProvider.resolveElevation(it.route)
                    if (result.isOk) {
                        val elevation = result.data.getElevation()
                        emit(ElevationViewModel(elevation, unitFormats))
                    } else {
                        Log.e("TripPlannerViewModel", "Elevation error: ${result.exception?.what()}")
                    }
                }
            }
        }
    }

    override val routeWeatherViewModel : IRouteWeatherViewModel = routePlannerProvider.routeWeatherViewModel

    /**
     * Rebuilt for each planned route, and null when there is no route.
     */
    override val routeSummaryViewModel = plannedRoute.map { descriptor -> descriptor?.let { RouteSummaryViewModel(context, unitFormats, descriptor.route) } }
    /**
     * Replaced by each requestRoute with a view model for the single start part at index 0.
     */
    override var start = MutableLiveData<RoutePartViewModel>()
    /**
     * False whenever waypoints are set, because requestRoute derives it from waypoints.isEmpty().
     */
    override val isTripVariantSelectionEnabled = MutableLiveData<Boolean>(true)
    /**
     * True while an error report is being built. This flag is fed together with the provider's
     * planning flag into both progress outputs below.
     */
    private val isErrorReportInProgress = MutableLiveData<Boolean>(false)
    override val isPlanInProgress = LogicOrLiveData().apply {
        addSource(routePlannerProvider.isRoutePlanInProgress)
        addSource(isErrorReportInProgress)
    }
    override val isRoutePlanInProgress = LogicOrLiveData().apply {
        addSource(routePlannerProvider.isRoutePlanInProgress)
        addSource(isErrorReportInProgress)
    }
    /**
     * False for a null descriptor as well as for a route that is not planned.
     */
    override val isRoutePlanned = routeDescriptor.map {
        it?.route != null && it.route.isPlanned
    }

    /**
     * Synchronous read of the current descriptor that gives false when no route is present.
     */
    override val isNavigable: Boolean get() {
        return routeDescriptor.value?.route?.isNavigateAble ?: false
    }

    /**
     * A non-null error starts a builder that raises the report flag, then generates the share URL
     * on IO and re-emits the error with that URL attached. The flag is cleared with postValue
     * because that code runs off the main thread. A null error clears the flag and switches to an
     * empty LiveData, so nothing is emitted.
     */
    override val error: LiveData<RouteError> = routePlannerProvider.routeError.switchMap { error: RouteError? ->
        if (error != null) {
            liveData {
                isErrorReportInProgress.value = true
                withContext(Dispatchers.IO) {
                    val source = error.source
                    val info = error.error
                    val message = error.params
                    val url = generateRouteUrl()
                    emit(RouteError(source, info, message, url))
					isErrorReportInProgress.postValue(false)
                }
            }
        } else {
            isErrorReportInProgress.value = false
            MutableLiveData()
        }
    }

    /**
     * Summarises the variants of the start part's trip by formatting the first and last IntPair
     * with formatDistanceInTime. For example, three variants give TripVariants(3, text of item 0,
     * text of item 2), and one variant uses the same item for both texts. An absent or empty list
     * gives null.
     */
    private val plannedTripVariants: LiveData<TripVariants?> = plannedRoute.map { descriptor->
        val trip: Trip? = descriptor?.route?.getStart()?.trip
        val variants  = trip?.routeVariants
        val count = variants?.size() ?: 0
        if (variants != null && count > 0) {
            val first: IntPair = variants.get(0)
            val last: IntPair = variants.get(count - 1)
            val firstTripText: String = unitFormats.formatDistanceInTime(first.first.toLong(), first.second.toLong())
            val lastTripText: String = unitFormats.formatDistanceInTime(last.first.toLong(), last.second.toLong())
            TripVariants(count, firstTripText, lastTripText)
        } else {
            null
        }
    }
    /**
     * Non-null summaries always pass through. A null passes only when resetVariants is set, so a
     * replanning gap keeps the old variants visible. Forwarding any value clears the flag, and
     * setTrip, setRouteType and setPoi set it again.
     */
    override val tripVariants: LiveData<TripVariants?> = MediatorLiveData<TripVariants?>().apply {
        addSource(plannedTripVariants) {
            if (it != null || resetVariants) {
                resetVariants = false
                value = it
            }
        }
    }

    /**
     * Initial value -1, the same value setPoi uses to request no specific variant.
     */
    val requestedTripVariant = MutableLiveData(-1)
    /**
     * Trip index reported by the planned route, which feeds selectedTripVariant alongside explicit
     * requests.
     */
    private val plannedTripVariant = plannedRoute.map { descriptor ->
        descriptor?.route?.getStart()?.trip?.tripIndex
    }
    /**
     * Read by requestRoute as the criterion index, falling back to -1 when unset.
     */
    override val selectedTripVariant = MediatorLiveData<Int>().apply {
        consumeNonNull(requestedTripVariant)
        consumeNonNull(plannedTripVariant)
    }

    /**
     * Starts from the stored default. setRouteType also writes the default back, while setTrip
     * does not.
     */
    override val routeType = MutableLiveData(tripPlannerPreferences.defaultRouteType)
    override val tripPois = 
        routeDescriptor.map { descriptor ->
            val trip = descriptor?.route?.getStart()?.trip
            // No trip gives an empty list, but a trip without routePois gives null.
            if (trip == null) return@map emptyList<PoiDescription>()

            trip.routePois?.let {
                (0 until it.size()).map { i -> it.get(i).toPoiDescription() }
            }
        }
    override val hasChangesToSave = MutableLiveData(false)
    /**
     * Origin starts as Unknown. User-driven changes switch it to App, and setTrip takes the
     * caller's value.
     */
    override var dataInfo = DataInfo.Builder(ItemOrigin.Unknown).build()
    override val favouriteDescription = MutableLiveData<FavouriteDescription?>()
    /**
     * An empty string means no waypoints, which re-enables variant selection.
     */
    private var waypoints = ""
    private var resetVariants = true
    override val mapStyleOffer = routeType.map { routeType ->
        routeType?.getPreferredMapStyle()
    }

    /**
     * The POI collection lives for the whole viewModelScope. connectOfflineServices is paired with
     * the disconnect call in onCleared.
     */
    init {
        viewModelScope.launch {
            routePlannerProvider.resolvedPois.collect {
                setResolvedPoi(it.poi)
            }
        }

        routePlannerProvider.connectOfflineServices()
    }

    override fun onBind() {
        super.onBind()
    }

    /**
     * gets current selected poi
     */
    override fun getPoi(): PoiDescription? = currentPoi

    /**
     * Replaces all planner inputs at once and plans immediately. RouteType.None falls back to the
     * stored default.
     */
    override fun setTrip(poi: PoiDescription?, tripVariantNo: Int, routeType: RouteType, waypoints: String, dataInfo: DataInfo) {
        this.currentPoi = poi
        selectedTripVariant.value = tripVariantNo
        this.routeType.value =
			if (routeType == RouteType.None)
				tripPlannerPreferences.defaultRouteType 
			else 
				routeType
		this.waypoints = waypoints
        this.dataInfo = dataInfo
        resetVariants = true
        requestRoute()
    }

    /**
     * choose route type
     *
     * @param routeType selected route type
     */
    override fun setRouteType(routeType: RouteType) {
        // Marks the data as app-originated. Changes count as unsaved only when the current
        // favourite is owned.
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
        this.routeType.value = routeType
        hasChangesToSave.value = favouriteDescription.value?.isOwnedFavourite == true
        tripPlannerPreferences.defaultRouteType = routeType
        resetVariants = true
        requestRoute()
    }

    /**
     * change current poi
     *
     * @param poi current poi, can be unresolved
     */
    override fun setPoi(poi: PoiDescription?) {
        // A new start point drops the chosen variant to -1 and clears waypoints, so variant
        // selection is enabled again.
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
        currentPoi = poi
        selectedTripVariant.value = -1
        waypoints = ""
        resetVariants = true
        requestRoute()
    }

    /**
     * request for create route with selected settings
     */
    override fun requestRoute() {
        // Snapshots the current inputs. A missing POI becomes an empty Poi() and a missing route
        // type becomes the stored default.
        val tripPoi = currentPoi
        val criterionIndex = selectedTripVariant.value ?: -1
        val tripRouteType: RouteType = routeType.value ?: tripPlannerPreferences.defaultRouteType
        val routePart = RoutePart(tripPoi?.toNativePoi() ?: Poi())
        routePart.tripSettings = TripSettings(
			RouteType.resolveTripCriterionByRouteType(tripRouteType), criterionIndex, waypoints
		)

        val route = MultiRoute(arrayListOf(routePart), 0)

        // Title rule: no POI gives the start hint, an untitled POI gives the map-position text,
        // and otherwise the POI title is used.
        val title = when {
			tripPoi == null -> context.getString(R.string.trip_start_hint)
			tripPoi.title.isEmpty() -> context.getString(R.string.txt_map_position)
			else -> tripPoi.title
		}
		
		// Location text rule: no POI gives empty text, a non-location POI with a subtitle shows
		// that subtitle, and anything else is formatted as GPS using the app's coordinate format.
		val locationText = when {
			tripPoi == null -> ""
			tripPoi.poiId.isLocation.not() && tripPoi.subtitle.isNotEmpty() -> tripPoi.subtitle
			else -> unitFormats.formatGPS(tripPoi.location, appSettings.gpsFormat)
		}
		
		val hint = context.getString(R.string.trip_start) 
        val roleImageSource = poiImageSourceCreator.createImageSource(tripPoi, true)
        start.value =
            RoutePartViewModel(
				routePart, hint, title, locationText,
				isStart = true,
				isEnd = false,
				index = 0,
				imageSource = roleImageSource
            )
        isTripVariantSelectionEnabled.value = waypoints.isEmpty()

        // setRoute is called before requestPlan, so the plan request follows the route just built.
        routePlannerProvider.setRoute(route)
        routePlannerProvider.requestPlan(IRoutePlannerProvider.RouteConsumer.PhoneApp, false)
    }

    /**
     * set trip variant
     *
     * @param tripVariantNumber selected trip variant
     */
    override fun setTripVariant(tripVariantNumber: Int) {
        // Only records the variant. It is sent to the planner on the next requestRoute.
        dataInfo = DataInfo.Builder(ItemOrigin.App).build()
        selectedTripVariant.value = tripVariantNumber
        hasChangesToSave.value = favouriteDescription.value?.isOwnedFavourite == true
    }

    /**
     * save route as new favourite
     */
    override fun createNewFavourite() {
		// Does nothing when no route is shown. Otherwise it always creates a new favourite and
		// loads its description, which clears the unsaved flag.
		val descriptor = routeDescriptor.value ?: return

        saveJob = viewModelScope.launchMain {
			val favorite = favouriteEditor.save(descriptor.route, dataInfo, "tripPlannerExitDialog").getOrThrow()
            favouriteDescription.value = favouriteEditor.loadFavouriteDescription(favorite).getOrThrow()
            hasChangesToSave.value = false
        }
    }

    /**
     * apply changes to current favourite
     */
    override fun saveFavouriteChanges() {
        // With no current favourite the route is saved as new. Otherwise the existing favourite's
        // id is updated with the current route.
        val descriptor = routeDescriptor.value ?: return

        val existing = favouriteDescription.value
        if (existing == null) saveJob = viewModelScope.launchMain {
            // save the route as a new favourite
            val favorite = favouriteEditor.save(descriptor.route, dataInfo, "tripPlannerExitDialog").getOrThrow()
            favouriteDescription.value = favouriteEditor.loadFavouriteDescription(favorite).getOrThrow()
            hasChangesToSave.value = false
		}

		// if the favorite existed previously, modify it
        existing?.let { fav ->
			saveJob = viewModelScope.launchMain {
				val favorite = favouriteEditor.saveChanges(fav.id, descriptor.route, dataInfo, "tripPlannerExitDialog").getOrThrow()
				favouriteDescription.value = favouriteEditor.loadFavouriteDescription(favorite).getOrThrow()
				hasChangesToSave.value = false
			}
		}
    }

    /**
     * Requests saving a favourite for currently displayed route
     */
    override fun requestFavouriteSave() {
		// Creates a new favourite when none is loaded or nothing has changed. Only a changed,
		// existing favourite goes through saveChangeOrCreate with its id.
		val descriptor = routeDescriptor.value ?: return
		val favourite = favouriteDescription.value
		
		saveJob = viewModelScope.launchMain {
			val saved = if (favourite == null || hasChangesToSave.value != true) {
				favouriteEditor.save(descriptor.route, dataInfo, "tripPlanner").getOrThrow()
			} else {
				favouriteEditor.saveChangeOrCreate(favourite.id, descriptor.route, dataInfo).getOrThrow()
			}
			
			favouriteDescription.value = favouriteEditor.loadFavouriteDescription(saved).getOrThrow()
			hasChangesToSave.value = false
		}
    }
    
    /**
     * Sets the loaded favourite directly and leaves hasChangesToSave untouched.
     */
    override fun setFavouriteDescription(description: FavouriteDescription?) {
    	favouriteDescription.value = description
    }

    override fun onUnbind() {
        super.onUnbind()
        // Cancels only the save referenced by saveJob.
        saveJob?.cancel()
    }

    /**
     * generate link for current route
     *
     * @return route url
     */
    private suspend fun generateRouteUrl(): String {
		// Returns an empty string when there is no route or when encoding fails. Failures are
		// logged rather than thrown.
		val route = routeDescriptor.value?.route ?: return ""
		
		return withContext(Dispatchers.IO) {
			sharedUrlEncoder.encode(route).onFailure {
				Log.e("RoutePlannerViewModel", it.toString())
			}.getOrDefault("")
		}
    }

    /**
     * Updates currentPoi so the next requestRoute uses the resolved POI, and passes a non-null POI
     * on to the current start view model.
     */
    private fun setResolvedPoi(resolvedPoi: PoiDescription?) {
        currentPoi = resolvedPoi
        resolvedPoi?.let { start.value?.setResolvedPoi(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Releases the offline services connected in init.
        routePlannerProvider.disconnectOfflineServices()
    }

}
