/*
 * Defines two flat, pill-shaped Compose buttons that share one layout and differ only in colours
 * and label style. The green one fills with the theme accent and uses white text. The light one
 * uses a fixed pale fill with accent text. Each preview wraps its button in MapyTheme and a
 * Surface so the theme colours resolve.
 */
package cz.obrirel.mapy.ui.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun GreenButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyle = MapyTheme.typography.button,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MapyTheme.colors.accent,
            contentColor = Color.White
        ),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
    ) {
        // The label is always upper-cased, so "Button" shows as "BUTTON"; the style parameter
        // changes only the font, not the case.
        Text(text = text.uppercase(), style = style)
    }
}

@Preview
@Composable
fun GreenButtonPreview() {
    MapyTheme {
        Surface {
            GreenButton(text = "Button", onClick = {})
        }
    }
}

@Composable
fun LightGreenButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFFE7EEE6),
            contentColor = MapyTheme.colors.accent
        ),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp)
    ) {
        Text(
            text = text.uppercase(),
            style = TextStyle(
                fontFamily = FontFamily.Default,
                fontWeight = FontWeight.Normal,
                fontSize = 14.sp
            )
        )
    }
}

@Preview
@Composable
fun LightGreenButton() {
    MapyTheme {
        Surface {
            // The preview has the same name, but passing arguments resolves the call to the
            // composable overload above.
            LightGreenButton("Button", onClick = {})
        }
    }
}
