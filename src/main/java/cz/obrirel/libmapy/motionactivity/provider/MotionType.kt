/*
 * Lists the library's motion categories, with a mapping from Play Services DetectedActivity type
 * codes.
 */
package cz.obrirel.libmapy.motionactivity.provider

import com.google.android.gms.location.DetectedActivity

enum class MotionType {
    Unknown,
    Stationary,
    Walking,
    Running,
    Cycling,
    InVehicle;

    companion object {
        /**
         * Codes without a case here, such as TILTING and UNKNOWN, map to Unknown.
         */
        fun fromDetectedActivityType(type: Int): MotionType {
            return when (type) {
                DetectedActivity.STILL -> Stationary
                DetectedActivity.RUNNING -> Running
                // Both codes give Walking, so one result can yield this type twice before
                // conversion deduplicates it.
                DetectedActivity.WALKING, DetectedActivity.ON_FOOT -> Walking
                DetectedActivity.ON_BICYCLE -> Cycling
                DetectedActivity.IN_VEHICLE -> InVehicle
                else -> Unknown
            }
        }
    }
}
