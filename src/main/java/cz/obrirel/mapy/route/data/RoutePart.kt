/*
 * Holds one stop of a route (start, pass-through point or end) with its settings, the route lines
 * computed from it and an optional trip. toNative builds an NRoutePart from it, sending only the
 * first route line and, when present, the trip's variants and all trip lines; each line's
 * per-point attribute maps become one NNavigationAttributes. writeToParcel and CREATOR must stay
 * in step: fields go in one fixed order, and each nullable field is preceded by a 1 or 0 presence
 * flag. length and duration are stored at construction, so clearRoute leaves them unchanged.
 */
package cz.obrirel.mapy.route.data

import android.os.Parcel
import android.os.Parcelable
import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapapp.route.NNavigationAttributes
import cz.obrirel.mapapp.route.NRouteHelper
import cz.obrirel.mapapp.route.NRoutePart
import cz.obrirel.mapapp.route.NTrip
import cz.obrirel.mapapp.search.NPoi
import kotlinx.parcelize.parcelableCreator

data class RoutePart(
        val poi: IPoi? = null,
        val type: RoutePartType,
        val routeSettings: RouteSettings?,
        val tripSettings: TripSettings?,
        val index: Int = 0,
        val routeLines: ArrayList<RouteLine>? = null,
        val trip: Trip? = null,
        val isEmpty: Boolean = true
) : Parcelable {

    enum class RoutePartType {
        Start, Pass, End
    }

    val title = poi?.title ?: ""

    /**
     * Adds the length of the trip's selected variant to the length of the first route line,
     * counting a missing part as 0, then narrows to Int; for example, 1200 plus 800 gives 2000.
     */
    val length = ((trip?.length ?: 0) + (routeLines?.firstOrNull()?.length ?: 0)).toInt()

    val duration = ((trip?.duration ?: 0) + (routeLines?.firstOrNull()?.duration ?: 0)).toInt()

    /**
     * Uses the usual 31-multiplier scheme over index, poi location and both settings, so route
     * lines and trip do not affect it; for index 2 the seed is 62. Without a poi it is always 17.
     */
    val settingsHashCode
        get() = poi?.let {
            var result = 31 * index
            result = 31 * result + it.location.hashCode()
            result = 31 * result + (routeSettings?.hashCode() ?: 0)
            result = 31 * result + (tripSettings?.hashCode() ?: 0)
            result
        } ?: 17

    /**
     * Empties the list in place, so a copy() of this part, which shares the same list, loses its
     * lines too.
     */
    fun clearRoute() {
        routeLines?.clear()
    }

    fun toNative(): NRoutePart {
        // A part without a poi still gets an empty NPoi, so an NRoutePart can always be built.
        val nativePoi = poi?.toNativePoi() ?: NPoi()
        val nativePart = NRoutePart(nativePoi)

        if (routeSettings != null) {
            nativePart.setRouteSettings(routeSettings.toNative())
        }
        if (tripSettings != null) {
            nativePart.setTripSettings(tripSettings.toNative())
        }
        // Only the first route line goes to native, the same line that length and duration count.
        if (!routeLines.isNullOrEmpty()) {
            val routeLine = routeLines[0]
            val (length, duration, lineString, points) = routeLine
            val navigationAttributes = NNavigationAttributes()
            // attributes are numbered consecutively across all points
            var attributeIndex = 0
            // pointIndex ties each attribute to a point of the line; point 0 with two attributes
            // and point 5 with one give indices 0 and 1 at point 0 and 2 at point 5.
            points.forEach { pointAttribute ->
                val (pointIndex, attributes) = pointAttribute
                attributes.forEach { (key, value) ->
                    navigationAttributes.addAttribute(attributeIndex, pointIndex, key, value)
                    attributeIndex++
                }
            }
            val nativeRouteLine = NRouteHelper.getRouteLine(
                    length, duration, lineString, navigationAttributes
            )
            nativePart.setRoute(nativeRouteLine)
        }
        // The trip is sent only when it has both lines and variants.
        if (trip?.isNotEmpty == true) {
            val nativeTrip = NTrip()
            nativeTrip.setIndex(trip.tripIndex)
            // Variants are added in list order, so their native positions match tripIndex.
            trip.tripVariants.forEach {
                nativeTrip.addRouteVariant(it.length, it.duration)
            }
            val tripLines = trip.tripLines
            if (tripLines.isNotEmpty()) {
                // Each trip line is converted like the route line above, and its attribute counter
                // restarts at 0.
                tripLines.forEach { routeLine ->
                    val (length, duration, lineString, points) = routeLine
                    val navigationAttributes = NNavigationAttributes()
                    // attributes are numbered consecutively across all points
                    var attributeIndex = 0
                    points.forEach { pointAttribute ->
                        val (pointIndex, attributes) = pointAttribute
                        attributes.forEach { (key, value) ->
                            navigationAttributes.addAttribute(attributeIndex, pointIndex, key, value)
                            attributeIndex++
                        }
                    }
                    nativeTrip.addTripRouteLine(
                            NRouteHelper.getRouteLine(
                                    length, duration, lineString, navigationAttributes
                            )
                    )
                }
            }
            nativePart.setTrip(nativeTrip)
        }
        return nativePart
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here is the exact order createFromParcel reads; changing one side alone
        // corrupts every later field.
        parcel.writeParcelable(poi, flags)
        parcel.writeString(type.name)
        if (routeSettings != null) {
            parcel.writeInt(1)
            routeSettings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (tripSettings != null) {
            parcel.writeInt(1)
            tripSettings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(index)
        if (routeLines != null) {
            parcel.writeInt(1)
            parcel.writeInt(routeLines.size)
            routeLines.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (trip != null) {
            parcel.writeInt(1)
            trip.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isEmpty) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoutePart> = object : Parcelable.Creator<RoutePart> {
            override fun createFromParcel(parcel: Parcel): RoutePart {
                val poi: IPoi? = parcel.readParcelable(RoutePart::class.java.classLoader)
                // !! throws on a null string, and valueOf throws for a name that is not in
                // RoutePartType.
                val type = RoutePartType.valueOf(parcel.readString()!!)
                // takeIf reads the presence flag while testing it, so the flag is consumed once
                // whether or not a value follows.
                val routeSettings = parcel.takeIf { it.readInt() != 0 }?.let {
                    RouteSettings.CREATOR.createFromParcel(it)
                }
                val tripSettings = parcel.takeIf { it.readInt() != 0 }?.let {
                    TripSettings.CREATOR.createFromParcel(it)
                }
                val index = parcel.readInt()
                // Reads the count, then that many RouteLines. A list written empty comes back
                // empty, not null.
                val routeLines = parcel.takeIf { it.readInt() != 0 }?.let {
                    val size = it.readInt()
                    ArrayList<RouteLine>(size).apply {
                        for (i in 0 until size) {
                            add(parcelableCreator<RouteLine>().createFromParcel(it))
                        }
                    }
                }
                val trip = parcel.takeIf { it.readInt() != 0 }?.let {
                    Trip.CREATOR.createFromParcel(it)
                }
                // Read last, matching the final int written by writeToParcel.
                val isEmpty = parcel.readInt() != 0
                return RoutePart(poi, type, routeSettings, tripSettings, index, routeLines, trip,
                        isEmpty)
            }

            override fun newArray(size: Int): Array<RoutePart?> {
                return arrayOfNulls(size)
            }
        }
    }
}
