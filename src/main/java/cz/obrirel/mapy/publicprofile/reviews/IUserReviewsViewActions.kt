/*
 * Declares the callbacks that the user reviews screen raises toward whatever handles them: liking,
 * reporting, editing and deleting reviews, handling review requests, sorting, sharing, logging and
 * navigation. An implementer also owes the members of IViewActions and IRatingLicenceViewActions.
 * That is why DummyUserReviewsViewActions overrides openPrivacyAgreement and showLicenceAgreement
 * as well.
 */
package cz.obrirel.mapy.publicprofile.reviews

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.UserReviewSortType
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import cz.obrirel.mapy.ui.widgets.rating.IRatingLicenceViewActions

interface IUserReviewsViewActions : IViewActions, IRatingLicenceViewActions {

    fun showAccountUnauthorized(account: IAccount)

    fun onReplyExpanded(expanded: Boolean)

    fun reportReview(review: UserPoiReview)

    fun toggleReviewLike(review: UserPoiReview)

    fun showSnackBar(message: String)

    fun dismissOnBoarding()

    fun showSuggestWrongPlace(reviewRequest: ReviewRequest)

    fun deleteReviewRequest(reviewRequestViewModel: ReviewRequestItemViewModel)

    fun showPoiReviewForm(reviewRequest: ReviewRequest, minRating: Float)

    fun onReviewResult(result: ReviewResult)

    fun onShowMap()

    fun logView(viewed: Boolean)

    fun onSortByChanged(type: UserReviewSortType)

    fun share()

    fun openPoiDetail(poi: PoiDescription)

    fun deleteReview(review: UserPoiReview)

    fun editReview(review: UserPoiReview)
}
