/*
 * Holds preview composables for HeaderBooking: lambda_1 draws it from the dummy booking with empty
 * call and click handlers, and lambda_2 hosts lambda_1 inside a Surface using the theme background
 * color.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.data.PoiBookingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$HeaderBookingKt` {

    internal val lambda_1: @Composable () -> Unit = {
        HeaderBooking(
            item = PoiBookingPreview.dummyPoiBooking,
            onCall = {},
            onClick = {},
        )
    }

    // Preview content wrapped in a themed surface
    internal val lambda_2: @Composable () -> Unit = {
        Surface(color = MapyTheme.colors.background, content = lambda_1)
    }
}
