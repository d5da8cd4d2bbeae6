/*
 * Renders the review count sentence for a profile, using the own-maps or public-profile template
 * depending on isMyMaps. The pluralised count phrase is built first and inserted into the
 * template. It is then found again in the result, so only that phrase gets the primary colour and
 * medium weight while the rest stays secondary.
 */
package cz.obrirel.mapy.publicprofile.reviews.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cz.obrirel.mapy.R
import cz.obrirel.mapy.ui.theme.MapyTheme
import cz.obrirel.mapy.ui.widgets.quantityStringResource

@Composable
fun UserReviewsStats(
        modifier: Modifier,
        numReviews: Int,
        isMyMaps: Boolean,
) {
    val reviewNumValue = quantityStringResource(R.plurals.mymaps_reviews_review_num, numReviews, numReviews)
    val reviewNumInfo = stringResource(
        if (isMyMaps) R.string.mymaps_reviews_review_num_info
        else R.string.public_profile_reviews_num_info,
        reviewNumValue
    )

    // The template decides where the count phrase lands, so its start is looked up in the finished
    // sentence rather than assumed.
    val index = reviewNumInfo.indexOf(reviewNumValue)
    val annotatedString = buildAnnotatedString {
        append(reviewNumInfo)
        addStyle(
            SpanStyle(MapyTheme.colors.primaryText, fontWeight = FontWeight.Medium),
            index,
            index + reviewNumValue.length
        )
    }
    Text(
        text = annotatedString,
        modifier = modifier,
        color = MapyTheme.colors.secondaryText,
        fontSize = 14.sp,
        lineHeight = 20.sp
    )
}
