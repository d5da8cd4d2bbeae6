/*
 * Holds the state of a trip planned around one POI and publishes it two ways: as LiveData of the
 * planned MultiRoute, and as observable fields for data binding. While it has active observers, it
 * listens to the route planner provider's route, error and progress streams. Each new route fans
 * out into the start-part view model, the trip POI list, the variant selection, the min/max labels
 * and the summary. Once the route is planned, a background elevation load follows. requestTripPlan
 * builds a single-part route and hands it to the provider, and results come back only through
 * those subscriptions.
 */
package cz.obrirel.mapy.trip.data

import android.content.Context
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.kommons.rx.obsOnUI
import cz.obrirel.kommons.rx.safeSubscribe
import cz.obrirel.libmapy.core.jni.datatype.IntPair
import cz.obrirel.mapapp.elevation.ElevationProvider
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.TripSettings
import cz.obrirel.mapy.R
import cz.obrirel.mapy.elevation.ElevationViewModel
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.kexts.getElevation
import cz.obrirel.mapy.kexts.getStart
import cz.obrirel.mapy.kexts.isEmpty
import cz.obrirel.mapy.kexts.isNavigateAble
import cz.obrirel.mapy.kexts.toPoiDescription
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.route.data.RouteError
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.route.viewmodel.RoutePartViewModel
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TripRouteLiveData (
    private val context: Context,
    private val routePlannerProvider: IRoutePlannerProvider,
    internal val unitFormats: IUnitFormats,
    private val tripPlannerPreferences: ITripPlannerPreferences,
    private val poiImageSourceCreator: PoiImageSourceCreator,
    private val mapStats: IMapStats,
    private val appSettings: IAppSettings,
    internal val elevationProvider: ElevationProvider
) : LiveData<MultiRoute?>() {

    /**
     *	POI for which the trip is created
     */
    private var poi: PoiDescription? = null

    /**
     *	default trip variant which should be selected when starting the trip
     */
    var defaultTripVariant: Int = 0

    /**
     * Holds the three provider subscriptions; clear() rather than dispose() keeps it reusable, so
     * each onActive can add fresh ones.
     */
    private val routeDisposables = CompositeDisposable()
    /**
     * Cancelled when a different route arrives or on inactivity, so a stale elevation result
     * cannot overwrite the profile of a newer route.
     */
    private var elevationJob: Job? = null

    val progress = ObservableBoolean()
    val error = MutableLiveData<RouteError>()
    val route = ObservableField<MultiRoute?>()
    val elevationViewModel = ObservableField<ElevationViewModel>()
    val routeWeatherViewModel = routePlannerProvider.routeWeatherViewModel
    val startRoutePart = ObservableField<RoutePartViewModel?>()
    val shortestVariantLabel = ObservableField<String>()
    val longestVariantLabel = ObservableField<String>()

    /**
     * Trip summary
     * If we are displaying variant preview, this summary contains information for the currently previewed variant
     */
    val routeSummary = ObservableField<String>()
    /**
     * Initialised from defaultTripVariant at construction, when it is still 0; assigning
     * defaultTripVariant later does not change this value.
     */
    val tripVariant = ExclusiveLiveData(defaultTripVariant)
    val tripVariantSize = ExclusiveLiveData(0)
    val tripVariantSelectable = ObservableBoolean(false)
    val isNavigable = ObservableBoolean(false)

    /** Route type marked as selected */
    var routeType: RouteType = tripPlannerPreferences.defaultRouteType
        set(value) {
            field = value
            // Mirrors every assignment into routeTypeLiveData; the property initializer bypasses
            // this setter, so routeTypeLiveData copies the initial value itself below.
            routeTypeLiveData.value = value
        }

    /** Route type marked as selected */
    val routeTypeLiveData = MutableLiveData<RouteType>().apply { value = routeType }

    /**
     * POIs marked as part of trip
     */
    val tripPois = MutableLiveData<List<PoiDescription>?>()
    /**
     * Starts true and is recomputed on each route change; it is true whenever tripPois is null or
     * empty.
     */
    val tripPoisEmpty = ObservableBoolean(true)

    fun getPoi(): PoiDescription? {
        return poi
    }

    /**
     * Only stores the POI; no plan is requested until requestTripPlan runs.
     */
    fun setPoi(poi: PoiDescription?) {
        this.poi = poi
    }

    private fun onRouteChanged(route: MultiRoute) {
        // An equal route is ignored, so view models are not rebuilt and the elevation load is not
        // restarted.
        if (value == route) return
        elevationJob?.cancel()
        this.route.set(route)
        value = route

        // The profile already embedded in the route is shown first; loadElevation may replace it
        // once the route is planned.
        val elevationTargetProfile = route.elevation.getElevation()

        elevationViewModel.set(ElevationViewModel(elevationTargetProfile, unitFormats))

        //	get POI of the trip start
        val destRoutePart = route.getStart()
        if(destRoutePart != null) {
            val poiDescription = destRoutePart.poi.toPoiDescription()

            // An empty start part shows a hint as title and a blank subtitle instead of POI data.
            val title = if(destRoutePart.isEmpty()) context.getString(R.string.trip_start_hint) else poiDescription.title
            val subTitle = if(destRoutePart.isEmpty()) "" else {
                // Location-only POIs have no meaningful subtitle, so their coordinates are
                // formatted in the app's chosen GPS format instead.
                if(poiDescription.poiId.isLocationPoiId()) unitFormats.formatGPS(poiDescription.location, appSettings.gpsFormat)
                else poiDescription.subtitle
            }

            val startRouteViewModel = RoutePartViewModel(destRoutePart, context.getString(R.string.trip_start), title, subTitle, visibilityEditIcon = true, visibilityRemoveIcon = true, visibilityDragIcon = 0, imageSource = poiImageSourceCreator.createImageSource(poiDescription, true))
            this.startRoutePart.set(startRouteViewModel)
        }

        val trip = route.getStart()?.trip
        // Copies the native POI list into a Kotlin list; the result is null when the start part,
        // its trip or routePois is missing.
        tripPois.value = trip
			?.routePois
			?.let { pois ->
				val list = ArrayList<PoiDescription>()
				for (i in 0 until pois.size()) {
					val poi: Poi = pois[i]
					list.add(poi.toPoiDescription())
				}
				list
			}
        tripPoisEmpty.set(tripPois.value?.isEmpty() ?: true)

        // These three read the field value, so they must run after value = route above.
        setTripVariants()
        setMinMaxValues()
        setTripInfo()
        // A successful route clears any previous error.
        error.setValue(null)

        isNavigable.set(route.isNavigateAble)
        routeWeatherViewModel.isAvailable.value = route.isPlanned()

        if(route.isPlanned()) loadElevation(route)
    }

    private fun onError(error: RouteError) {
        this.error.value = error
    }

    private fun onProgressChanged(progress: Boolean) {
        this.progress.set(progress)
    }

    /**
     * A negative variant means use the trip's own tripIndex, falling back to 0 when that is
     * negative. For example, variant -1 with tripIndex -1 and three variants shows variant 0. With
     * no variants, the summary is blanked.
     */
    private fun setTripInfo(variant: Int = -1) {
        val trip = value?.routeParts?.get(0)?.trip

        var routeVariant: IntPair? = null
        val routeVariants = trip?.routeVariants
        if (routeVariants != null && routeVariants.size() > 0) {
            routeVariant = when {
                variant >= 0 -> routeVariants.get(variant)
                else -> {
                    val tripIndex = trip!!.tripIndex
                    routeVariants.get(if (tripIndex >= 0) tripIndex else 0)
                }
            }
        }
        if (routeVariant != null) {
            val dist = unitFormats.getLength(routeVariant.first).toString()
            val time = unitFormats.getDuration(routeVariant.second, IUnitFormats.TimeUnit.MinuteWithoutSecs).toString()
            routeSummary.set(context.getString(R.string.route_duration_info_length, time, dist))
        } else routeSummary.set("")
    }

    /**
     * Updates only the summary text; tripVariant is untouched, and the next route change resets
     * the summary to the trip's own index.
     */
    fun setTripVariantPreview(variant: Int){
        setTripInfo(variant)
    }

    /**
     * With no variants, selection is disabled, but size and index are reset only for an empty
     * route; otherwise their previous values stay.
     */
    private fun setTripVariants(){
        val trip = value?.routeParts?.get(0)?.trip
        val mapSize = trip?.routeVariants
        if (mapSize != null && mapSize.size() > 0){
            tripVariantSelectable.set(true)
            tripVariantSize.value = mapSize.size()

            val selectedIndex = trip!!.tripIndex
            tripVariant.value = if(selectedIndex >= 0) selectedIndex else 0
        } else {
            tripVariantSelectable.set(false)
            if(value?.isEmpty == true){
                tripVariantSize.value = 0
                tripVariant.value = 0
            }
        }
    }

    /**
     * The shortest label comes from the first variant entry and the longest from the last; both
     * become empty strings when there are no variants.
     */
    private fun setMinMaxValues(){
        val mapSize = value?.routeParts?.get(0)?.trip?.routeVariants

        var minVariant = ""
        var maxVariant = ""
        if (mapSize != null && mapSize.size() > 0){
            val min = mapSize.get(0)
            val max = mapSize.get(mapSize.size() - 1)

            minVariant = unitFormats.formatDistanceInTime(min.first, min.second)
            maxVariant = unitFormats.formatDistanceInTime(max.first, max.second)
        }

        shortestVariantLabel.set(minVariant)
        longestVariantLabel.set(maxVariant)
    }

    fun cancelPlanRequest(){
        routePlannerProvider.cancel()
    }

    fun requestTripPlan() {
        // Without observers there are no subscriptions, so a plan result would never reach
        // onRouteChanged.
        if(!hasActiveObservers()) return
        // A missing selection is passed on as -1.
        val tripVariant = tripVariant.value ?: -1
        val route = createRouteForTrip(poi, routeType, tripVariant)
        routePlannerProvider.setRoute(route)
        routePlannerProvider.requestPlan()
    }

    private fun createRouteForTrip(poi: PoiDescription?, routeType: RouteType, tripVariant: Int): MultiRoute {
        // Without a POI, a default-constructed Poi is used as the trip start.
        val routePoi: Poi = poi?.toNativePoi() ?: Poi()
        val routePart = RoutePart(routePoi).apply {
            this.tripSettings = TripSettings(RouteType.resolveTripCriterionByRouteType(routeType), tripVariant)
        }
        val routeParts = ArrayList<RoutePart>(1)
        routeParts.add(routePart)
        return MultiRoute(routeParts, 0)
    }

    override fun onActive() {
        super.onActive()
        routePlannerProvider.connectOfflineServices()
        // Subscribing before requesting ensures the plan result produced by requestTripPlan is
        // received.
        createSubscriptions()
        // Only plans when there is no route or the held one is unplanned, so reactivation keeps an
        // already planned route.
        if(value == null || value?.isPlanned() == false) {
            requestTripPlan()
        }
    }

    private fun createSubscriptions() {
        routeDisposables.add(
            routePlannerProvider.routeObservable
                .obsOnUI()
                .safeSubscribe(this::onRouteChanged))

        routeDisposables.add(
            routePlannerProvider.errorObservable
                .obsOnUI()
                .safeSubscribe(this::onError))

        routeDisposables.add(
            routePlannerProvider.progressObservable
                .obsOnUI()
                .safeSubscribe(this::onProgressChanged))
    }

    override fun onInactive() {
        super.onInactive()
        cancelSubscriptions()
        // Subscriptions are cleared before the offline services disconnect, so no late emissions
        // are handled.
        routePlannerProvider.disconnectOfflineServices()
    }

    private fun cancelSubscriptions() {
        routeDisposables.clear()
        elevationJob?.cancel()
        elevationJob = null
    }

    //region	Elevation
    private fun loadElevation(route: MultiRoute) {
        // GlobalScope does not follow the LiveData lifecycle; the job is cancelled explicitly
        // through elevationJob instead.
        elevationJob = GlobalScope.launch(Dispatchers.IO) {
            try {
                val res = elevationProvider.resolveElevation(route)

                if (res.isOk) {
                    // ObservableField changes drive bound views, so the set happens on the main
                    // thread.
                    withContext(Dispatchers.Main) {
                        val elevationData = getElevation(res.data)
                        elevationViewModel.set(ElevationViewModel(elevationData, unitFormats))
                    }
                }
                else
                    Log.e("TripRouteLiveData", "Elevation error: ${res.exception?.what()}")
            } catch(e: kotlinx.coroutines.CancellationException) {
                // Job was cancelled - don't report error
            } catch(t: Throwable) {
                Log.e("TripRouteLiveData", t.toString())
            }
        }
    }
    //endregion

}
