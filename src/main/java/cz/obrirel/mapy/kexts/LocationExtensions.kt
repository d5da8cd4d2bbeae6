package cz.obrirel.mapy.kexts

import android.location.Location
import android.location.LocationManager
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.location.NLocation

/**
 * Converts android [Location] into NLocation
 */
fun Location.toNative(): NLocation {
    // This takes longitude first, but createLocationFromWGS below takes latitude first.
    return NLocation.fromWgs(longitude, latitude, accuracy.toDouble())
}

/**
 * Converts NLocation into [AnuLocation]
 */
fun NLocation.anuLocation(): AnuLocation {
    return AnuLocation.createLocationFromWGS(this.lat, this.lon, this.accuracy.toFloat())
}

/**
 * Checks if known location from OS.
 */
fun Location.isValidAndKnown(): Boolean {
    // Rejects NaN coordinates and the "UNKNOWN" provider; a null provider still passes.
    return !latitude.isNaN() && !longitude.isNaN() && "UNKNOWN" != provider
}

/**
 * Checks if the location comes from the GPS provider
 */
fun Location.isGps(): Boolean {
    return LocationManager.GPS_PROVIDER == provider
}
