/*
 * Holds four stored composable lambdas. Two show rating content: a summary built from
 * PoiRatingPreview.dummyPoiRating with a no-op callback, and NotManyReviews given false. The other
 * two wrap those in a Surface painted with the theme background.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.data.PoiRatingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$RatingContainerBottomKt` {
	internal var `lambda-1`: @Composable () -> Unit = {
		RatingSummary(PoiRatingPreview.dummyPoiRating, {})
	}

	/**
	 * Reads lambda-1 each time it runs, so a reassignment of that property shows up here.
	 */
	internal var `lambda-2`: @Composable () -> Unit = {
		Surface(
			color = MapyTheme.colors.background,
			content = `lambda-1`
		)
	}

	internal var `lambda-3`: @Composable () -> Unit = {
		NotManyReviews(false)
	}

	internal var `lambda-4`: @Composable () -> Unit = {
		Surface(
			color = MapyTheme.colors.background,
			content = `lambda-3`
		)
	}
}
