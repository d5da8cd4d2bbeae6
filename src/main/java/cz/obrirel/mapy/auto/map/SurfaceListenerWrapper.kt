/*
 * Forwards every car surface callback to a listener held only through a weak reference, so the
 * wrapper does not keep that listener reachable. Once the listener has been collected, each
 * callback does nothing, with no error.
 */
package cz.obrirel.mapy.auto.map

import android.graphics.Rect
import androidx.car.app.SurfaceCallback
import androidx.car.app.SurfaceContainer
import java.lang.ref.WeakReference

class SurfaceListenerWrapper(
    private val actualListener: WeakReference<SurfaceCallback>,
) : SurfaceCallback {

    override fun onSurfaceAvailable(surfaceContainer: SurfaceContainer) {
        // A cleared reference makes get return null, so the call is skipped.
        actualListener.get()?.onSurfaceAvailable(surfaceContainer)
    }

    override fun onVisibleAreaChanged(visibleArea: Rect) {
        actualListener.get()?.onVisibleAreaChanged(visibleArea)
    }

    override fun onStableAreaChanged(stableArea: Rect) {
        actualListener.get()?.onStableAreaChanged(stableArea)
    }

    override fun onSurfaceDestroyed(surfaceContainer: SurfaceContainer) {
        actualListener.get()?.onSurfaceDestroyed(surfaceContainer)
    }
}
