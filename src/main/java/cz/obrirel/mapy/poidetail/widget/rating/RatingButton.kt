/*
 * Draws a pill-shaped outlined rating button that is either an active star-and-label button or a
 * loading placeholder. RatingButton picks the variant from isLoading, and only the active variant
 * receives the caller's onClick. The loading variant wraps its button in a TooltipButton, and a
 * press there only calls show() on the shared tooltip state. Both variants use the same 1dp
 * listAction border, 50 percent corner shape and 16dp horizontal padding. Previews render each
 * state inside MapyTheme.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.TooltipButton
import cz.obrirel.mapy.ui.widgets.rememberTooltipPopupState

/**
 * The default text comes from a string resource during composition. minWidth is a lower bound, not
 * a fixed width, so long text or a wider modifier can make the button larger.
 */
@Composable
fun RatingButton(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.poidetail_rating_new_rating),
    minWidth: Dp = 160.dp,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    if (isLoading) {
        // onClick is not passed on, so taps made while loading never reach the caller.
        RatingButtonLoading(modifier, minWidth)
    } else {
        RatingButtonInternal(modifier, text, minWidth, onClick)
    }
}


@Composable
private fun RatingButtonLoading(
    modifier: Modifier = Modifier,
    minWidth: Dp
) {
    // The same state object goes to TooltipButton and to the inner click handler, which ties a
    // press on the button to the tooltip.
    val state = rememberTooltipPopupState()
    TooltipButton(
        modifier = modifier,
        state = state,
        content = {
            OutlinedButton(
                onClick = { state.show() },
                modifier = Modifier.defaultMinSize(minWidth = minWidth),
                border = BorderStroke(width = 1.dp, color = MapyTheme.colors.listAction),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MapyTheme.colors.divider,
                    contentColor = MapyTheme.colors.primaryText
                ),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
            ) {
                // The Box gets the same minWidth as the button so its children spread across that
                // width, with the star pinned to the start and the spinner centred. Here the
                // caller's modifier applies to TooltipButton, not to the OutlinedButton.
                Box(modifier = Modifier.defaultMinSize(minWidth = minWidth)) {
                    // The fixed grey tint here differs from the theme's starYellow used by the
                    // active variant.
                    Icon(
                        modifier = Modifier.align(Alignment.CenterStart),
                        painter = painterResource(id = R.drawable.ic_rate_star),
                        contentDescription = "",
                        tint = Color(0XFF979797)
                    )

                    // A small 16dp spinner with a 3dp stroke fits inside the pill's height next to
                    // the star.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(16.dp),
                        color = MapyTheme.colors.accent,
                        strokeWidth = 3.dp
                    )
                }
            }
        }
    ) {}
}

@Composable
private fun RatingButtonInternal(
    modifier: Modifier = Modifier,
    text: String,
    minWidth: Dp,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minWidth = minWidth),
        border = BorderStroke(width = 1.dp, color = MapyTheme.colors.listAction),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MapyTheme.colors.background,
            contentColor = MapyTheme.colors.primaryText
        ),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

            Icon(
                painter = painterResource(id = R.drawable.ic_rate_star),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterStart),
                tint = MapyTheme.colors.starYellow
            )

            // The label is uppercased and kept to one ellipsised line. Its 18dp start padding
            // keeps it clear of the star, which sits at CenterStart in the same Box.
            Text(
                text = text.uppercase(),
                color = MapyTheme.colors.secondaryText,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = 18.dp)
                    .align(Alignment.Center),
                style = MapyTheme.typography.button
            )
        }
    }
}


//region Preview
@Preview(showBackground = true)
@Composable
fun RatingButtonPreview() {
    MapyTheme {
        RatingButton(text = "Lorem ipsum dolor sit amet") {}
    }
}

@Preview(showBackground = true)
@Composable
fun RatingButtonPreviewMaxWidth() {
    MapyTheme {
        // This shows the button stretched to the full preview width rather than held at its
        // minimum.
        RatingButton(text = "Lorem ipsum dolor sit amet", modifier = Modifier.fillMaxWidth()) {}
    }
}

@Preview(showBackground = true)
@Composable
fun RatingButtonLoadingPreview() {
    MapyTheme {
        // This calls the private loading variant directly with the 160dp minimum.
        RatingButtonLoading(minWidth = 160.dp)
    }
}
//endregion
