/*
 * Supplies preview content for the collapsable rating header and the partner layouts, built from
 * dummy rating and booking objects and empty callbacks. Inside the singleton, lambda_1 builds
 * HeaderCollapsable and lambda_3 builds PartnerCollapsed, while lambda_2 places lambda_1 in a
 * Surface tinted with the theme background. Below it, each PreviewContent function builds one
 * layout and the matching Preview function wraps that content in the same kind of Surface.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.data.PoiBookingPreview
import cz.obrirel.mapy.poirating.data.PoiRatingPreview
import cz.obrirel.mapy.ui.theme.MapyTheme

object `ComposableSingletons$HeaderCollapsableKt` {

    /**
     * Passes false for both showExpandButton and canBeExpanded, so this preview shows the header
     * in its non-expandable configuration.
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
     * Builds its HeaderState with openExpanded = true, unlike the isBroken = false states used by
     * the top-level preview functions.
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

@Composable
fun HeaderCollapsablePreviewContent() = HeaderCollapsable(
    rating = PoiRatingPreview.dummyPoiRating,
    booking = PoiBookingPreview.dummyPoiBooking,
    headerState = HeaderState(isBroken = false),
    onExpandClick = {},
    onCollapseClick = {},
    onAddRatingClick = {},
    onAddPhotoClick = {}
)

/**
 * Preview data lives only in the Content function above, so changing dummy inputs there also
 * changes what this wrapped preview shows.
 */
@Composable
fun HeaderCollapsablePreview() = Surface(color = MapyTheme.colors.background) { HeaderCollapsablePreviewContent() }

@Composable
fun PartnerExpandedPreviewContent() = PartnerExpanded(
    rating = PoiRatingPreview.dummyPoiRating,
    booking = PoiBookingPreview.dummyPoiBooking,
    partnerExpanded = HeaderState(isBroken = false),
    onExpandClick = {  },
    onCollapseClick = { },
    onAddRatingClick = { },
    onAddPhotoClick = { },
)

@Composable
fun PartnerExpandedPreview() = Surface(color = MapyTheme.colors.background) { PartnerExpandedPreviewContent() }

/**
 * Differs from PartnerExpandedPreviewContent by also passing a gallery navigation callback and
 * showEditGalleryItem = false.
 */
@Composable
fun PartnerExpandedWithAddRatingPreviewContent() = PartnerExpandedWithAddRating(
    rating = PoiRatingPreview.dummyPoiRating,
    booking = PoiBookingPreview.dummyPoiBooking,
    partnerExpanded = HeaderState(isBroken = false),
    onExpandClick = { },
    onCollapseClick = {  },
    onAddRatingClick = {  },
    onAddPhotoClick = {  },
    navigateToGallery = {},
    showEditGalleryItem = false,
)

@Composable
fun PartnerExpandedWithAddRatingPreview() = Surface(color = MapyTheme.colors.background) { PartnerExpandedWithAddRatingPreviewContent() }
