/*
 * Fits a route's points into the map viewport once the map's lifecycle owner is resumed. The
 * viewport is inset by the start image's offset plus the caller's offsets. Failures other than
 * cancellation are only logged.
 */
package cz.obrirel.mapy.map.contentcontroller.route

import android.graphics.RectF
import android.util.Log

import androidx.lifecycle.whenResumed

import cz.obrirel.libmapy.controller.MapSpaceController
import cz.obrirel.mapapp.route.MultiRoute
import kotlin.coroutines.cancellation.CancellationException

internal class FullRouteOnMapShower(
    private val routeMapController: RouteMapController,
    private val mapSpaceController: MapSpaceController,
    private val route: MultiRoute,
    private val offsets: RectF
) {

    suspend fun show() {
        try {
            // With no lifecycle owner nothing is shown; otherwise the block waits until the owner
            // is resumed.
            routeMapController.mapLifecycleOwner?.whenResumed {
                val startImage = routeMapController.routeImageProvider.startImage
                val points = routeMapController.getPoints(route)
                // Each edge adds the start image offset to that edge's offset, e.g. offsetX 10 and
                // offsets.left 20 give left 30.
                val left = startImage.offsetX + offsets.left
                val top = startImage.offsetY + offsets.top
                val right = startImage.offsetX + offsets.right
                val bottom = offsets.bottom + startImage.offsetY

                mapSpaceController.showPointsInViewPort(
                    points,
                    left,
                    top,
                    right,
                    bottom
                )
            }
        } catch (ex: CancellationException) {
            // Rethrown so that cancellation still stops the calling coroutine rather than being
            // logged as an error.
            throw ex
        } catch (ex: Exception) {
            val message = "Show route exception: $ex"
            Log.e("FullRouteOnMapShower", message, ex)
        }
    }
}
