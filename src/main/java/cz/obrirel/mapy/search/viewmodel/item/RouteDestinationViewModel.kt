/*
 * Holds the state of one Home or Work shortcut row: the stored destination and a live driving-time
 * text from the current location to it. setData stores a destination and drops any running plan
 * when its POI changes. planRoute builds a planner from the factory, gives it the current location
 * and the destination, and wires the planner's progress, result and error streams into isLoading
 * and duration. A last start location and a last route time gate repeated planning through
 * isPlannable; clear and route errors reset both.
 */
package cz.obrirel.mapy.search.viewmodel.item

import android.content.res.Resources
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.kexts.asSinglePoiId
import cz.obrirel.mapy.location.notifier.ILocationNotifier
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.route.provider.IRoutePlannerProvider
import cz.obrirel.mapy.search.stats.ISearchStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import java.util.concurrent.TimeUnit
import javax.inject.Provider

data class RouteDestinationViewModel(
    val resources: Resources,
    val type: RouteDestinationType,
    val routePlannerFactory: Provider<IRoutePlannerProvider>,
    val unitFormats: IUnitFormats,
    val locationNotifier: ILocationNotifier,
    val contentDescriptionRes: Int,
    val generalDescriptionRes: Int,
    val sameDestinationRes: Int,
    val iconRes: Int,
    override val index: Int
) : ISearchResultStatsId {

    val title = MutableLiveData<String?>(null)
    /**
     * Exposed read-only; only the destination setter writes it, through a cast back to
     * MutableLiveData.
     */
    val isEmpty: LiveData<Boolean> = MutableLiveData(true)
    val isLoading = MediatorLiveData<Boolean>()
    val isSamePlace = MutableLiveData(false)
    val duration = MediatorLiveData<String>()
    val routeDestinationText = MutableLiveData<String>(resolveDescription(null))

    var destination: PoiDescription? = null
        set(value) {
            // Each assignment, including null, recomputes the emptiness flag, both description
            // texts and the title from the new value.
            field = value
            (isEmpty as MutableLiveData<Boolean>).setValue(value == null)
            routeDestinationText.setValue(resolveDescription(value))
            contentDescriptionText.setValue(resolveContentDescription(value))
            title.setValue(value?.title)
        }

    /**
     * Wall-clock time of the last non-null route result; zero means none.
     */
    private var lastRoutedTimeMs: Long = 0
    /**
     * Start of the last request; null lets the next isPlannable call pass without distance or time
     * checks.
     */
    private var lastStartLocation: Location? = null
    var planner: IRoutePlannerProvider? = null
    val contentDescriptionText =  MutableLiveData<String>(resolveContentDescription(null))

    override val resultType: ISearchStats.ResultType
        get() = when (type) {
            RouteDestinationType.Home -> ISearchStats.ResultType.Home
            RouteDestinationType.Work -> ISearchStats.ResultType.Work
        }

    override val resultStatsId: String
        get() {
            // Only a SinglePoiId destination yields an id built from its source and id; any other
            // case falls through.
            destination?.let { dest ->
                (dest.poiId as? SinglePoiId)?.let { id ->
                    return "${id.source}_${id.id}_f"
                }
            }
            return ""
        }

    enum class RouteDestinationType {
        Home,
        Work
    }

    /**
     * With no title, uses the general text, or an empty string when no general resource is set (id
     * 0).
     */
    private fun resolveDescription(description: PoiDescription?): String =
        description?.title
            ?: if (generalDescriptionRes != 0) resources.getString(generalDescriptionRes) else ""

    private fun resolveContentDescription(description: PoiDescription?): String =
        when {
            // An empty title gives an empty content description rather than a formatted one.
            description != null && description.title.isNotEmpty() ->
                resources.getString(contentDescriptionRes, description.title)

            description == null && generalDescriptionRes != 0 ->
                resources.getString(generalDescriptionRes)

            else -> ""
        }

    fun setData(description: PoiDescription?) {
        // A different POI, or a change to or from null, drops the running plan and resets
        // throttling, so the next planRoute call is allowed at once.
        if (destination?.poiId != description?.poiId) clear()
        destination = description
    }

    fun isPlannable(): Boolean {
        if (destination == null) return false
        val location = locationNotifier.location ?: return false
        val previousStart = lastStartLocation ?: return true

        val now = System.currentTimeMillis()

        // Both must hold: after moving 200 m but only 3 minutes after the last route, this returns
        // false.
        return location.distanceTo(previousStart).toLong() > MINIMAL_PLANNABLE_RADIUS_M &&
            (now - lastRoutedTimeMs) > MINIMAL_PLANNABLE_TIME_MS
    }

    fun planRoute() {
        if (!isPlannable()) return
        // cancel the previously running planning
        planner?.let {
            it.disconnectOfflineServices()
            it.cancel()
            // Detaching keeps the old planner's streams from writing into this row's LiveData.
            detachSources(it)
        }
        var start = locationNotifier.location?.let {
            PoiDescriptionBuilder(it).setId(PoiId.CurrentLocationId().asSinglePoiId()).build()
        }
        // A fix is ignored while location is disabled, so planning stops below.
        if (!locationNotifier.locationState.isEnabled) start = null
        // if no location is present, do not calculate the route
        if (start == null) return
        val destination = this.destination ?: return
        // check the starting location and destination are not the same
        if (start.location.distanceTo(destination.location).toLong() <= MAX_SAME_DESTINATION_DISTANCE_M) {
            // For example, with the start 120 m from the destination, no planner is created and
            // the same-place text replaces the duration.
            isLoading.setValue(false)
            isSamePlace.setValue(true)
            duration.setValue(resources.getString(sameDestinationRes))
            return
        }
        isSamePlace.setValue(false)
        isLoading.setValue(true)
        duration.setValue("")
        // Recorded before the result arrives, so the distance check already applies to calls made
        // while this plan runs.
        lastStartLocation = locationNotifier.location
        val planner = routePlannerFactory.get().also {
            isLoading.addSource(it.isRoutePlanInProgress) { isLoading.setValue(it) }

            duration.addSource(it.planedRoutes) { result ->
                if (result == null) {
                    duration.setValue("")
                    return@addSource
                }
                val route =
                    result.selectedRoute
                // Stamped only for a non-null result, which starts the five-minute wait in
                // isPlannable.
                lastRoutedTimeMs = System.currentTimeMillis()
                duration.setValue(getDuration(route))
            }

            duration.addSource(it.routeError) { error ->
                error?.let {
                    duration.setValue("")
                    // Resetting both throttle values lets the next isPlannable call succeed, so
                    // planning can be retried at once.
                    lastStartLocation = null
                    lastRoutedTimeMs = 0
                }
            }
        }

        val settings = RouteSettings(111, true, emptyList())
        planner.connectOfflineServices()
        planner.addPoi(start, 0)
        planner.addPoi(destination)
        planner.changeRouteSettings(settings)
        planner.requestSimplePlan(IRoutePlannerProvider.RouteConsumer.PhoneApp)
        // Stored after the request is sent; clear and the next planRoute use it to cancel and
        // detach.
        this.planner = planner
    }

    fun clear() {
        planner?.let { it ->
            it.disconnectOfflineServices()
            it.cancel()
            detachSources(it)
        }
        planner = null
        // With throttling reset, the next isPlannable call depends only on having a destination
        // and a location.
        lastRoutedTimeMs = 0
        lastStartLocation = null
    }

    private fun detachSources(old: IRoutePlannerProvider) {
        isLoading.removeSource(old.isRoutePlanInProgress)
        duration.removeSource(old.planedRoutes)
        duration.removeSource(old.routeError)
        // The cancel posts its "not in progress" to a source that is now detached.
        isLoading.setValue(false)
    }

    /**
     * Shows the selected route's duration in whole minutes, without seconds.
     */
    private fun getDuration(selectedRoute: MultiRoute): String =
        unitFormats.getDuration(
            selectedRoute.duration,
            IUnitFormats.TimeUnit.MinuteWithoutSecs
        ).toString()

    companion object {
        // Start and destination closer than this are treated as the same place
        const val MAX_SAME_DESTINATION_DISTANCE_M = 150L
        // Distance from the previous start needed before planning again
        const val MINIMAL_PLANNABLE_RADIUS_M = 150L
        // Compared against the time since the last successful route result.
        val MINIMAL_PLANNABLE_TIME_MS = TimeUnit.MINUTES.toMillis(5)
    }
}
