/*
 * Holds a parcelable rating summary for a POI. It is built either from a detail rating that
 * includes the user's own review, or from a plain POI rating with no admin flag and an empty
 * review. Both secondary constructors clamp a negative star count to zero.
 */
package cz.obrirel.mapy.poirating.data

import android.os.Parcelable

import cz.obrirel.mapapp.poidetail.data.review.NPoiRating
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.utils.unit.IUnitFormats

import kotlin.ranges.coerceAtLeast
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PoiRating(
    val reviewCount: Int,
    val reviewCountWeighted: Float,
    val ratingLabel: String,
    val starsCount: Float,
    val ratingUrl: String,
    val isLoggedAdmin: Boolean,
    val isReviewCountSufficient: Boolean,
    val myReview: MyReview,
) : Parcelable {

    /**
     * Maps the detail response, converting the user's own review through MyReview with the given
     * unit formats.
     */
    constructor(
        detailRating: NPoiRating,
        appSettings: IAppSettings,
        unitFormats: IUnitFormats,
    ) : this(
        reviewCount = detailRating.poiRating.reviewCount,
        reviewCountWeighted = detailRating.poiRating.reviewCountWeighted,
        ratingLabel = detailRating.poiRating.reviewLabel,
        starsCount = detailRating.poiRating.starsCount.coerceAtLeast(0f),
        ratingUrl = detailRating.poiRating.url,
        isLoggedAdmin = detailRating.isLoggedAdmin,
        isReviewCountSufficient = detailRating.poiRating.isReviewCountSufficient,
        myReview = MyReview(detailRating.myReview, unitFormats),
    )

    constructor(poiRating: cz.obrirel.mapapp.poi.data.PoiRating) : this(
        reviewCount = poiRating.reviewCount,
        reviewCountWeighted = poiRating.reviewCountWeighted,
        ratingLabel = poiRating.reviewLabel,
        starsCount = poiRating.starsCount.coerceAtLeast(0f),
        ratingUrl = poiRating.url,
        isLoggedAdmin = false,
        isReviewCountSufficient = poiRating.isReviewCountSufficient,
        myReview = MyReview.EMPTY,
    )

    /**
     * Computed once at construction with one decimal in the default locale, so 3.6f gives "3.6" or
     * "3,6". It is not parceled, so it is recomputed when the object is recreated.
     */
    @IgnoredOnParcel
    val averageReviewScoreFormatted: String = String.format("%.1f", starsCount)

    /**
     * A reviewCount of -1 marks a rating without data. Zero reviews is not empty.
     */
    @IgnoredOnParcel
    val isEmpty: Boolean = reviewCount == -1
}
