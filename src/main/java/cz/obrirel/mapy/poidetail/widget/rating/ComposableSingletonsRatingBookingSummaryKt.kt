/*
 * Stores a composable that draws RatingBookingSummary for the sample booking
 * PoiBookingPreview.dummyPoiBooking with an empty trailing callback, and a second one that shows
 * it on the theme background.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.data.PoiBookingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$RatingBookingSummaryKt` {
    internal val lambda_1: @Composable () -> Unit =
        {
            // The modifier is left at its default.
            RatingBookingSummary(booking = PoiBookingPreview.dummyPoiBooking) {}
        }
    internal val lambda_2: @Composable () -> Unit =
        {
            Surface(color = MapyTheme.colors.background, content = lambda_1)
        }
}
