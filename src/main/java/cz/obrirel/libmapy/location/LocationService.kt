package cz.obrirel.libmapy.location

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.LiveData

import cz.obrirel.libmapy.location.ILocationService.LocationMode
import cz.obrirel.libmapy.location.provider.MergedLocationProvider

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Implementation of [ILocationService] wrapping application Location services.
 * This service should be used instead of [android.location.LocationManager].
 * - internal [MergedLocationProvider] is lazy to reduce impact for contexts
 * which does not need application location
 * - [requestLocationUpdates] is registered only when an observer is attached and
 *   removed when last observer has been unsubscribed
 * - [location] LiveData for each observer is provided with cached location when attached
 * - [cz.obrirel.libmapy.permission.PermissionManager] sends request to [MergedLocationProvider]
 *   after Location Permission was granted to refresh its listener, so if user granted
 *   location services for application, GoogleLocationProvider will provided data without
 *   restarting application
 */
class LocationService(private val context: Context) : ILocationService {
    // Location provider init api ,try to load system api

    private val locationManager: LocationManager = ContextCompat.getSystemService(context, LocationManager::class.java)!!
    /**
     * The setter stores the value before forwarding it, because the lazy provider reads this
     * property when it is first created.
     */
    override var locationUpdateCriterion: LocationUpdateCriterion = LocationMode.Standard
        set(value) {
            field = value
            // The provider is not created just to receive a criterion. If it does not exist yet,
            // it picks up the stored value on creation.
            if (locationProvider.isInitialized()) {
                locationProvider.value.setLocationUpdateCriterion(value)
            }
        }

    /**
     * android location provider based on [android.location.LocationListener]
     */
    private val locationProvider = lazy {
        MergedLocationProvider(context, locationManager, locationUpdateCriterion)
    }

    /**
     * Every access builds a new cold flow, so each collector registers its own receiver.
     */
    override val providerStateFlow: Flow<LocationProviderState> get() = callbackFlow<LocationProviderState> {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // State is re-read from LocationManager on each broadcast, not taken from the
                // intent.
                trySend(
                    LocationProviderState(isGpsProviderEnabled, isNetworkProviderEnabled)
                )
            }
        }
        // Emits the current state immediately, so collectors do not wait for the first provider
        // change.
        trySend(LocationProviderState(isGpsProviderEnabled, isNetworkProviderEnabled))
        context.registerReceiver(
            receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        )
        // Keeps the flow open until the collector cancels, then unregisters the receiver. Without
        // awaitClose, callbackFlow fails once the block returns.
        awaitClose { context.unregisterReceiver(receiver) }
    }.conflate()

    /**
     * The first read creates the provider.
     */
    override val location: LiveData<AnuLocation>
        get() = locationProvider.value.location

    override val isGpsProviderEnabled: Boolean
        get() = isProviderEnabled(LocationManager.GPS_PROVIDER)

    override val isGpsLocationCapable: Boolean
        get() = existsProvider(LocationManager.GPS_PROVIDER)

    override val isNetworkProviderEnabled: Boolean
        get() = isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    override val isNetworkLocationCapable: Boolean
        get() = existsProvider(LocationManager.NETWORK_PROVIDER)

    /**
     * Reads the device-wide location switch, which can differ from the per-provider checks above.
     */
    override val isLocationProvidingEnabled: Boolean
        get() = LocationManagerCompat.isLocationEnabled(locationManager)

    override val isLocationProvidingCapable: Boolean
        get() = isNetworkLocationCapable || isGpsLocationCapable

    /**
     * If the provider was never created, no listener exists to reinstall.
     */
    override fun onProvidersChanged() {
        if (locationProvider.isInitialized()) {
            locationProvider.value.onProvidersChanged()
        }
    }

    /**
     * Creates the provider if it does not exist yet.
     */
    override fun checkLocationSettings(activity: Activity, requestCode: Int) {
        locationProvider.value.checkLocationSettings(activity, requestCode)
    }

    private fun existsProvider(provider: String): Boolean {
        return locationManager.allProviders.contains(provider)
    }

    private fun isProviderEnabled(provider: String): Boolean {
        // A provider absent on the device yields false without being queried.
        return existsProvider(provider) && locationManager.isProviderEnabled(provider)
    }
}
