/*
 * Declares review-screen analytics calls, each taking only Boolean flags or a sort type, with no
 * review object.
 */
package cz.obrirel.mapy.stats

import cz.obrirel.mapy.poirating.UserReviewSortType

interface IReviewsStats {
    fun logGoToPoiDetail(isRating: Boolean)

    fun logShowMapClicked(fromList: Boolean)

    fun logReviewsSortingSelected(sort: UserReviewSortType, isAsc: Boolean)

    fun logReviewsShared(fromList: Boolean)

    fun logReplyToggled(isMine: Boolean, replied: Boolean)
}
