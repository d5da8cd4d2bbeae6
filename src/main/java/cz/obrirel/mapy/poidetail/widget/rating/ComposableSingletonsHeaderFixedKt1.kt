/*
 * Renders HeaderFixed once with sample rating and booking data and no navigation wired in.
 */
package cz.obrirel.mapy.poidetail.widget.rating

import androidx.compose.runtime.Composable
import cz.obrirel.mapy.poirating.data.PoiBookingPreview
import cz.obrirel.mapy.poirating.data.PoiRatingPreview

/**
 * Both buttons are hidden and all three callbacks do nothing.
 */
@Composable
fun HeaderFixedPreviewContent()  = HeaderFixed(
    rating = PoiRatingPreview.dummyPoiRating,
    booking = PoiBookingPreview.dummyPoiBooking,
    showGalleryButton = false,
    showMediaButton = false,
    navigateToGallery = {},
    navigateToMedia = {},
    onCollapseClick = {}
)
