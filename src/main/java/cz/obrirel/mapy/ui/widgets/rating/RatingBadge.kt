/*
 * Draws a point-of-interest rating as a small rounded accent-coloured square holding the formatted
 * average score, followed by the rating label and the number of reviews. The mini variant keeps
 * everything in one row with plain sp sizes and shows the count bare in parentheses. The normal
 * and big variants both call the private RatingBadge, which stacks the label above a pluralised
 * review count next to a larger square. The last three functions render each variant inside
 * MapyTheme for the preview tool, using one shared sample rating.
 */
package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.data.PoiRatingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.Spacer
import cz.obrirel.mapy.ui.widgets.getFixedSp
import cz.obrirel.mapy.ui.widgets.quantityStringResource

/**
 * Sample rating shared by all three previews at the end of the file.
 */
private val dummyPoiRating = PoiRatingPreview.dummyPoiRating

@Composable
fun MiniRatingBadge(poiRating: PoiRating, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip comes before the background, so the accent fill is painted inside the 8dp
        // rounded corners rather than as a full square.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MapyTheme.colors.accent),
            contentAlignment = Alignment.Center
        ){
            Text(
                text = poiRating.averageReviewScoreFormatted,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif,
                ),
            )
        }
        // Spacer here is the project's own widget taking a single Dp, not the foundation Spacer.
        Spacer(4.dp)
        Text(
            text = poiRating.ratingLabel,
            style = TextStyle(
                color = MapyTheme.colors.primaryText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.SansSerif
            ),
        )
        Spacer(4.dp)
        // The count is shown bare, so 57 reviews renders as "(57)" with no plural wording, unlike
        // the larger badges.
        Text(
            text = "(${poiRating.reviewCount})",
            style = TextStyle(
                color = MapyTheme.colors.secondaryText,
                fontSize = 12.sp,
                fontFamily = FontFamily.SansSerif
            )
        )
    }
}

/**
 * Shared layout for NormalRatingBadge and BigRatingBadge. The caller picks the square's edge
 * length and the score and label text sizes. The 8dp corner radius, the 6dp gap and the 12sp count
 * text stay fixed for every size.
 */
@Composable
private fun RatingBadge(
    rating: PoiRating,
    badgeSize: Dp,
    scoreSize: TextUnit,
    labelSize: TextUnit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(badgeSize)
                .clip(RoundedCornerShape(8.dp))
                .background(MapyTheme.colors.accent),
            contentAlignment = Alignment.Center
        ){
            Text(
                text = rating.averageReviewScoreFormatted,
                style = TextStyle(
                    color = Color.White,
                    fontSize = scoreSize,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.SansSerif,
                ),
            )
        }
        Spacer(6.dp)
        // The label and the count are stacked in this column beside the square, while the mini
        // badge puts them side by side.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = rating.ratingLabel,
                style = TextStyle(
                    color = MapyTheme.colors.primaryText,
                    fontSize = labelSize,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily.SansSerif
                ),
            )
            // rating.reviewCount is passed twice, once as the quantity for the plural resource and
            // once as an argument for the resulting text.
            Text(
                text = quantityStringResource(R.plurals.rating_badge_reviews_count, rating.reviewCount, rating.reviewCount),
                style = TextStyle(
                    color = MapyTheme.colors.tertiaryText,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.SansSerif
                )
            )

        }
    }
}

@Composable
fun NormalRatingBadge(poiRating: PoiRating, modifier: Modifier = Modifier) {
    // The normal size uses a 34dp square, a 20 score and a 14 label. These text sizes go through
    // getFixedSp rather than the .sp literals the mini badge uses.
    RatingBadge(
        rating = poiRating,
        badgeSize = 34.dp,
        scoreSize = getFixedSp(20),
        labelSize = getFixedSp(14),
        modifier = modifier
    )
}

@Composable
fun BigRatingBadge(poiRating: PoiRating, modifier: Modifier = Modifier){
    // The big size uses a 42dp square, a 22 score and an 18 label, so the layout is the same as
    // the normal badge with everything scaled up.
    RatingBadge(
        rating = poiRating,
        badgeSize = 42.dp,
        scoreSize = getFixedSp(22),
        labelSize = getFixedSp(18),
        modifier = modifier
    )
}

/**
 * Each preview wraps its badge in MapyTheme, the theme the badges read their colours from, and
 * draws it on a preview background.
 */
@Preview(showBackground = true)
@Composable
fun MiniRatingBadgePreview() {
    MapyTheme {
        MiniRatingBadge(dummyPoiRating)
    }
}

@Preview(showBackground = true)
@Composable
fun NormalRatingBadgePreview() {
    MapyTheme {
        NormalRatingBadge(dummyPoiRating)
    }
}

@Preview(showBackground = true)
@Composable
fun BigRatingBadgePreview() {
    MapyTheme {
        BigRatingBadge(dummyPoiRating)
    }
}
