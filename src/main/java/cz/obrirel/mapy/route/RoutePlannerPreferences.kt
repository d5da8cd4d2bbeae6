package cz.obrirel.mapy.route

import android.content.Context
import android.content.SharedPreferences
import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.kexts.routeType
import cz.obrirel.mapy.route.data.RouteType

/**
 * Implementation of [IRoutePlannerPreferences] using [SharedPreferences].
 * @param context The context of android application.
 */
class RoutePlannerPreferences(context: Context) : IRoutePlannerPreferences {

    companion object {

        /**
         * Default preferences name.
         */
        private const val ROUTE_PLANNER_PREFERENCES = "routePreferences"

        /**
         * Key for saving last used route type in preferences.
         */
        private const val LAST_ROUTE_TYPE = "lastRouteType"

        /**
         * Key prefix for saving last used route type criterion in preferences.
         */
        private const val LAST_ROUTE_TYPE_CRITERION = "lastRouteTypeCriterion_"

        /**
         * Key for saving option in preferences for whether traffic is used for car route.
         */
        private const val CAR_WITH_TRAFFIC = "carWithTraffic"
    }

    /**
     * Preferences where route settings are stored.
     */
    private val preferences = context.getSharedPreferences(ROUTE_PLANNER_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no RouteType.
     */
    override fun getDefaultRouteSettings(): RouteSettings {
        val lastRouteType = preferences.getString(LAST_ROUTE_TYPE, RouteType.Car.name)?.let { RouteType.valueOf(it) } ?: RouteType.Car
        return getRouteSettings(lastRouteType)
    }

    /**
     * Saving also makes this route type the default returned by getDefaultRouteSettings.
     */
    override fun setDefaultRouteSettings(routeSettings: RouteSettings) {
        val routeType = routeSettings.routeType
        val editor = preferences.edit()
        editor.putString(LAST_ROUTE_TYPE, routeType.name)
        // The criterion key is per type, e.g. "lastRouteTypeCriterion_Car".
        editor.putInt(LAST_ROUTE_TYPE_CRITERION + routeType.name, routeSettings.criterion)
        // Only car routes store the traffic flag; the flag stays unchanged when other types are
        // saved.
        if (routeType == RouteType.Car) {
            editor.putBoolean(CAR_WITH_TRAFFIC, routeSettings.useTraffic)
        }
        editor.apply()
    }

    override fun getRouteSettings(routeType: RouteType): RouteSettings {
        // Non-car types always read traffic as false.
        return RouteSettings(
            preferences.getInt(LAST_ROUTE_TYPE_CRITERION + routeType.name, routeType.defaultCriterion),
            if (routeType == RouteType.Car) preferences.getBoolean(CAR_WITH_TRAFFIC, false) else false,
            emptyList()
        )
    }

    override fun resetSettings() {
        // Clears every key, so the default falls back to Car.
        preferences.edit().clear().apply()
    }
}
