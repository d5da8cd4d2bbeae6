/*
 * Adapts reviews to the POI description marker logic by passing each review's premise description
 * to one PoiDescriptionMarkerProvider. Reviews therefore get the same images, shadows and heights
 * as the descriptions they refer to.
 */
package cz.obrirel.mapy.map.marker

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource
import cz.obrirel.mapy.MapActivity
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview

class PoiReviewMarkerProvider(mapActivity: MapActivity) : IMarkerTextureSourceProvider<UserPoiReview> {

    /**
     * The delegate is created once, so its SearchBubbleTextures is reused for every review.
     */
    private val delegate = PoiDescriptionMarkerProvider(mapActivity)

    override fun getItemImageSource(item: UserPoiReview): AbstractTextureSource {
        return delegate.getItemImageSource(item.premise.description)
    }

    override fun getItemImageShadowSource(item: UserPoiReview): AbstractTextureSource? {
        return delegate.getItemImageShadowSource(item.premise.description)
    }

    override fun getMarkerHieght(item: UserPoiReview): Int {
       return delegate.getMarkerHieght(item.premise.description)
    }
}
