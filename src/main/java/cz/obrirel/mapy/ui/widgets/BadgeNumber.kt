/*
 * Shows a count as white text in a red circular badge and caps long numbers. The preview renders
 * the largest value that is still shown in full.
 */
package cz.obrirel.mapy.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun BadgeNumber(
    count: Long,
    modifier: Modifier = Modifier
) {
    // Counts above 999 are capped, so 1000 becomes "999+" while 999 stays "999". Zero and negative
    // counts are shown as they are.
    val number = if (count > 999L) "999+" else count.toString()

    // The clip comes before the background so the red fill takes the circle shape. The padding
    // comes after it so the fill also covers the margin around the text.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color(0xFFCC0000))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = number,
            color = Color.White,
            style = MapyTheme.typography.mediumXS
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BadgeNumberPreview() {
    MapyTheme {
        // 999 is the last count shown without the "+" cap.
        BadgeNumber(count = 999)
    }
}
