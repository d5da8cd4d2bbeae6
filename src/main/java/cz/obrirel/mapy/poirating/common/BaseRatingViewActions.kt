/*
 * Turns user actions in the review component into navigation, dialogs, login prompts and analytics
 * events. Subclasses supply the base analytics parameters, and most actions copy them with the
 * current position. Star taps are delayed and coalesced through one shared job, then pass through
 * onRateViewClicked to showPoiRatingForm. That method builds the review to edit, asks for login
 * first (retrying after a view-model refresh), and stops admins with a dialog. Likes are flipped
 * on screen before the view model sends the vote.
 */
package cz.obrirel.mapy.poirating.common

import android.app.Activity
import android.content.DialogInterface
import android.view.MenuItem

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import cz.obrirel.mapapp.userlicence.UserLicenceManager
import cz.obrirel.mapy.R
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountController
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dialog.CommonDialogs
import cz.obrirel.mapy.flow.IUiFlowController
import cz.obrirel.mapy.likes.ReviewLikeStatsParams
import cz.obrirel.mapy.linkhandler.ILinkHandler
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.data.LikeData
import cz.obrirel.mapy.poirating.ReviewResultListener
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.viewbinding.OnPopupMenuClickListener
import cz.obrirel.mapy.widget.NotificationSnackBarView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Společné ViewAction pro recenzní komponentu na poi recenzní formulář a recenzní stánku
 */
abstract class BaseRatingViewActions(
    private val context: Activity,
    private val flowController: IUiFlowController,
    private val reviewResultListener: ReviewResultListener,
    private val viewModel: IPoiRatingViewModel,
    private val stats: IPoiRatingStats,
    private val accountController: IAccountController,
    private val licenceManager: UserLicenceManager,
    private val scope: CoroutineScope
) : IBaseRatingViewActions {

    /**
     * Computed on every read, so a check made after login sees the newly authorized account.
     */
    private val isLoggedIn: Boolean
        get() = accountController.accountNotifier.authorizedAccount != null

    /**
     * Only one delayed form opening can be pending at a time.
     */
    private var showRatingFormJob: Job? = null

    /**
     * Supplies the screenSource and default position; callers copy it with their own position
     * before logging or opening flows.
     */
    abstract fun getBaseAnalyticsParams(): RatingStatsParams

    override fun getLinkLicenceHandler(): ILinkHandler {
        // Uses an empty string as the position.
        return getLinkLicenceHandler("")
    }

    override fun getLinkLicenceHandler(position: String): ILinkHandler {
        return object : ILinkHandler {
            override fun onLinkClicked(link: String) {
                // Only the exact link "/licenceRating" opens the licence dialog; any other link is
                // treated as a URL and opened in the browser flow.
                if (link == "/licenceRating") {
                    showLicenceAgreement(position)
                } else {
                    openPrivacyAgreement(link, position)
                }
            }
        }
    }

    override fun onRateStarsClicked(
        rating: Float,
        position: String,
        afterDelayCallback: () -> Unit
    ) {
        // Cancelling the earlier job means that several taps within 300 ms open the form once,
        // with the last rating; a cancelled tap's afterDelayCallback never runs.
        showRatingFormJob?.cancel()
        showRatingFormJob = scope.launch {
            delay(STAR_BUTTON_DELAY_MS)
            // Passes true to mark the star bar as the source; the base onRateViewClicked ignores
            // the flag, but overrides can use it.
            onRateViewClicked(rating, true, position)
            afterDelayCallback()
        }
    }

    // záměrně předáváme null hodnotu rating
    // protože pokud klikne uživatel na button tato hodnota je již nastavena
    override fun onRateButtonClicked(position: String) {
        onRateViewClicked(null, false, position)
    }

    override fun showReviewReaction(reviewId: Long, replyText: String, withReaction: Boolean) {
        // The reply text and screen source go to the reaction flow, which reports its result
        // through reviewResultListener.
        flowController.showReviewReaction(
            reviewId,
            replyText,
            getBaseAnalyticsParams().screenSource,
            reviewResultListener
        )
    }

    override fun obtainReportReviewContextMenuListener(reviewId: Long): OnPopupMenuClickListener {
        return object : OnPopupMenuClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                if (item.itemId == R.id.contextReportReview) {
                    showReviewReport(reviewId)
                }

                // Returns true for every item, so the click counts as handled even when the id
                // does not match.
                return true
            }
        }
    }

    override fun obtainMyReviewContextMenuListener(
        myReview: MyReview,
        position: String
    ): OnPopupMenuClickListener {
        // The position is fixed when the listener is created, so every event logged by this menu
        // carries it.
        val analyticsParams = getBaseAnalyticsParams().copy(position = position)

        return object : OnPopupMenuClickListener {
            override fun onMenuClicked() {
                // Logs the opening of the menu itself, separately from the item chosen.
                stats.logButtonClicked("contextMenu", analyticsParams)
            }

            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.contextArchiveReview -> {
                        stats.logButtonClicked("Smazat", analyticsParams)
                        flowController.showArchiveReview(
                            myReview.id,
                            analyticsParams,
                            reviewResultListener
                        )
                    }
                    R.id.contextEditReview -> {
                        stats.logButtonClicked("Upravit", analyticsParams)
                        // Reopens the form with the stored rating; because myReview exists and the
                        // rating is not null, showPoiRatingForm edits a copy of that review.
                        onRateViewClicked(myReview.rating, false, position)
                    }
                }

                return true
            }
        }
    }

    override fun showLicenceAgreement(position: String) {
        // Shows the licence for the current time; the account passed on may be null when nobody is
        // logged in.
        val documentId = licenceManager.getLicence(System.currentTimeMillis(), 1).documentId
        flowController.showLicenceAgreement(
            accountController.accountNotifier.authorizedAccount,
            arrayOf(documentId),
            true
        )
    }

    override fun openPrivacyAgreement(url: String, position: String) {
        flowController.openWebLink(url)
    }

    override fun toggleReviewLike(review: ReviewsOtherViewModel) {
        // Built before the login check, so both the login-popup path and the vote path log the
        // same POI, type and review index.
        val statsParams = ReviewLikeStatsParams(
            viewModel.poi.value,
            viewModel.poiTypeId,
            review.index
        )

        // When logged out, the like is set to voted and then back, so it ends with isVoted false;
        // the user is then asked to log in.
        if (!isLoggedIn) {
            stats.logLikeLoginPopup(statsParams)

            // nastavíme hodnotu u liku
            review.like.value = review.like.value.copy(isVoted = true)
            // a zase zpět
            review.like.value = review.like.value.copy(isVoted = false)

            // A successful login only logs the event; no vote is sent, so the user has to tap like
            // again.
            showLoginForm {
                stats.logLikeLoginSuccess(statsParams)
            }
        } else {
            // optimisticky přepiseme hodnotu u liku
            review.like.value = review.like.value.withToggledVoted()

            viewModel.sendReviewVote(
                review,
                statsParams
            )
        }
    }

    override fun showAccountUnauthorized(account: IAccount) {
        flowController.showAccountUnauthorized(account, IUiFlowController.LoginRequestSource.PoiReview)
    }

    override fun showNoConnectionDialog() {
        CommonDialogs.showNoConnectionDialog(context)
    }

    override fun showSnackBar(message: String) {
        // The snackbar hides itself after 5000 ms.
        flowController.showNotification(
            NotificationSnackBarView.Notification()
                .setMessage(message)
                .setAutoHide(5000)
        )
    }



    /**
     * Spustí se pokud se klikne na ratingbar nebo button
     * přes tuto metoda se obsluhuje rozdíl mezi rate stars a rate button buttonem
     *
     * @param rating              uživatelem zadaná hodnota hodnocení, v případě, že rateViewClicked
     *                            z buttonu je hodnot nastavena na null
     * @param ratingViewClicked   zda ten rateView je ratingbar
     * @param position            pozice
     */
    protected open fun onRateViewClicked(
        rating: Float?,
        ratingViewClicked: Boolean,
        position: String
    ) {
        // The position given here replaces the one in the base parameters; ratingViewClicked is
        // not used in this base version.
        showPoiRatingForm(rating, getBaseAnalyticsParams().copy(position = position))
    }

    protected fun createPoi(): PoiDescription? {
        // Without a loaded POI this returns null, and callers stop.
        val poi = viewModel.poi.value ?: return null

        val subtitle = viewModel.poiSubtitle.value
        // A missing subtitle becomes an empty string.
        return poi.copy(subtitle = subtitle ?: "")
    }

    private fun showPoiRatingForm(rating: Float?, params: RatingStatsParams) {
        var review = viewModel.myReview.value
        // Example: a stored review rated 3 and a tap on 5 stars gives a copy rated 5. With no
        // review, a tap on 4 gives MyReview.EMPTY rated 4. A button tap (null rating) passes the
        // stored review unchanged, even an empty one, and returns only when there is no review at
        // all.
        if (review != null && !review.isEmpty() && rating != null) {
            // pokud má uživatel nějakou recenzi a klikl na hodnocení
            // vytáhnout poslední recenzi uživatele a nastavit mu nové hodnocení
            review = review.copy(rating = rating)
        } else if (rating != null) {
            // pokud si dá uživatel hodnocení a nemá žádnou recenzi vygenerovat prázdnou recenzi
            // s novým hodnocením
            review = MyReview.EMPTY.copy(rating = rating)
        } else if (review == null) {
            // pokud nemá recenzi a nedal hodnocení nic se neděje
            return
        }

        // A missing POI stops the action before any login prompt appears.
        val poi = createPoi() ?: return

        if (!isLoggedIn) {
            // pokud není uživatel přihlášen zobrazit login formulář
            showLoginForm {
                // After login the call is repeated with the same rating and params, so the review
                // is rebuilt from the refreshed view model.
                showPoiRatingForm(rating, params)
            }
        } else if (viewModel.isAdminLogged.value == true) {
            // pokud je admin nezobrazovat recenzní formulář
            showDialogSendReviewByOwner()
        } else {
            flowController.showPoiReviewForm(poi, review, params, reviewResultListener)
        }
    }

    private fun showDialogSendReviewByOwner() {
        stats.logErrorDialog("ownerReview")
        val builder = MaterialAlertDialogBuilder(context, R.style.MapAlertDialog)
        builder.setMessage(R.string.rating_send_review_by_owner_error_dialog_title)
        builder.setPositiveButton(R.string.dialog_ok) { di: DialogInterface, _: Int -> di.dismiss() }
        builder.show()
    }

    private fun showLoginForm(afterRefreshAction: () -> Unit) {
        // Runs after login in GlobalScope on the main thread, not in the scope passed to the
        // constructor. The refresh must finish before the action, so the retried action sees the
        // logged-in data. If the refresh fails, the error is logged and the action is skipped.
        accountController.logIn(IUiFlowController.LoginRequestSource.PoiReview) {
            GlobalScope.launch(Dispatchers.Main.immediate) {
                try {
                    viewModel.refreshViewModel()
                } catch (e: Throwable) {
                    Crashlytics.logException("showLoginForm", e)
                    return@launch
                }

                try {
                    afterRefreshAction()
                } catch (e: Throwable) {
                    // Errors from the action are logged, not rethrown.
                    Crashlytics.logException("showLoginForm", e)
                }
            }
        }
    }

    /**
     * Same order as the rating form: log in and retry, block admins, and stop users from reporting
     * their own review when myReview has the same id.
     */
    private fun showReviewReport(reviewId: Long) {
        if (!isLoggedIn) {
            showLoginForm {
                showReviewReport(reviewId)
            }
        } else if (viewModel.isAdminLogged.value == true) {
            showDialogReportReviewByOwner()
        } else {
            val review = viewModel.myReview.value

            if (review != null && review.id == reviewId) {
                showDialogReportReviewByAuthor()
            } else {
                flowController.showReviewReport(reviewId, getBaseAnalyticsParams().screenSource)
            }
        }
    }

    private fun showDialogReportReviewByAuthor() {
        stats.logErrorDialog("userProblemReport")
        val builder = MaterialAlertDialogBuilder(context, R.style.MapAlertDialog)
        builder.setTitle(R.string.report_review_by_author_error_dialog_title)
        builder.setMessage(R.string.report_review_by_author_error_dialog_message)
        builder.setPositiveButton(R.string.dialog_ok) { di: DialogInterface, _: Int -> di.dismiss() }
        builder.show()
    }

    private fun showDialogReportReviewByOwner() {
        stats.logErrorDialog("ownerProblemReport")
        val builder = MaterialAlertDialogBuilder(context, R.style.MapAlertDialog)
        builder.setMessage(R.string.report_review_by_owner_error_dialog_title)
        builder.setPositiveButton(R.string.dialog_ok) { di: DialogInterface, _: Int -> di.dismiss() }
        builder.show()
    }

    companion object {
        /**
         * The wait after the last star tap before the rating form opens.
         */
        const val STAR_BUTTON_DELAY_MS = 300L
    }
}
