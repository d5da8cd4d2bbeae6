package cz.obrirel.mapy.navigation

import androidx.lifecycle.LiveData
import cz.obrirel.libmapy.location.ILocationService
import cz.obrirel.mapapp.navigation.NavigationMapAnimator
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapy.navigation.notifier.INavigationNotifier
import cz.obrirel.mapy.navigation.preferences.INavigationPreferences
import cz.obrirel.mapy.poi.PoiDescription

/**
 * Route guidance entry point: starting, stopping and recomputing routes, and mode and preference
 * state.
 */
interface INavigation {
    /**
     * Navigation mode.
     */
    var navigationMode: NavigationMode

    /**
     * Navigation state.
     */
    val state: INavigationState

    /**
     * Control visibility of route preview screen.
     */
    fun showRoutePreview()

    /**
     * Set route as active and start route guidance.
     */
    fun startNavigation(route: MultiRoute, fromPreview: Boolean)

    /**
     * Update shared navigation state with current values.
     */
    fun updateState()

    /**
     * Stop currently running navigation.
     */
    fun stopNavigation(userStop: Boolean = false)

    /**
     * Instantly recompute route.
     */
    fun forceRecompute(recomputeType: Int)

    /**
     * Get VolumeControlStream value to be set to map activity.
     */
    val volumeControlStream: LiveData<Int>

    /**
     * Voice commands enabled state.
     */
    var voiceCommandsEnabled: Boolean

    /**
     * In-App navigation preferences.
     */
    val preferences: INavigationPreferences

    var isAndroidAuto: Boolean

    /**
     * Get location sensor updates.
     */
    val locationService: ILocationService

    /**
     * Navigate to POI.
     */
    fun navigateToPoi(poi: PoiDescription)

    /**
     * Add POI to routing.
     */
    fun addPassPoi(poi: PoiDescription)

    /**
     * Enables emulation of location updates.
     */
    var fakeGps: Boolean

    /**
     * The default body does nothing, so implementations that ignore emulated positions need not
     * override it.
     */
    fun sendFakeGps(
        latitude: Double, longitude: Double,
        altitude: Int, bearing: Float, speed: Float,
    ) {
    }

    /**
     * Connect navigation to an animator to advance the path traversal.
     */
    fun connectAnimator(animator: NavigationMapAnimator)

    /**
     * Disconnect any connected animator.
     */
    fun disconnectAnimator()

    /**
     * Navigation notifications state.
     */
    val notifier: INavigationNotifier

    /** Navigation mode. */
    enum class NavigationMode {
        Visual,
        Notification
    }
}
