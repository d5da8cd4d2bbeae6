package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A custom rectangle shape that fills proportionally to the given [startFraction] and [endFraction]
 *
 * **Behavior**
 * - [createOutline] is called with the width and height of the view,
 * where the [Size] object represents the width and height of a given composable
 */
internal class FractionalRectangleShape(
    private val startFraction: Double,
    private val endFraction: Double,
) : Shape {
    /**
     * Example for width 100: fractions 0.0 to 0.0 give left 0 and right 1, and 1.0 to 1.0 give
     * left 99 and right 100. So at least one pixel is always drawn.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Rectangle(
        Rect(
            // Minimally fill one pixel - progress shouldn't be displayed as empty
            left = (startFraction.times(size.width))
                .coerceAtMost(size.width.minus(1.0))
                .toFloat(),
            top = 0f,
            right = (endFraction.times(size.width))
                .coerceAtLeast(1.0)
                .toFloat(),
            bottom = size.height
        )
    )
}
