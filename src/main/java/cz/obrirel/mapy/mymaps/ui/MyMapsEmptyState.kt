/*
 * Renders the My Maps empty state: an illustration, a message and an optional action button.
 * MyMapsEmptyState picks the message color from the offline flag, then hands the same painter,
 * description, text and button to one of two private layouts. The compact layout puts the image
 * beside the text, and the full layout stacks them vertically. MyMapsEmptyButton is a rounded
 * outlined button, which the previews pass in as the button slot. Each preview shows one layout
 * inside a fixed-height column.
 */
package cz.obrirel.mapy.mymaps.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer

/**
 * The caller's modifier is applied only to the outer Box, because both inner layouts build their
 * own modifiers. A null button leaves out both the button and the spacer above it.
 */
@Composable
fun MyMapsEmptyState(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String?,
    text: String,
    isOffline: Boolean,
    compact: Boolean,
    button: @Composable (() -> Unit)? = null,
) {
    // Only the message color depends on isOffline. The image and the button look the same online
    // and offline.
    val textColor =
        if (isOffline) {
            MapyTheme.colors.tertiaryText
        } else {
            MapyTheme.colors.primaryText
        }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Compact gives a horizontal Row with a 96dp image, and otherwise a centered Column with a
        // 220dp image.
        if (compact) {
            MyMapsEmptyStateCompact(
                painter = painter,
                contentDescription = contentDescription,
                text = text,
                textColor = textColor,
                button = button,
            )
        } else {
            MyMapsEmptyStateFull(
                painter = painter,
                contentDescription = contentDescription,
                text = text,
                textColor = textColor,
                button = button,
            )
        }
    }
}

@Composable
fun MyMapsEmptyButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    onClick: () -> Unit,
) {
    // The value is a percentage of the button's size, so a corner radius of half the height gives
    // fully rounded, pill-shaped ends.
    val shape = RoundedCornerShape(50)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = BorderStroke(width = 1.dp, color = MapyTheme.colors.listAction),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = MapyTheme.colors.background,
            contentColor = MapyTheme.colors.secondaryText,
        ),
    ) {
        // The icon has no content description because the text next to it already labels the
        // button. It is tinted with the theme icon color, separately from the button's content
        // color.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = MapyTheme.colors.icon,
        )
        Spacer(8.dp)
        // No color is set here, so the label takes the content color supplied by the button
        // colors, secondaryText.
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
        )
    }
}

@Composable
private fun MyMapsEmptyStateCompact(
    painter: Painter,
    contentDescription: String?,
    text: String,
    textColor: Color,
    button: @Composable (() -> Unit)? = null,
) {
    // The Row fills the whole Box minus 92dp on each side and centers its children, with no gap
    // between the image and the text column.
    Row(
        modifier =
        Modifier
            .fillMaxSize()
            .padding(horizontal = 92.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.height(96.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
            )

            // The 14dp gap is added only together with the button, so a message without a button
            // has no trailing space.
            if (button != null) {
                Spacer(14.dp)
                button()
            }
        }
    }
}

@Composable
private fun MyMapsEmptyStateFull(
    painter: Painter,
    contentDescription: String?,
    text: String,
    textColor: Color,
    button: @Composable (() -> Unit)? = null,
) {
    // Only the width is filled, not the height. The stacked content therefore stays at the top of
    // the Box, which aligns its child to TopStart.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier.height(220.dp),
        )
        Spacer(16.dp)
        // The text spans the full column width, so TextAlign.Center centers each wrapped line
        // across the whole column.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
        // The gap before the button is wider here than in the compact layout: 22dp instead of
        // 14dp.
        if (button != null) {
            Spacer(22.dp)
            button()
        }
    }
}

@Preview(name = "Portrait")
@Composable
private fun MyMapsEmptyStatePortraitPreview() {
    MapyTheme {
        Surface {
            // The Column provides the scope that Modifier.weight needs, and weight(1f) makes the
            // empty state take all 400dp.
            Column(modifier = Modifier.height(400.dp)) {
                MyMapsEmptyState(
                    modifier = Modifier.weight(1f),
                    painter = painterResource(R.drawable.cmp_mymaps_empty_tab_bookmarks),
                    contentDescription = "",
                    text = "Nemáte žádné uložené značky ani body zájmu. Uložte si je do Oblíbených a " +
                        "my je můžeme zobrazit na Mých mapách.",
                    button = {
                        MyMapsEmptyButton(
                            text = "Oblíbená místa",
                            icon = painterResource(R.drawable.cmp_mymaps_places),
                            onClick = {},
                        )
                    },
                    isOffline = false,
                    compact = false,
                )
            }
        }
    }
}

/**
 * This preview uses the same content as the portrait one but with compact set to true, in a
 * shorter 200dp column, to show the side-by-side layout.
 */
@Preview(name = "Landscape")
@Composable
private fun MyMapsEmptyStateLandscapePreview() {
    MapyTheme {
        Surface {
            Column(modifier = Modifier.height(200.dp)) {
                MyMapsEmptyState(
                    modifier = Modifier.weight(1f),
                    painter = painterResource(R.drawable.cmp_mymaps_empty_tab_bookmarks),
                    contentDescription = "",
                    text = "Nemáte žádné uložené značky ani body zájmu. Uložte si je do Oblíbených a " +
                        "my je můžeme zobrazit na Mých mapách.",
                    button = {
                        MyMapsEmptyButton(
                            text = "Oblíbená místa",
                            icon = painterResource(R.drawable.cmp_mymaps_places),
                            onClick = {},
                        )
                    },
                    isOffline = false,
                    compact = true,
                )
            }
        }
    }
}
