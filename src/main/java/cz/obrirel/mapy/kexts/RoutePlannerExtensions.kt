/*
 * Derives route type, endpoints, flags, label resources and settings hashes from the native
 * MultiRoute, RoutePart, RouteSettings and TripSettings. The type of a whole MultiRoute comes from
 * its first part's criterion, read from trip settings or route settings depending on isTrip. The
 * settings hashes nest: a MultiRoute hash folds in each part's hash, and a part's hash folds in
 * its location and the hashes of its route and trip settings. A change in any part therefore
 * usually changes the combined value.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.mapapp.elevation.NElevation
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.RoutePart
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapapp.route.TripSettings
import cz.obrirel.mapy.R
import cz.obrirel.mapy.elevation.Elevation
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.route.data.RouteType
import java.util.Arrays

val MultiRoute.routeType: RouteType
    get() = when {
        // Reads the first part without a size check, unlike start, so the route needs at least one
        // part here.
        isTrip -> {
            RouteType.resolveRouteTypeByCriterion(
                routeParts.at(0).tripSettings.getCriterion()
            )
        }
        else -> {
            RouteType.resolveRouteTypeByCriterion(
                routeParts.at(0).routeSettings.getCriterion()
            )
        }
    }

/**
 * Requires both a navigable type and a planned route.
 */
val MultiRoute.isNavigateAble: Boolean
    get() = routeType.navigable && isPlanned

val MultiRoute.start: RoutePart?
    get() = if (routeParts.size() > 0) {
        routeParts.at(0)
    } else {
        null
    }

/**
 * Null when there are no parts or the first part has no poi.
 */
val MultiRoute.startPoi: PoiDescription?
    get() = start?.poi?.toPoiDescription()

val MultiRoute.end: RoutePart?
    get() = if (routeParts.size() > 0) {
        // With a single part, start and end are the same part.
        routeParts.at(routeParts.size() - 1)
    } else {
        null
    }

val MultiRoute.endPoi: PoiDescription?
    get() = end?.poi?.toPoiDescription()

/**
 * Only the first part's settings are used.
 */
val MultiRoute.routeSettings: RouteSettings?
    get() = start?.routeSettings

/**
 * all() on an empty list returns true, so a route with no parts counts as empty.
 */
val MultiRoute.isEmpty: Boolean
    get() = routeParts.items.all { routePart -> routePart.isEmpty }

val MultiRoute.isAlternativesEnabled: Boolean
    get() = when {
        // With waypoints, the result follows the first part's traffic flag and is false when there
        // are no settings. Without waypoints, it is always true.
        waypoints.isNotEmpty() -> {
            routeSettings?.getUseTraffic() ?: false
        }
        else -> {
            true
        }
    }

val RouteSettings.routeDescriptionRes: Int
    get() = when {
        // This branch must come before the plain 111/112 branch, or the traffic label would never
        // be chosen. Example: criterion 112 with traffic gives fasttraffic_short, and without
        // traffic gives route_prefs_fast. Any unlisted criterion gives route_settings.
        useTraffic && (criterion == 111 || criterion == 112) ->
            R.string.route_prefs_fasttraffic_short
        criterion == 111 || criterion == 112 ->
            R.string.route_prefs_fast
        criterion == 113 || criterion == 114 || criterion == 131 ->
            R.string.route_prefs_short
        criterion == 122 ->
            R.string.route_prefs_bike_road_short
        criterion == 121 ->
            R.string.route_prefs_bike_mountain_short
        criterion == 132 ->
            R.string.route_prefs_tourist
        criterion == 141 ->
            R.string.route_prefs_ski
        criterion == 143 ->
            R.string.route_prefs_boat
        else -> R.string.route_settings
    }

val RouteSettings.routeType: RouteType
    inline get() = RouteType.resolveRouteTypeByCriterion(criterion)

val RouteSettings.avoidPaidRoutes: Boolean
    /**
     * True only for criteria 112 and 114.
     */
    inline get() = criterion == 112 || criterion == 114

/**
 * Calculates total [RoutePart] length.
 */
val RoutePart.length: Long
    /**
     * Sum of the trip value and the route line value.
     */
    inline get() = trip.length + routeLine.length

/**
 * Calculates total [RoutePart] duration.
 */
val RoutePart.duration: Long
    inline get() = trip.duration + routeLine.duration

/**
 * Creates unique hash of [RouteSettings].
 */
val RouteSettings.settingsHash: Int
    get() {
        // Use prime number to reduce potential collisions.
        var result = 17

        // Example: criterion 111 gives 31*17+111 = 638. A true useTraffic then adds Boolean
        // hashCode 1231, giving 31*638+1231 = 21009.
        result = 31 * result + criterion
        result = 31 * result + useTraffic.hashCode()
        // Hashes the array contents, so the order of the country codes matters.
        result = 31 * result + Arrays.hashCode(noPayCountryCodes.toArray())
        return result
    }

/**
 * Creates unique hash of [TripSettings].
 */
val TripSettings.settingsHash: Int
    get() {
        // Use prime number to reduce potential collisions.
        var result = 17

        result = 31 * result + criterion
        result = 31 * result + variant.hashCode()
        return result
    }

/**
 * Creates unique hash of [RoutePart].
 */
val RoutePart.settingsHash: Int
    get() {
        // Use prime number to reduce potential collisions.
        if (poi == null) {
            // Every part without a poi hashes to 17, whatever its settings.
            return 17
        }
        var result = 31

        result = 31 * result + poi.location.anuLocation().hashCode()
        // Missing route or trip settings contribute 0.
        result = 31 * result + (routeSettings?.settingsHash ?: 0)
        result = 31 * result + (tripSettings?.settingsHash ?: 0)
        return result
    }

/**
 * Creates unique hash of [MultiRoute].
 */
val MultiRoute.settingsHash: Int
    get() {
        // Use prime number to reduce potential collisions.
        var result = 17

        // Int overflow wraps silently. Each step multiplies by 31, so swapping two parts changes
        // the result.
        result = 31 * result + waypoints.hashCode()
        repeat(routeParts.size()) {
            result = 31 * result + (routeParts.at(it)).settingsHash
        }

        return result
    }
