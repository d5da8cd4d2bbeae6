/*
 * Holds a zoom scale and translation in Compose state and drives them from pointer input. A pinch,
 * or any drag while zoomed, goes through ZoomableState.transform, and a double tap animates
 * through animateScaleTo. Both paths clamp the translation against the box size that onSizeChanged
 * stores in the state. The content is drawn through a graphicsLayer that reads the same state. The
 * Saver keeps only scale and translation, so minScale, maxScale and doubleTapScale come back at
 * their defaults after a restore.
 */
package com.britevex.zoomable

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

/**
 * Scale and translation of zoomable content. The translation is kept so the scaled content still
 * covers its box.
 */
class ZoomableState(initialScale: Float, initialTranslationX: Float, initialTranslationY: Float) {

    /**
     * Readable from outside but written only inside the class, so changes arrive through reset,
     * animateScaleTo and transform; the constructor's values are taken as given.
     */
    var scale by mutableStateOf(initialScale)
        private set
    var translationX by mutableStateOf(initialTranslationX)
        private set
    var translationY by mutableStateOf(initialTranslationY)
        private set

    /**
     * These bound every scale that transform and animateScaleTo set; reset jumps straight to
     * minScale.
     */
    var minScale = 1f
    var maxScale = 4f
    var doubleTapScale = 2f

    /**
     * Box size in pixels, set by the composable's onSizeChanged; while it is still zero the clamp
     * allows no translation at all.
     */
    internal var size = IntSize.Zero

    /**
     * Back to the minimum scale, centred.
     */
    fun reset() {
        // At the default minScale of 1 the clamp range is zero anyway, so zero translation is the
        // only place the content can sit.
        scale = minScale
        translationX = 0f
        translationY = 0f
    }

    /**
     * Animates from the current scale to the target coerced into range, so 10 with maxScale 4
     * animates to 4. Each frame re-clamps the translation, which pulls off-centre content back
     * inside as it shrinks. Suspends until the animation ends, which is why the composable
     * launches it.
     */
    suspend fun animateScaleTo(target: Float) {
        animate(scale, target.coerceIn(minScale, maxScale)) { value, _ ->
            scale = value
            clampTranslation()
        }
    }

    /**
     * Multiplies rather than adds: scale 2 with a pinch factor of 1.5 gives 3, within 1..4. The
     * pan in pixels is added before the clamp.
     */
    internal fun transform(zoom: Float, pan: Offset) {
        scale = (scale * zoom).coerceIn(minScale, maxScale)
        translationX += pan.x
        translationY += pan.y
        clampTranslation()
    }

    private fun clampTranslation() {
        // Half the overflow per side: a 1000-pixel-wide box at scale 3 overflows by 2000, so
        // translationX stays within −1000..1000. Below scale 1 the limit is negative, and
        // coerceAtLeast(0) pins the translation to zero.
        val maxX = size.width * (scale - 1f) / 2f
        val maxY = size.height * (scale - 1f) / 2f
        translationX = translationX.coerceIn(-maxX.coerceAtLeast(0f), maxX.coerceAtLeast(0f))
        translationY = translationY.coerceIn(-maxY.coerceAtLeast(0f), maxY.coerceAtLeast(0f))
    }

    companion object {
        /**
         * Saved as three floats in constructor order, and restore reads them back by index.
         */
        val Saver: Saver<ZoomableState, *> = listSaver(
            save = { listOf(it.scale, it.translationX, it.translationY) },
            restore = { ZoomableState(it[0], it[1], it[2]) }
        )
    }
}

/**
 * Box whose content zooms with a pinch and pans while zoomed; a double tap zooms to the state's
 * doubleTapScale or back, and is also reported to onDoubleTap. While not zoomed, one-finger drags
 * are left to the parent (a pager, for example).
 */
@Composable
fun Zoomable(
    modifier: Modifier = Modifier,
    state: ZoomableState,
    onDoubleTap: (Offset) -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
) {
    // Tied to the composition, so a running double-tap animation is cancelled when the composable
    // leaves.
    val scope = rememberCoroutineScope()
    Box(
        modifier
            .onSizeChanged { state.size = it }
            .pointerInput(state) {
                // Toggles: any scale above minScale animates back to minScale, otherwise to
                // doubleTapScale. The animation is launched rather than awaited, so the tap
                // callback returns at once.
                detectTapGestures(onDoubleTap = { offset ->
                    scope.launch {
                        state.animateScaleTo(if (state.scale > state.minScale) state.minScale else state.doubleTapScale)
                    }
                    onDoubleTap(offset)
                })
            }
            .pointerInput(state) {
                awaitEachGesture {
                    // With requireUnconsumed false, a down already consumed by the tap detector or
                    // a child still starts this gesture.
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        val zoom = event.calculateZoom()
                        // Only a pinch (zoom ≠ 1) or movement while zoomed is taken. A one-finger
                        // drag at minScale is neither, so it stays unconsumed for the parent.
                        if (zoom != 1f || state.scale > state.minScale) {
                            state.transform(zoom, event.calculatePan())
                            // Consuming the moved pointers keeps a parent from also scrolling
                            // while the content pans or zooms.
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
    ) {
        // Fills the outer box, so the layer scales about the box centre, which matches the
        // symmetric limits in clampTranslation.
        Box(
            Modifier.matchParentSize().graphicsLayer {
                scaleX = state.scale
                scaleY = state.scale
                translationX = state.translationX
                translationY = state.translationY
            },
            content = content
        )
    }
}
