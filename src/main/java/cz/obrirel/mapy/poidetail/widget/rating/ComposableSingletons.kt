/*
 * Holds ready-made composable lambdas that draw parts of the POI rating widget with preview data,
 * fixed dates and callbacks that do nothing. Each nested object groups the lambdas for one
 * composable. Most groups come in pairs: an odd lambda calls the composable, and the next even
 * lambda puts that call inside a Surface filled with the theme background. No lambda here changes
 * any state.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.data.PoiBookingPreview
import cz.obrirel.mapy.poirating.data.PoiRatingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

internal object ComposableSingletons {

    /**
     * Three HeaderFixed variants, each paired with its own Surface wrapper.
     */
    internal object HeaderFixedKt {

        /**
         * Baseline variant: dummy booking, booking disabled, online mode.
         */
        internal val lambda_1: @Composable () -> Unit = @Composable {
            HeaderFixed(
                rating = PoiRatingPreview.dummyPoiRating,
                booking = PoiBookingPreview.dummyPoiBooking,
                bookingEnabled = false,
                isOfflineMode = false,
                onPriceAndAvailabilityClick = {},
                onNavigate = {},
                onReservationClick = {}
            )
        }

        /**
         * Reads lambda_1 when it is built; object properties initialize in declaration order, so
         * lambda_1 must stay declared above this line or it would still be null here.
         */
        internal val lambda_2: @Composable () -> Unit = @Composable {
            Surface(color = MapyTheme.colors.background, content = lambda_1)
        }

        /**
         * Differs from lambda_1 only in using the booking preview with a custom URL.
         */
        internal val lambda_3: @Composable () -> Unit = @Composable {
            HeaderFixed(
                rating = PoiRatingPreview.dummyPoiRating,
                booking = PoiBookingPreview.dummyPoiBookingCustomUrl,
                bookingEnabled = false,
                isOfflineMode = false,
                onPriceAndAvailabilityClick = {},
                onNavigate = {},
                onReservationClick = {}
            )
        }

        internal val lambda_4: @Composable () -> Unit = @Composable {
            Surface(color = MapyTheme.colors.background, content = lambda_3)
        }

        /**
         * Same data as lambda_1 but with bookingEnabled true, so lambda_2 and lambda_6 differ only
         * in that flag.
         */
        internal val lambda_5: @Composable () -> Unit = @Composable {
            HeaderFixed(
                rating = PoiRatingPreview.dummyPoiRating,
                booking = PoiBookingPreview.dummyPoiBooking,
                bookingEnabled = true,
                isOfflineMode = false,
                onPriceAndAvailabilityClick = {},
                onNavigate = {},
                onReservationClick = {}
            )
        }

        internal val lambda_6: @Composable () -> Unit = @Composable {
            Surface(color = MapyTheme.colors.background, content = lambda_5)
        }

    }

    internal object MyReviewOutDatedKt {

        internal val lambda_1: @Composable () -> Unit = @Composable {
            // Receives the date as a fixed preformatted string, "1.1. 2022", not a date object.
            MyReviewOutDated(
                date = "1.1. 2022",
                isOfflineMode = false,
                onOfflineModeDisabled = {},
            )
        }

        internal val lambda_2: @Composable () -> Unit = @Composable {
            Surface(color = MapyTheme.colors.background, content = lambda_1)
        }

    }

    internal object MyReviewSummaryKt {

        internal val lambda_1: @Composable () -> Unit = @Composable {
            // Takes the same arguments as the MyReviewOutDated lambda above.
            MyReviewSummary(
                date = "1.1. 2022",
                isOfflineMode = false,
                onOfflineModeDisabled = {},
            )
        }

        internal val lambda_2: @Composable () -> Unit = @Composable {
            Surface(color = MapyTheme.colors.background, content = lambda_1)
        }

    }

    internal object PriceAndAvailabilityButtonKt {

        /**
         * Unlike the other groups, this has no Surface wrapper, so nothing paints a background
         * behind the button.
         */
        internal val lambda_1: @Composable () -> Unit = @Composable {
            PriceAndAvailabilityButton(onClick = {})
        }

    }

}
