/*
 * Supplies fixed PoiRating samples for previews: one with zero or blank values, one with 13
 * reviews at 3.6 stars, and a factory that keeps that rating but takes the review count,
 * sufficiency flag and own review.
 */
package cz.obrirel.mapy.poirating.data

object PoiRatingPreview {

    /**
     * reviewCount is 0 rather than -1, so isEmpty is false for this sample.
     */
    val dummyPoiRatingEmpty = PoiRating(
        reviewCount = 0,
        reviewCountWeighted = 0f,
        ratingLabel = "",
        starsCount = 0f,
        ratingUrl = "",
        isLoggedAdmin = false,
        isReviewCountSufficient = false,
        myReview = MyReview.EMPTY,
    )

    val dummyPoiRating = PoiRating(
        reviewCount = 13,
        reviewCountWeighted = 4.5f,
        ratingLabel = "Vynikající",
        starsCount = 3.6f,
        ratingUrl = "",
        isLoggedAdmin = false,
        isReviewCountSufficient = true,
        myReview = MyReview.EMPTY,
    )

    fun createDummyPoiRating(
        reviewCount: Int,
        isReviewCountSufficient: Boolean,
        myReview: MyReview,
    ) = PoiRating(
        reviewCount = reviewCount,
        reviewCountWeighted = 4.5f,
        ratingLabel = "Vynikající",
        starsCount = 3.6f,
        ratingUrl = "",
        isLoggedAdmin = false,
        isReviewCountSufficient = isReviewCountSufficient,
        myReview = myReview,
    )
}
