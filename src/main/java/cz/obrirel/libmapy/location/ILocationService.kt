package cz.obrirel.libmapy.location

import android.app.Activity

import androidx.lifecycle.LiveData

import kotlinx.coroutines.flow.Flow

/**
 * Service interface for Location services wrapper
 */
interface ILocationService {
    /**
     * Each mode bundles the update interval, fastest interval, priority and minimum distance into
     * one LocationUpdateCriterion.
     */
    enum class LocationMode(
        override val updateInterval: Long,
        override val fastestInterval: Int,
        override val updatePriority: Int,
        override val minDistance: Float,
    ) :
        LocationUpdateCriterion {
        /**
         * Both intervals are 3000 ms, so updates are requested at most every 3 seconds.
         */
        Standard(UPDATE_INTERVAL_IN_MILLISECONDS, FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS, PRIORITY_HIGH_ACCURACY, 0f),
        /**
         * Same priority and minDistance as Standard. Only the intervals differ: 500 ms, six times
         * more often than Standard.
         */
        Navigation(
            UPDATE_INTERVAL_IN_MILLISECONDS_NAVIGATION,
            FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS_NAVIGATION,
            PRIORITY_HIGH_ACCURACY,
            0f
        )
    }

    /**
     * observed flow of [LocationProviderState] models,
     * this flow will notify subscribers on provider change broadcasts
     */
    val providerStateFlow: Flow<LocationProviderState>

    /**
     * LiveData of [AnuLocation], updated according to [LocationUpdateCriterion],
     * physical location listener registered only when at least one observe is attached
     */
    val location: LiveData<AnuLocation>

    /**
     * current [LocationUpdateCriterion] used by internal
     * [location] provider. Set this property when you need differentiate for example
     * [LocationMode.Standard] with [LocationMode.Navigation].
     */
    var locationUpdateCriterion: LocationUpdateCriterion

    /**
     * Returns true if GPS provider is enabled
     *
     * @return True if GPS is enabled, false otherwise
     */
    val isGpsProviderEnabled: Boolean

    /**
     * @return false when devices doesn't have GPS location provider
     */
    val isGpsLocationCapable: Boolean

    /**
     * Returns true if NETWORK provider is enabled
     *
     * @return True if Network is enabled, false otherwise
     */
    val isNetworkProviderEnabled: Boolean

    /**
     * @return false when devices doesn't have Network location provider
     */
    val isNetworkLocationCapable: Boolean

    /**
     * return true if location capable - real hardware provider (gps, network) is enabled
     */
    val isLocationProvidingEnabled: Boolean

    /**
     * return true if location capable - real hardware provider (gps, network) is available
     */
    val isLocationProvidingCapable: Boolean

    /**
     * if possible, removes and reinstalls locationProvider listener. can be invoked
     * from "providerChanged" broadcastReceiver.
     */
    fun onProvidersChanged()

    /**
     * this function allows you to check if device have proper location settings installed.
     * also show user a dialog to fix it if needed.
     */
    fun checkLocationSettings(activity: Activity, rcLocationResolutionRequest: Int)

    /**
     * The timing and priority constants are private, so callers reach them only through the
     * LocationMode entries.
     */
    companion object {
        /**
         * Desired interval for location updates. Inexact. Updates may be more or less frequent.
         * Currently set to 3 seconds
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 3000

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value, but they may be less frequent.
         * Currently set to 3 seconds
         */
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Int = 3000

        /**
         * Desired interval for location updates. Inexact. Updates may be more or less frequent.
         * Currently set to 0.5 seconds
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS_NAVIGATION: Long = 500

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         * Currently set to 0.5 seconds
         */
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS_NAVIGATION: Int = 500

        /**
         * Update priority requesting the most accurate locations available
         */
        private const val PRIORITY_HIGH_ACCURACY: Int = 100

        // Provider name given to Location objects that are built from map positions rather than
        // from a real provider.
        const val UNKNOWN_PROVIDER = "UNKNOWN"
    }
}
