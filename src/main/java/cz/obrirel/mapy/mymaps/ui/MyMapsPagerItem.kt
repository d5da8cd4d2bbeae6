/*
 * Draws a themed, rounded card of fixed height whose content can optionally respond to clicks. The
 * second overload builds on the first by placing a square image slot beside a one-line title and
 * subtitle. It hands its layout to the first overload as that overload's content, so card styling
 * and click handling stay in one place.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.ui.theme.MapyTheme

@Composable
fun MyMapsPagerItem(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Without a handler no clickable modifier is added, so the card gets no ripple or click
    // semantics.
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MapyTheme.colors.background,
        contentColor = MapyTheme.colors.primaryText,
        elevation = 1.dp,
    ) {
        // The click modifier comes before height and padding, so the whole 80 dp area, padding
        // included, reacts to taps. The 12 dp padding on each side leaves 56 dp of height for
        // content.
        Box(modifier = Modifier
            .then(clickModifier)
            .height(80.dp)
            .padding(12.dp), content = content)
    }
}

@Composable
fun MyMapsPagerItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    onClick: (() -> Unit)? = null,
    image: @Composable BoxScope.() -> Unit
) {
    MyMapsPagerItem(modifier = modifier, onClick = onClick) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The 56 dp slot exactly fills the content height left by the outer box (80 − 2 × 12 =
            // 56).
            Box(modifier = Modifier
                .size(56.dp), content = image)
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(4.dp))
                // One line with an ellipsis keeps long titles from overflowing the fixed card
                // height.
                Text(
                    text = title,
                    color = MapyTheme.colors.primaryText,
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Text(
                    text = subtitle,
                    color = MapyTheme.colors.tertiaryText,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Preview
@Composable
private fun MyMapsPagerItemPreview() {
    MapyTheme {
        MyMapsPagerItem(title = "Title", subtitle = "Subtitle") {
            // The requested 68 dp is held to the 56 dp slot by the incoming size constraints.
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .background(Color.Red)
            )
        }
    }
}
