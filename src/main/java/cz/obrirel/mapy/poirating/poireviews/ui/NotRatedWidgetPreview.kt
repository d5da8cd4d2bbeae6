/*
 * Renders NotRatedWidget with a newly built default RatingBarState and the shared rating callback
 * that ignores every rating.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.ui.widgets.rating.RatingBarState

@Composable
internal fun notRatedWidgetPreview() {
    NotRatedWidget(
        ratingBarState = RatingBarState(),
        onRatingBarClick = notRatedWidgetRatingCallback
    )
}
