/*
 * Holds the collapsed flag as Compose state, together with an arrow rotation of 0° when collapsed
 * and 180° when expanded.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * "View-model" class for collapsible header
 * */
internal class HeaderState(initiallyCollapsed: Boolean = false) {
    var isCollapsed: Boolean by mutableStateOf(initiallyCollapsed)
        private set

    private var _rotateDegrees: Animatable<Float, AnimationVector1D> =
        Animatable(if (initiallyCollapsed) 0f else 180f)
    val rotateDegrees: Float get() = _rotateDegrees.value

    /**
     * Flips the flag immediately, then suspends until the rotation animates to the new target;
     * must be called from a coroutine.
     */
    suspend fun toggle() {
        isCollapsed = !isCollapsed
        _rotateDegrees.animateTo(
            if (isCollapsed) 0f else 180f
        )
    }
}
