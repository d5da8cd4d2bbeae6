/*
 * Persists the trip planner's default route type as its enum name in a private shared-preferences
 * file, falling back to Walk when nothing is stored yet.
 */
package cz.obrirel.mapy.trip.data

import android.content.Context
import android.content.SharedPreferences

import cz.obrirel.mapy.route.data.RouteType

/**
 * Trip planner preferences implementation, uses shared preferences.
 */
class TripPlannerPreferences(context: Context) : ITripPlannerPreferences {

    companion object {
        const val PREFERENCES = "tripPreferences"

        const val LAST_ROUTE_TYPE = "lastTripRouteType"
    }

    private val preferences: SharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Writes go through apply(), so saving happens in the background while later reads on this
     * object see the new value at once.
     */
    override var defaultRouteType: RouteType
        get() = RouteType.valueOf(preferences.getString(LAST_ROUTE_TYPE, RouteType.Walk.name) ?: "")
        set(value) { preferences.edit().putString(LAST_ROUTE_TYPE, value.name).apply() }
}
