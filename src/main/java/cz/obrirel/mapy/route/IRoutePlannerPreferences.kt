package cz.obrirel.mapy.route

import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.route.data.RouteType

/**
 * Stores the last used route type plus per-type settings; getters fall back to defaults instead of
 * returning null.
 */
interface IRoutePlannerPreferences {

    /**
     * Get the default route settings stored in preferences.
     * @return The default route settings stored in preferences or new default route settings if not exists.
     */
    fun getDefaultRouteSettings(): RouteSettings

    /**
     * Save the default route settings into preferences.
     * @param routeSettings The route settings which should be saved  into preferences.
     */
    fun setDefaultRouteSettings(routeSettings: RouteSettings)

    /**
     * Get the specific route type settings stored in preferences.
     * @param routeType The route type for which we want to get settings.
     * @return The route settings stored in preferences or new default route settings if not exists.
     */
    fun getRouteSettings(routeType: RouteType): RouteSettings

    /**
     * Reset all preferences to default values.
     */
    fun resetSettings()
}
