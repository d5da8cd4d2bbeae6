package cz.obrirel.mapy.map.content.route

import android.util.Log

/**
 * Clears popup frames, route geometries and route lines.
 */
internal suspend fun RouteMapContent.clearAfterDestroy() {
    // The log line is written only after all three cleanup steps have finished.
    destroyPopupFrames()
    clearAllRouteGeometries()
    clearRouteLines()
    Log.d(logTag, "Clear complete")
}
