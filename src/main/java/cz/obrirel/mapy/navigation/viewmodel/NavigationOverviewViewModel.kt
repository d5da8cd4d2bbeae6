/*
 * Formats the remaining duration, distance and arrival time for the navigation overview panel, and
 * decides when a status message is shown instead. set formats each value through IUnitFormats,
 * using "--" placeholders for negative inputs, and posts them with progress as one ArrivalInfo.
 * isInfoVisible combines hasGpsSignal and isRecomputingRoute, and info turns that into a message,
 * with recomputing taking priority. The init call publishes placeholders before any route data
 * arrives.
 */
package cz.obrirel.mapy.navigation.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.kommons.mvvm.map
import cz.obrirel.mapy.R
import cz.obrirel.mapy.livedata.ExclusiveLiveData
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.utils.unit.ValueUnit

class NavigationOverviewViewModel(private val context: Context,
                                  private val unitFormats: IUnitFormats) : IViewModel {

    val arrivalInfo = ExclusiveLiveData(ArrivalInfo(ValueUnit("", ""), ValueUnit("", ""), ValueUnit("", ""), 0))
    val hasGpsSignal = ExclusiveLiveData(false)
    val isRecomputingRoute = ExclusiveLiveData(false)

    /**
     * Each source callback reads the other source's current value, so the result follows whichever
     * changed last. Example: signal true and not recomputing gives false. If the signal drops, it
     * becomes true. If a recompute then starts, it stays true.
     */
    val isInfoVisible = MediatorLiveData<Boolean>().apply {
        addSource(hasGpsSignal) { hasSignal ->
            value = !hasSignal || isRecomputingRoute.value == true
        }
        addSource(isRecomputingRoute) { v ->
            value = v || hasGpsSignal.value == false
        }
    }

    /**
     * Runs only when isInfoVisible emits, and reads isRecomputingRoute at that moment. When
     * neither condition holds, the waiting-for-GPS text is still produced, but the panel is
     * hidden.
     */
    val info: LiveData<String> = map(isInfoVisible) {
        if (isRecomputingRoute.value == true) {
            context.getString(R.string.navigation_replanning_route)
        } else {
            context.getString(R.string.navigation_waiting_for_gps)
        }
    }

    init {
        set(-1, -1, 0, RouteType.Car)
    }

    fun set(duration: Int, distance: Int, progress: Int, routeType: RouteType) {

        val formattedDuration = if (duration < 0) {
            ValueUnit("--", context.getString(R.string.unit_minutes))
        } else {
            unitFormats.getDuration(duration.toLong(), IUnitFormats.TimeUnit.MinuteWithoutSecs)
        }

        val formattedDistance = if (distance < 0) {
            ValueUnit("--", context.getString(R.string.unit_meters))
        } else {
            unitFormats.getLength(distance.toLong())
        }

        // The arrival clock time is now plus duration in seconds. Example: 600 s gives a time ten
        // minutes ahead. The label switches to the walking wording for RouteType.Walk.
        val formattedTime = ValueUnit(if (duration < 0) {
                "--"
            } else {
                unitFormats.formatTime(System.currentTimeMillis() + duration * 1000L)
            },
            context.getString(if (routeType == RouteType.Walk) {
                R.string.navigation_info_arrival_walk
            } else {
                R.string.navigation_info_arrival
            }), System.currentTimeMillis() + duration * 1000.0)

        // Goes through postValue rather than setting the value directly, so the whole ArrivalInfo
        // is published as one object.
        this.arrivalInfo.postValue(ArrivalInfo(formattedDuration, formattedDistance, formattedTime, progress))
    }

    data class ArrivalInfo(val duration: ValueUnit,
                           val distance: ValueUnit,
                           val arrivalTime: ValueUnit,
                           val progress: Int) {

        /**
         * Treats progress as a 0–100 value. Example: 45 gives 0.45f.
         */
        val progressPercent: Float
            get() = progress / 100f

        /**
         * Joins arrival time, duration and distance with bullets and lowercases the result. Each
         * part relies on ValueUnit's own toString.
         */
        override fun toString(): String {
            return "$arrivalTime \u2022 $duration \u2022 $distance".lowercase()
        }
    }
}
