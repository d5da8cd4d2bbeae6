/*
 * Draws a small rounded bar, 40 by 4 dp. By default it uses the theme's list action color and 3 dp
 * corners, and callers can pass their own color and shape.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun CardDragHolder(
    modifier: Modifier = Modifier,
    color: Color = MapyTheme.colors.listAction,
    shape: Shape = RoundedCornerShape(3.dp),
) {
    // The fixed width and height are chained after the caller's modifier. The background is then
    // painted with the given shape over the box's laid-out area.
    Box(
        modifier = modifier
            .width(40.dp)
            .height(4.dp)
            .background(color, shape)
    )
}
