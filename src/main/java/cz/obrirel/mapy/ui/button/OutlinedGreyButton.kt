/*
 * Provides a pill-shaped outlined button with a 1 dp border in the theme's listAction colour, a
 * background fill and secondary-text content. Its label is upper-cased at 14 sp. A private preview
 * renders it inside MapyTheme and a Surface.
 */
package cz.obrirel.mapy.ui.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun OutlinedGreyButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(50),
        border = BorderStroke(1.dp, MapyTheme.colors.listAction),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = MapyTheme.colors.background,
            contentColor = MapyTheme.colors.secondaryText,

        )
    ) {
        // Font size and weight are fixed here instead of coming from a TextStyle parameter, so
        // callers cannot change them.
        Text(text = text.uppercase(), fontSize = 14.sp, fontWeight = FontWeight.W500)
    }
}

@Preview
@Composable
private fun OutlinedGreyButtonPreview() {
    MapyTheme {
        Surface {
            OutlinedGreyButton("Button", onClick = {})
        }
    }
}
