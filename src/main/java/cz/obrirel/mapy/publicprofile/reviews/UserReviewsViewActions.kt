/*
 * Turns user interactions on the reviews screen into navigation calls, statistics logging and
 * view-model updates. The host fragment's type is read once at construction and settles two
 * things: whether statistics are tagged as public profile, and whether a review result listener is
 * available. Editing and deleting reviews need that listener and do nothing without it. Reporting
 * and liking need an authorized account and otherwise start the login flow through the account
 * controller. Review requests open the review form or the wrong-place flow, passing the host
 * fragment's listener so that results come back to it.
 */
package cz.obrirel.mapy.publicprofile.reviews

import android.content.Context
import androidx.fragment.app.Fragment
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mymaps.MyMapsFragment
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.ReviewResult
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.UserReviewSortType
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.ReviewRequest
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.publicprofile.IPublicProfileStats
import cz.obrirel.mapy.publicprofile.PublicProfileFragment
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import cz.obrirel.mapy.share.IShareService
import cz.obrirel.mapy.stats.IMapStats
import cz.obrirel.mapy.stats.IReviewsStats
import cz.obrirel.mapy.utils.unit.IUnitFormats
import cz.obrirel.mapy.widget.NotificationSnackBarView
import javax.inject.Inject

class UserReviewsViewActions @Inject constructor(
    private val fragment: Fragment,
    private val accountNotifier: IAccountNotifier,
    private val accountController: IAccountController,
    private val flowController: IUiFlowController,
    private val viewModel: IUserReviewsViewModel,
    private val reviewsStats: IReviewsStats,
    private val stats: IMapStats,
    private val publicProfileStats: IPublicProfileStats,
    private val licenceManager: UserLicenceManager,
    private val shareService: IShareService,
    private val reviewRequestStats: IReviewRequestStats,
    private val unitFormats: IUnitFormats
) : IUserReviewsViewActions {

    /**
     * Computed only once, because the fragment is fixed for this object's lifetime; every
     * statistics call below passes this flag.
     */
    private val isPublicProfile = fragment is PublicProfileFragment
    /**
     * Null unless the host is a MyMapsFragment that exposes a listener, so a public profile never
     * gets the edit or delete flows.
     */
    private val reviewResultListener: ReviewResultListener? = (fragment as? MyMapsFragment)?.reviewResultListener

    /**
     * Shared by edit and delete. showPoiReviewForm builds its own parameters that also carry the
     * request's signal and POI type.
     */
    private val ratingStatsParams = RatingStatsParams(
        screenSource = "recenze-my_maps",
        ratingLayout = "0",
        position = "top",
        origin = "reviews",
        isPublicProfile = isPublicProfile,
    )

    /**
     * Re-read on every access, so a login that completes later is picked up without rebuilding
     * this object.
     */
    private val isLoggedIn: Boolean
        get() = accountNotifier.authorizedAccount != null

    override fun openPoiDetail(poi: PoiDescription) {
        flowController.showPoiDetail(poi, fromSearch = false)
        reviewsStats.logGoToPoiDetail(isPublicProfile)
    }

    override fun editReview(review: UserPoiReview) {
        // With no listener, the edit form is not opened and no click is logged, because the return
        // comes before the stats call.
        val reviewResultListener = reviewResultListener ?: return

        stats.logButtonClickedRatings("Upravit hodnocení", ratingStatsParams)

        flowController.showPoiReviewForm(
            poi = review.premise.description,
            review = MyReview(review = review, unitFormats = unitFormats),
            poiParams = ratingStatsParams,
            resultListener = reviewResultListener
        )
    }

    override fun deleteReview(review: UserPoiReview) {
        // Same guard as editReview: without the host's listener, nothing is logged and no archive
        // flow starts.
        val reviewResultListener = reviewResultListener ?: return

        stats.logButtonClickedRatings("Smazat", ratingStatsParams)

        flowController.showArchiveReview(
            reviewId = review.id,
            poiParams = ratingStatsParams,
            listener = reviewResultListener
        )
    }

    override fun reportReview(review: UserPoiReview) {
        if (!isLoggedIn) {
            // After login, this retries reportReview with the same review, so the login check runs
            // again before the report screen opens.
            showLoginForm(
                source = IUiFlowController.LoginRequestSource.PoiReview,
                afterRefreshAction = { reportReview(review) }
            )
            return
        }

        // Only reached with an authorized account, and the report is always tagged with the
        // "publicProfile" source.
        flowController.showReviewReport(review.id, "publicProfile")
    }

    override fun dismissOnBoarding() {
        viewModel.setShowOnBoarding(false)
    }

    override fun onReviewResult(result: ReviewResult) {
        viewModel.handleRatingResult(result)
    }

    override fun onReplyExpanded(expanded: Boolean) {
        reviewsStats.logReplyToggled(expanded, isPublicProfile)
    }

    override fun onShowMap() {
        reviewsStats.logShowMapClicked(isPublicProfile)
    }

    override fun toggleReviewLike(review: UserPoiReview) {
        val account = accountNotifier.authorizedAccount
        when {
            // Passes the current account so the view model can act on its behalf.
            account != null -> viewModel.toggleReviewLike(account, review)
            else -> showLoginForm(
                source = IUiFlowController.LoginRequestSource.ReviewLike,
                afterRefreshAction = {},
            )
        }
    }

    override fun showSnackBar(message: String) {
        flowController.showNotification(
            NotificationSnackBarView.Notification()
                .setMessage(message)
                .setAutoHide(5000)
        )
    }

    override fun showAccountUnauthorized(account: IAccount) {
        flowController.showAccountUnauthorized(account, IUiFlowController.LoginRequestSource.PoiReview)
    }

    override fun logView(visible: Boolean) {
        publicProfileStats.logReviewsView(isPublicProfile, visible)
    }

    override fun onSortByChanged(new: UserReviewSortType) {
        // The selection is logged before the view model changes the sort type.
        reviewsStats.logReviewsSortingSelected(new, isPublicProfile)
        viewModel.changeSortType(new)
    }

    override fun openPrivacyAgreement(url: String) {
        // Logs the same click and section values as showLicenceAgreement, so both licence entry
        // points count as one kind of click.
        reviewRequestStats.logClick(
            click = IReviewRequestStats.ReviewRequestClick.Licence,
            section = IReviewRequestStats.ReviewRequestSection.Dashboard
        )

        flowController.openWebLink(url)
    }

    override fun showLicenceAgreement() {
        // May be null when no one is logged in, and it is passed to the flow controller unchanged.
        val account = accountNotifier.authorizedAccount
        // Only the document id of the licence returned for the current time is used; it is wrapped
        // in a one-element array below.
        val documentId = licenceManager.getLicence(
            System.currentTimeMillis(), 1
        ).documentId

        reviewRequestStats.logClick(
            click = IReviewRequestStats.ReviewRequestClick.Licence,
            section = IReviewRequestStats.ReviewRequestSection.Dashboard
        )

        flowController.showLicenceAgreement(account, arrayOf(documentId), true)
    }

    override fun showPoiReviewForm(reviewRequest: ReviewRequest, rating: Float) {
        // Reads the request's current signal and POI type values so they are recorded in the
        // rating statistics for this form.
        val signal = reviewRequest.signal.value
        val typePoi = reviewRequest.typePoi.value
        val ratingStatsParams = RatingStatsParams(
            screenSource = "recenze-suggestions",
            ratingLayout = "0",
            position = "top",
            origin = "reviews",
            signal = signal,
            typePoi = typePoi
        )
        val reviewResultListener = (fragment as MyMapsFragment).reviewResultListener
        flowController.showPoiReviewForm(
            poi = reviewRequest.poi,
            review = MyReview.EMPTY.copy(rating = rating),
            poiParams = ratingStatsParams,
            resultListener = reviewResultListener,
            request = reviewRequest
        )
    }

    override fun showSuggestWrongPlace(reviewRequest: ReviewRequest) {
        // The view model logs the click with the request's details before the wrong-place flow
        // opens.
        viewModel.logClick(IReviewRequestStats.ReviewRequestClick.WrongPlace, reviewRequest)
        val reviewResultListener = (fragment as MyMapsFragment).reviewResultListener
        flowController.showSuggestWrongPlace(
            request = reviewRequest,
            origin = IReviewRequestStats.ReviewRequestSection.Dashboard,
            listener = reviewResultListener
        )
    }

    override fun deleteReviewRequest(reviewRequestViewModel: ReviewRequestItemViewModel) {
        // A detached fragment has no context, so the deletion is skipped silently.
        val context = fragment.context ?: return
        viewModel.deleteReviewRequest(context, reviewRequestViewModel)
    }

    override fun share() {
        reviewsStats.logReviewsShared(isPublicProfile)

        val userPublicId = viewModel.userPublicId

        // Without a public id, the user's own profile is shared; either way, the reviews tab is
        // the target.
        if (userPublicId != null) {
            shareService.sharePublicProfile(userPublicId, PublicProfileTab.Reviews)
        } else {
            shareService.shareMyProfile(PublicProfileTab.Reviews)
        }
    }

    /**
     * Hands the follow-up action to accountController.logIn as its callback; when it runs is
     * decided by the account controller.
     */
    private fun showLoginForm(source: IUiFlowController.LoginRequestSource, afterRefreshAction: () -> Unit) {
        accountController.logIn(source) {
            afterRefreshAction()
        }
    }
}
