/*
 * Supplies an IUserReviewsViewActions that ignores every call. Each override has an empty body, so
 * a call has no effect and returns Unit.
 */
package cz.obrirel.mapy.publicprofile.reviews

import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.UserReviewSortType
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel

/**
 * No-op implementation of [IUserReviewsViewActions].
 */
class DummyUserReviewsViewActions : IUserReviewsViewActions {

    override fun showAccountUnauthorized(account: IAccount) {

    }

    override fun onReplyExpanded(expanded: Boolean) {

    }

    override fun reportReview(review: UserPoiReview) {

    }

    override fun toggleReviewLike(review: UserPoiReview) {

    }

    override fun showSnackBar(message: String) {

    }

    override fun dismissOnBoarding() {

    }

    override fun showSuggestWrongPlace(reviewRequest: ReviewRequest) {

    }

    override fun deleteReviewRequest(reviewRequestViewModel: ReviewRequestItemViewModel) {

    }

    override fun showPoiReviewForm(reviewRequest: ReviewRequest, minRating: Float) {

    }

    override fun onReviewResult(result: ReviewResult) {

    }

    override fun onShowMap() {

    }

    override fun logView(viewed: Boolean) {

    }

    /**
     * The parameter is named new here but type in the interface. A named-argument call has to use
     * the name that the caller's static type declares.
     */
    override fun onSortByChanged(new: UserReviewSortType) {

    }

    override fun share() {

    }

    /**
     * This method and showLicenceAgreement are not declared in IUserReviewsViewActions itself, so
     * they come from one of its parent interfaces.
     */
    override fun openPrivacyAgreement(url: String) {

    }

    override fun showLicenceAgreement() {

    }

    override fun openPoiDetail(poi: PoiDescription) {

    }

    override fun deleteReview(review: UserPoiReview) {

    }

    override fun editReview(review: UserPoiReview) {

    }
}
