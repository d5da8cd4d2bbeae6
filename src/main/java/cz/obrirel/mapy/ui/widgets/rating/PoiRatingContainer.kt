/*
 * Builds a rounded card for rating one point of interest taken from a review request. The POI's
 * image, title, optional specification and location lines, and a wrong-place button sit in a top
 * row, and a full-width rating bar sits underneath. The composables hold no data of their own;
 * they only render the POI and pass clicks, ratings and deletion up through the caller's
 * callbacks. The only state is the rating bar's remembered state inside RatingBarItem, which the
 * caller can reset through the resetRating flag.
 */
package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poi.PoiImageSourceCreator
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.data.ReviewRequestPreview
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.PoiCircleImage

/**
 * Keeps the rating bar state across recompositions. The reset flag is checked on every
 * composition, so while the caller leaves it true, reset is called again on each recomposition,
 * not just once.
 */
@Composable
fun RatingBarItem(
    modifier: Modifier,
    resetRating: Boolean,
    onRatingBarClick: (Double) -> Unit
) {
    val rbState = rememberRatingBarState()
    if (resetRating) {
        rbState.reset()
    }

    // The tapped value is forwarded unchanged as a Double to the caller's callback.
    RatingBar(
        modifier = modifier.fillMaxWidth(),
        state = rbState,
        onClick = { onRatingBarClick(it) }
    )
}

/**
 * The modifier applies only to the outer Box. The clip comes before the background so the fill is
 * drawn inside the 8dp rounded corners; swapping them would paint square corners.
 */
@Composable
fun PoiRatingContainer(
    modifier: Modifier = Modifier,
    reviewRequest: ReviewRequest,
    onRatingBarClick: (Double) -> Unit,
    onWrongPlaceClicked: () -> Unit,
    onDeleteClicked: (() -> Unit)? = null,
    resetRating: Boolean = false
) {
    val poi = reviewRequest.poi
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MapyTheme.colors.divider),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(12.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(Modifier.width(16.dp))

                // A new PoiImageSourceCreator is built on each recomposition to turn the POI's
                // image into a detail-size source.
                PoiCircleImage(
                    source = PoiImageSourceCreator().createDetailImageSource(poi.poiImage),
                )

                Spacer(Modifier.width(12.dp))

                // weight(1f) gives this column whatever row width is left after the image, the
                // spacers and the optional delete icon. A long title is therefore ellipsized
                // instead of pushing the icon off the row.
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    TitleLabel(
                        modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                        poi.title
                    )

                    val specification = poi.titleVars.specification
                    // A blank specification (empty or whitespace only) skips the line completely,
                    // so it takes no vertical space.
                    if (specification.isNotBlank()) {
                        SubtitleLabel(
                            modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                            subtitle = specification
                        )
                    }

                    val locationMain = poi.titleVars.locationMain1
                    if (locationMain.isNotBlank()) {
                        Subtitle2Label(
                            modifier = Modifier.padding(start = 8.dp, end = 16.dp),
                            subtitle2 = locationMain
                        )
                    }

                    // align(Start) overrides the column's CenterHorizontally, so the button lines
                    // up at the left edge of the text block.
                    WrongPlaceButton(
                        Modifier.align(Alignment.Start),
                        onWrongPlaceClicked = onWrongPlaceClicked
                    )
                }

                // The delete icon and its trailing 22dp spacer appear only when a delete callback
                // is given. Without one, the text column runs to the row's end, keeping only its
                // own 16dp end padding.
                onDeleteClicked?.let{
                    Icon(
                        painter = painterResource(R.drawable.ic_delete),
                        modifier = Modifier.clickable(onClick = it),
                        tint = MapyTheme.colors.icon,
                        contentDescription = "",
                    )

                    Spacer(Modifier.width(22.dp))
                }
            }

            Spacer(Modifier.height(20.dp))


            // A plain Modifier is passed; RatingBarItem adds fillMaxWidth itself, so the bar spans
            // the card's full width.
            RatingBarItem(Modifier, resetRating, onRatingBarClick)

            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * The title is limited to one line and ellipsized at the end, so the card height does not grow
 * with long names.
 */
@Composable
private fun TitleLabel(modifier: Modifier, title: String) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = title,
        color = MapyTheme.colors.primaryText,
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Companion.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun SubtitleLabel(modifier: Modifier, subtitle: String) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = subtitle,
        color = MapyTheme.colors.subtitle,
        fontSize = 14.sp,
        textAlign = TextAlign.Companion.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Same styling as SubtitleLabel, used for the location line below the specification.
 */
@Composable
private fun Subtitle2Label(modifier: Modifier, subtitle2: String) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = subtitle2,
        color = MapyTheme.colors.subtitle,
        fontSize = 14.sp,
        textAlign = TextAlign.Companion.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * The button's click goes straight to the caller; the label comes from a string resource, and its
 * size follows the theme's button typography.
 */
@Composable
private fun WrongPlaceButton(modifier: Modifier, onWrongPlaceClicked: () -> Unit) {
    TextButton(
        onClick = onWrongPlaceClicked,
        modifier = modifier,
        colors = ButtonDefaults.textButtonColors(
            contentColor = MapyTheme.colors.accent,
            disabledContentColor = MapyTheme.colors.secondaryText
        )
    ) {
        Text(
            text = stringResource(R.string.wrong_place),
            fontSize = MapyTheme.typography.button.fontSize
        )
    }
}

/**
 * The preview shows the dummy review request and leaves resetRating and onDeleteClicked at their
 * defaults, so no delete icon is shown.
 */
@Composable
@Preview(showBackground = true)
private fun PoiRatingContainerPreview() {
    // MapyTheme must wrap the container because every label and the background read MapyTheme
    // colors and typography.
    MapyTheme {
        PoiRatingContainer(
            Modifier,
            ReviewRequestPreview.dummyReviewRequest,
            onRatingBarClick = { },
            onWrongPlaceClicked = { }
        )
    }
}
