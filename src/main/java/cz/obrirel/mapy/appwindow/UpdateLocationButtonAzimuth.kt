package cz.obrirel.mapy.appwindow

import androidx.lifecycle.Lifecycle

/**
 * Synchronizes location button azimut on the current map context.
 */
private fun ApplicationWindowFragment.updateLocationButtonAzimuth() {
    mapContext?.let { mapContext ->
        if (mapContext.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Skipped unless the map context is at least RESUMED, and also when mapContext is
            // null.
            setZoomControllerPosition()

            // map space has changed so we synchronize button orientation
            val rotation = mapContext.mapSpaceController?.rotation ?: 0.0

            // rotate button so it will point to the north pole
            fragmentView?.run {
                // Rotation 90 gives azimuth 270; a missing space controller gives 360.
                locationButton.azimuth = (360 - rotation).toFloat()
            }
        }
    }
}
