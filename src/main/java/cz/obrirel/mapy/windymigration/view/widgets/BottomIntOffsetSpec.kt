/*
 * Supplies the IntOffset animation spec for every MapyInfoScreenState transition segment. The
 * segment is ignored, so each transition gets the same 1000-millisecond tween.
 */
package cz.obrirel.mapy.windymigration.view.widgets

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset

private object BottomIntOffsetSpec : (Transition.Segment<MapyInfoScreenState>) -> @JvmSuppressWildcards FiniteAnimationSpec<IntOffset> {
    override fun invoke(segment: Transition.Segment<MapyInfoScreenState>): FiniteAnimationSpec<IntOffset> {
        return tween(1000)
    }
}
