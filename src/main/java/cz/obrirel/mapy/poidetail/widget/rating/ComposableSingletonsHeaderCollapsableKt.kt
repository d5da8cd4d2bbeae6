package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.data.PoiBookingPreview
import cz.obrirel.mapy.poirating.data.PoiRatingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$HeaderCollapsableKt` {

    /**
     * Renders HeaderCollapsable with fixed dummy rating and booking data, showExpandButton and
     * canBeExpanded false, and every handler doing nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        HeaderCollapsable(
            item = PoiRatingPreview.dummyPoiRating,
            poiBooking = PoiBookingPreview.dummyPoiBooking,
            showExpandButton = false,
            canBeExpanded = false,
            onExpandClick = {},
            onEditClick = {},
            onAddPhotoClick = {},
            onConfirmClick = {},
            onCallClick = {},
        )
    }

    // Preview content wrapped in a themed surface
    internal val lambda_2: @Composable () -> Unit = {
        Surface(color = MapyTheme.colors.background, content = lambda_1)
    }

    /**
     * Unlike lambda_1, this one has no themed Surface around it, and its HeaderState is built with
     * openExpanded = true.
     */
    internal val lambda_3: @Composable () -> Unit = {
        PartnerCollapsed(
            item = PoiRatingPreview.dummyPoiRating,
            state = HeaderState(openExpanded = true),
            onExpandClick = {},
            onConfirmClick = {},
            onEditClick = {},
        )
    }
}
