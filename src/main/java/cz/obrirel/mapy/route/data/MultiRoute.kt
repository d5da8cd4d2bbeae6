/*
 * Models a route made of ordered route parts plus totals, elevation, paid countries and a source
 * code, and derives start, end, navigability and trip state from those parts. The parts list
 * drives most queries: start and end are its first and last entries, and the trip, route type and
 * navigability checks look at each part's trip and route settings. The route converts to a native
 * NMultiRoute and writes its Parcelable form by hand, so writeToParcel and createFromParcel must
 * keep the same field order.
 */
package cz.obrirel.mapy.route.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapapp.route.NMultiRoute
import cz.obrirel.mapy.elevation.Elevation
import kotlinx.parcelize.parcelableCreator

data class MultiRoute(
        val routeParts: List<RoutePart>,
        val duration: Long = 0,
        val length: Long = 0,
        val isRoutePlanned: Boolean = false,
        val canPlanRoute: Boolean = false,
        val elevation: Elevation? = null,
        val paidCountries: List<RouteCountry>? = null,
        val routeSource: Int = 0) : Parcelable {

    /**
     * Only source value 2 counts as offline; any other value, including the default 0, gives
     * false.
     */
    val isOfflineRoute = routeSource == 2 /* offline */

    /**
     * Indicates if the list of route parts is empty.
     */
    val isEmpty: Boolean
        get() = routeParts
                .all { it.isEmpty }

    /**
     * Start of the route.
     */
    val start: RoutePart?
        get() = routeParts.firstOrNull()

    /**
     * Poi of the start of the route.
     */
    val startPoi: IPoi?
        get() = start?.poi

    /**
     * End of the route.
     */
    val end: RoutePart?
        get() = routeParts.lastOrNull()

    /**
     * Poi of the end of the route.
     */
    val endPoi: IPoi?
        get() = end?.poi

    /**
     * Route settings of the first route part.
     */
    val routeSettings: RouteSettings?
        get() = routeParts.firstOrNull()?.routeSettings

    /**
     * Indicates if the route is trip planned.
     */
    val isTripPlanned: Boolean = routeParts.firstOrNull()?.trip?.isPlanned ?: false

    /**
     * Indicates if the route could be used in navigation.
     */
    fun isNavigateAble(): Boolean {
        // Folds over every part, so one part with navigable trip settings, or any non-End part
        // with navigable route settings, is enough; the result is still false unless
        // isRoutePlanned is set, and an empty list gives false.
        return routeParts
                .fold(false) { acc, item ->
                    item
                            .let {
                                ((item.tripSettings?.routeType?.navigable ?: false) ||
                                        (item.type != RoutePart.RoutePartType.End && item.routeSettings?.routeType?.navigable ?: false))
                                        .let { isNavigateAble ->
                                            isNavigateAble || acc
                                        }
                            }
                } && isRoutePlanned
    }

    /**
     * Indicates if the route is created by Trip.
     */
    fun isTrip(): Boolean {
        if (routeParts.isEmpty()) {
            return false
        }

        // Only the first part decides; null trip settings count as criterion 0, which means not a
        // trip.
        return (routeParts.first().tripSettings?.criterion ?: 0) != 0
    }

    /**
     * Gets route type of the first route part between two waypoints.
     */
    fun getRouteType(): RouteType {
        // A trip route falls back to Walk and any other route falls back to None when the start
        // part lacks the matching settings.
        return if (isTrip()) {
            start?.tripSettings?.routeType ?: RouteType.Walk
        } else {
            start?.routeSettings?.routeType ?: RouteType.None
        }
    }

    /**
     * Combines settings hash codes of all route parts.
     */
    fun getSettingsHashCode(): Int {
        // Combines the hashes in list order, so part hashes 1 then 2 give 31*(31*0+1)+2 = 33,
        // while 2 then 1 give 63; an empty list gives 0.
        return routeParts
                .map {
                    it.settingsHashCode
                }.fold(0) { acc: Int, item: Int ->
                    31 * acc + item
                }
    }

    /**
     * Indicates if the route has at least one trip leg.
     */
    fun hasTrip(): Boolean {
        // Unlike isTrip, this checks every part, not only the first.
        return routeParts.firstOrNull { (it.tripSettings?.criterion ?: 0) != 0 } != null
    }

    /**
     * Converts the route to the native [NMultiRoute] object.
     */
    fun toNative(): NMultiRoute {
        return NMultiRoute(routeParts.map { it.toNative() }, routeSource)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count is written first so the reader knows how many parts to read back.
        dest.writeInt(routeParts.size)
        routeParts.forEach { it.writeToParcel(dest, 0) }
        dest.writeLong(duration)
        dest.writeLong(length)
        dest.writeInt(if (isRoutePlanned) 1 else 0)
        dest.writeInt(if (canPlanRoute) 1 else 0)
        // Each nullable field gets a 1/0 presence flag before its data, and the reader checks that
        // flag before reading anything else.
        if (elevation != null) {
            dest.writeInt(1)
            elevation.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (paidCountries != null) {
            dest.writeInt(1)
            dest.writeInt(paidCountries.size)
            paidCountries.forEach {
                it.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // Written last, and createFromParcel also reads it last, after the optional fields.
        dest.writeInt(routeSource)
    }

    companion object CREATOR : Parcelable.Creator<MultiRoute> {
        override fun createFromParcel(source: Parcel): MultiRoute {
            // Constructor arguments are evaluated in order, so the reads run in exactly the
            // sequence writeToParcel wrote them.
            return MultiRoute(
                    source.readInt().let { count ->
                        ArrayList<RoutePart>(count).also { array ->
                            (1..count).forEach {
                                array.add(RoutePart.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    source.readLong(),
                    source.readLong(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() != 0) Elevation.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) source.readInt().let { count ->
                        ArrayList<RouteCountry>(count).also {
                            (1..count).forEach { _ ->
                                it.add(parcelableCreator<RouteCountry>().createFromParcel(source))
                            }
                        }
                    } else null,
                    source.readInt())
        }

        override fun newArray(size: Int): Array<MultiRoute?> {
            return arrayOfNulls(size)
        }
    }
}
