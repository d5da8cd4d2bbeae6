/*
 * Handles user actions on the POI reviews screen. Most handlers log a button click to
 * IPoiRatingStats with this screen's fixed analytics parameters and then delegate to
 * BaseRatingViewActions, while navigation requests go straight to IUiFlowController. The licence
 * and privacy agreement handlers only log the click and do not call the base implementation.
 */
package cz.obrirel.mapy.poirating.poireviews.view

import android.app.Activity
import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.mymaps.view.MyMapsTab
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.common.BaseRatingViewActions
import cz.obrirel.mapy.poirating.common.IPoiRatingViewModel
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.publicprofile.PublicProfileTab
import kotlinx.coroutines.CoroutineScope

/**
 * @see IPoiReviewsViewActions
 */
class PoiReviewsViewActions(
    context: Activity,
    private val flowController: IUiFlowController,
    reviewResultListener: ReviewResultListener,
    private val viewModel: IPoiRatingViewModel,
    private val stats: IPoiRatingStats,
    accountController: IAccountController,
    licenceManager: UserLicenceManager,
    scope: CoroutineScope,
) :
    BaseRatingViewActions(
        context = context,
        flowController = flowController,
        reviewResultListener = reviewResultListener,
        viewModel = viewModel,
        stats = stats,
        accountController = accountController,
        licenceManager = licenceManager,
        scope = scope,
    ), IPoiReviewsViewActions {

    /**
     * Every click logged from this class carries these parameters, which are built anew on each
     * call.
     */
    override fun getBaseAnalyticsParams(): RatingStatsParams =
        RatingStatsParams(position = "recenze-panel", screenSource = "reviews")

    override fun onBackClicked() { flowController.onBackPressed() }
    override fun openLink(url: String) = flowController.openWebLink(url)

    override fun onRateViewClicked(rating: Float?, byStars: Boolean, position: String) {
        // While the view model has no own-review value, the click is ignored: nothing is logged
        // and the base handler is not reached.
        val myReview = viewModel.myReview.value ?: return

        // A star tap takes priority, so byStars = true logs "recenze-hvezdy" even when a review
        // exists. Otherwise an empty own review logs "Přidat hodnocení" and a non-empty one logs
        // "Upravit hodnocení".
        val label = when {
            byStars -> "recenze-hvezdy"
            myReview.isEmpty() -> "Přidat hodnocení"
            else -> "Upravit hodnocení"
        }

        stats.logButtonClicked(buttonName = label, params = getBaseAnalyticsParams())
        super.onRateViewClicked(rating, byStars, position)
    }

    override fun showReviewReaction(reviewId: Long, replyText: String, isNewReaction: Boolean) {
        // isNewReaction only selects the logged label; the base call receives the same flag
        // unchanged.
        val action = if (isNewReaction) "Reagovat" else "Upravit reakci"
        stats.logButtonClicked(buttonName = action, params = getBaseAnalyticsParams())
        super.showReviewReaction(reviewId, replyText, isNewReaction)
    }

    override fun showLicenceAgreement(position: String) {
        stats.logButtonClicked("podmínkami", params = getBaseAnalyticsParams())
    }

    override fun openPrivacyAgreement(url: String, position: String) {
        stats.logButtonClicked("pravidly", params = getBaseAnalyticsParams())
    }

    override fun openPublicProfile(viewModel: ReviewsOtherViewModel) {
        // The author's public id and name from the review item are passed, with the Reviews tab
        // selected.
        flowController.showPublicProfileOrMyMaps(
            tab = PublicProfileTab.Reviews,
            userId = viewModel.authorPublicId,
            userName = viewModel.authorName,
        )
    }

    override fun openMyReviews() = flowController.showMyMaps(selectedTab = MyMapsTab.Reviews)
}
