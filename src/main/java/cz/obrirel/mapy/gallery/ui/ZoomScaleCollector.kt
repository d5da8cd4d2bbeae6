package cz.obrirel.mapy.gallery.ui

import com.britevex.zoomable.ZoomableState
import kotlinx.coroutines.flow.FlowCollector

private class ZoomScaleCollector(private val zoomState: ZoomableState) : FlowCollector<Float> {
    // Resets the zoom once the page starts moving away.
    override suspend fun emit(value: Float) {
        // An offset of 0 leaves zoom untouched, and already-minimum scale skips a redundant
        // animation.
        if (zoomState.scale != zoomState.minScale && value != 0f) {
            zoomState.animateScaleTo(zoomState.minScale)
        }
    }
}
