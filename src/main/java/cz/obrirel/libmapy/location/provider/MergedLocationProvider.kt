package cz.obrirel.libmapy.location.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.location.LocationUpdateCriterion

/**
 * Location from the GPS and network providers of [LocationManager] merged into one stream: a fix
 * replaces the last one when it is newer than [STALE_MS], or at least as accurate. Providers are
 * listened to only while [location] has an active observer.
 */
class MergedLocationProvider(
    private val context: Context,
    private val locationManager: LocationManager,
    private var criterion: LocationUpdateCriterion,
) {

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            onNewLocation(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}
    }

    private val liveLocation = object : MutableLiveData<AnuLocation>() {
        override fun onActive() {
            requestUpdates()
        }

        override fun onInactive() {
            locationManager.removeUpdates(listener)
        }
    }

    val location: LiveData<AnuLocation>
        get() = liveLocation

    fun setLocationUpdateCriterion(value: LocationUpdateCriterion) {
        criterion = value
        onProvidersChanged()
    }

    /**
     * Reinstalls the listeners, e.g. after a provider was switched or the permission granted.
     */
    fun onProvidersChanged() {
        if (liveLocation.hasActiveObservers()) {
            locationManager.removeUpdates(listener)
            requestUpdates()
        }
    }

    /**
     * Asks Play services whether the settings allow the criterion; if not, shows the user the
     * dialog that fixes them (its result comes to the activity with the request code).
     */
    fun checkLocationSettings(activity: Activity, requestCode: Int) {
        val request = LocationRequest.create()
            .setInterval(criterion.updateInterval)
            .setFastestInterval(criterion.fastestInterval.toLong())
            .setPriority(criterion.updatePriority)
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
            .addOnFailureListener(activity) { e ->
                if (e is ResolvableApiException) {
                    e.startResolutionForResult(activity, requestCode)
                }
            }
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        try {
            for (provider in PROVIDERS) {
                if (locationManager.allProviders.contains(provider) && locationManager.isProviderEnabled(provider)) {
                    locationManager.getLastKnownLocation(provider)?.let { onNewLocation(it) }
                    locationManager.requestLocationUpdates(
                        provider, criterion.updateInterval, criterion.minDistance, listener, Looper.getMainLooper()
                    )
                }
            }
        } catch (e: SecurityException) {
            // No location permission yet: onProvidersChanged installs the listeners once granted.
        }
    }

    private fun onNewLocation(location: Location) {
        val last = liveLocation.value
        if (last == null || !last.isValid
            || location.time - last.time > STALE_MS
            || (location.time >= last.time && location.accuracy <= last.accuracy)
        ) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveLocation.value = AnuLocation(location)
            } else {
                liveLocation.postValue(AnuLocation(location))
            }
        }
    }

    private companion object {
        val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

        /** A fix older than the last one by this much is replaced by any newer fix. */
        const val STALE_MS = 10_000L
    }
}
