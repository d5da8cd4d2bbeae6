/*
 * Contract for each stats backend: the three logging calls must be implemented, while lifecycle
 * and location callbacks default to no-ops.
 */
package cz.obrirel.stats

import android.location.Location

interface SznStatsClient {
    fun logEvent(event: SznBaseEvent, isLifeEvent: Boolean)
    fun logEventStart(event: SznBaseEvent)
    fun logEventEnd(event: SznBaseEvent)
    fun onStart() {}
    fun onStop() {}
    fun onPause() {}
    fun onResume() {}
    fun onLocationChanged(location: Location?) {}
}
