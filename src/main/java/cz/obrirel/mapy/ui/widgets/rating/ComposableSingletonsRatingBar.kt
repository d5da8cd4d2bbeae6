/*
 * One stored composable lays out rating widgets in a column padded 16 dp and spaced 12 dp apart.
 * It runs from single stars to the interactive bar, then star rows for fixed ratings.
 */
package cz.obrirel.mapy.ui.widgets.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cz.obrirel.mapy.R

internal val ratingBarPreview:  @Composable() (() -> Unit) = { Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp))
{
    // The same full and outline drawables appear with fill ratios 0, 0.5 and 1, covering both ends
    // and the middle of the range.
    RatingStar(drawableResFull = R.drawable.ic_ratingstar_big, drawableResOutline = R.drawable.ic_ratingstar_big_outline, fillRatio = 0.0)
    RatingStar(drawableResFull = R.drawable.ic_ratingstar_big, drawableResOutline = R.drawable.ic_ratingstar_big_outline, fillRatio = 0.5)
    RatingStar(drawableResFull = R.drawable.ic_ratingstar_big, drawableResOutline = R.drawable.ic_ratingstar_big_outline, fillRatio = 1.0)
    // The bar uses the default state and an empty onRatingChanged, so chosen ratings are not
    // passed anywhere.
    RatingBar(state = RatingBarState(), onRatingChanged = {})
    // Ratings from 0.6 to 5.0 mix whole and fractional values, all drawn at 16 dp.
    RatingStars(state = RatingBarState(0.6), size = 16.dp)
    RatingStars(state = RatingBarState(1.0), size = 16.dp)
    RatingStars(state = RatingBarState(1.7), size = 16.dp)
    RatingStars(state = RatingBarState(2.0), size = 16.dp)
    RatingStars(state = RatingBarState(2.8), size = 16.dp)
    RatingStars(state = RatingBarState(3.0), size = 16.dp)
    RatingStars(state = RatingBarState(3.2), size = 16.dp)
    RatingStars(state = RatingBarState(4.0), size = 16.dp)
    RatingStars(state = RatingBarState(4.3), size = 16.dp)
    RatingStars(state = RatingBarState(5.0), size = 16.dp)
    // 3.999999 is a hair under 4.0 and is listed after 5.0, apart from the exact 4.0 row.
    RatingStars(state = RatingBarState(3.999999), size = 16.dp)
} }
