/*
 * Backs a form for writing or editing a reply to a review. init stores the review id and any
 * existing reply, and that text decides whether a send counts as new or as an edit. The reply text
 * LiveData drives the derived remaining-length and validity values. sendReply checks connectivity,
 * then calls the provider on the IO dispatcher and posts a success, unauthorized-account or error
 * result. onUnbind cancels any pending send.
 */
package cz.obrirel.mapy.poirating.reviewreaction.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.common.GenericResult
import cz.obrirel.mapapp.common.exceptions.FrpcException
import cz.obrirel.mapapp.common.exceptions.StdException
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.kexts.isUnauthorizedException
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.app.ActionAccountUnauthorized
import cz.obrirel.mapy.app.ActionError
import cz.obrirel.mapy.app.ActionGeneralError
import cz.obrirel.mapy.app.ActionNoInternet
import cz.obrirel.mapy.app.ActionResult
import cz.obrirel.mapy.app.ActionSuccess
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.launchMain
import cz.obrirel.mapy.poirating.stats.IPoiRatingStats
import cz.obrirel.mapy.poirating.stats.RatingStatsParams

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class ReviewReactionViewModel(
    private val reviewProvider: ReviewProvider, private val mapStats: IPoiRatingStats,
    override val screenSource: String, private val accountNotifier: IAccountNotifier,
    private val connectivity: IConnectivityService
): ViewModel(), IReviewReactionViewModel {

    override var isNewReaction: Boolean = false
    private var sendReplyJob: Job? = null

    override var reviewId: Long = -1
    override val replyText = MutableLiveData("")
    override val maxMessageLength = 2500
    /**
     * This value goes negative once the text exceeds the limit, so 2600 characters gives -100.
     * Nothing here truncates the text.
     */
    override val remainingMessageLength = replyText.map {
        maxMessageLength - it.length
    }
    override val loading = MutableLiveData<Boolean>()
    override val sendReplyResult = MutableLiveData<ActionResult>()

    /**
     * Whitespace-only text counts as invalid, so "   " maps to false.
     */
    override val isFormValid = replyText.map {
        it != null && it.isNotBlank()
    }

    override fun init(reviewId: Long, replyText: String) {
        this.reviewId = reviewId
        this.replyText.value = replyText

        // A blank prefilled reply means no reaction exists yet, and the stats label chosen after a
        // successful send depends on it.
        isNewReaction = replyText.isBlank()
    }

    override fun sendReply() {
        if (!connectivity.isConnected()) {
            sendReplyResult.postValue(ActionNoInternet)
            return
        }

        loading.postValue(true)
        mapStats.logButtonClicked("Uložit reakci", RatingStatsParams(screenSource))

        // A send already in progress is not launched twice. The loading flag posted above stays
        // true until that job ends.
        if (sendReplyJob?.isActive == true) {
            return
        }

        sendReplyJob = viewModelScope.launchMain("SendReviewReply", {
            // The provider call and result handling run on the IO dispatcher, which is why every
            // LiveData update here uses postValue.
            withContext(Dispatchers.IO) {
                val authorizedAccount = accountNotifier.authorizedAccount
                // A null reply text is sent as an empty string.
                val result = reviewProvider.sendFirmReviewReply(authorizedAccount.toNativeOrEmpty(), reviewId, replyText.value ?: "")
                when {
                    result.isOk -> {
                        logD("Reply sent")

                        val reviewReactionAction = if (isNewReaction) "reakce" else "reakce-edit"
                        mapStats.logReviewReactionSent(RatingStatsParams(screenSource = screenSource, eventResult = reviewReactionAction))
                        sendReplyResult.postValue(ActionSuccess)
                    }
                    // An unauthorized error becomes an account action only when there was an
                    // account to pass along. Without one it falls through to the generic error
                    // path.
                    result.javaException.isUnauthorizedException() && authorizedAccount != null -> {
                        sendReplyResult.postValue(ActionAccountUnauthorized(authorizedAccount))
                    }
                    else -> {
                        handleSendReplyError(result.exceptionType, result.exception)
                    }
                }
                loading.postValue(false)
            }
        }, {
            loading.postValue(false)
            sendReplyJob = null
        })
    }

    /**
     * This method turns a failed result into an ActionResult for the view and logs it to
     * Crashlytics. An absent exception yields an empty message.
     */
    private fun handleSendReplyError(exceptionType: Int, exception: StdException?) {
        val errorMessage = exception?.what() ?: ""

        when (exceptionType) {
            // FRPC failures carry a status code, which goes to the view and into the logged
            // message.
            GenericResult.EXCEPTION_TYPE_FRPCEXCEPTION -> {
                val status = FrpcException(exception).status
                sendReplyResult.postValue(ActionError(status, errorMessage))
                Crashlytics.logException(Exception("Send reply error: $status - $errorMessage"))
            }
            else -> {
                sendReplyResult.postValue(ActionGeneralError(errorMessage))
                Crashlytics.logException(Exception("Send reply error: $errorMessage"))
            }
        }
    }

    /**
     * When the view unbinds, this cancels any in-flight send and clears the reference so the next
     * sendReply starts a new job.
     */
    override fun onUnbind() {
        super.onUnbind()
        sendReplyJob?.cancel()
        sendReplyJob = null
    }
}
