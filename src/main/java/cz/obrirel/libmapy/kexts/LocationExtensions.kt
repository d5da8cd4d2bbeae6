/*
 * Extensions that convert between Android Location objects and map positions through GeoMath's
 * Mercator and WGS conversions, and that give a location fix's age.
 */
package cz.obrirel.libmapy.kexts

import android.location.Location
import android.os.SystemClock

import cz.obrirel.libmapy.core.jni.GeoMath
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.core.jni.datatype.Vector3d
import cz.obrirel.libmapy.location.ILocationService

/**
 * Age in milliseconds: both clocks count from boot, so a fix at 5,000,000,000 ns read at 8,000 ms
 * gives 3,000.
 */
val Location.age: Long
    get() = SystemClock.elapsedRealtime() - elapsedRealtimeNanos / 1_000_000

fun Vector2d.fromMapPositionToLocation(): Location {
    val wgs = GeoMath.mercatorToWGS(this)
    return Location(ILocationService.UNKNOWN_PROVIDER).apply {
        latitude = wgs.y
        longitude = wgs.x
    }
}

fun Vector3d.fromMapPositionToLocation(): Location {
    // The z value is dropped, so only x and y are converted.
    val wgs = GeoMath.mercatorToWGS(Vector2d(x, y))
    return Location(ILocationService.UNKNOWN_PROVIDER).apply {
        latitude = wgs.y
        longitude = wgs.x
    }
}

/**
 * Passes longitude as x and latitude as y, the same order the converters above read back.
 */
fun Location.toMercators(): Vector2d = GeoMath.wgsToMercator(Vector2d(longitude, latitude))
