/*
 * Holds the state of the review-archive form and sends the archive request. Setting message,
 * setting isInputFocused or calling setReason each reruns checkValidations, which recomputes
 * validity, color state and the minimal-characters flag from the current values. archiveReview
 * first checks connectivity, then runs the provider call on the IO dispatcher inside one job, and
 * reports the outcome through sentResult while loading tracks progress. reviewId starts at -1 and
 * must be set before archiving.
 */
package cz.obrirel.mapy.poirating.reviewarchive.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.kexts.isUnauthorizedException
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.app.ActionAccountUnauthorized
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

internal class ReviewArchiveViewModel(
    private val reviewProvider: ReviewProvider,
    private val stats: IPoiRatingStats,
    private val accountNotifier: IAccountNotifier,
    private val connectivity: IConnectivityService,
    private val analyticParams: RatingStatsParams
) : ViewModel(), IReviewArchiveViewModel {

    /**
     * archiveReview launches a new request only when this is null or no longer active, so repeated
     * taps do not start parallel requests.
     */
    private var archiveReviewJob: Job? = null

    override var isInputFocused = false
        set(value) {
            field = value
            checkValidations()
        }

    override var reviewId = -1L

    override val colorState = MutableLiveData(IReviewArchiveViewModel.ColorState.GREY)

    override val loading = MutableLiveData(false)

    override val maxMessageLength = 500

    override val remainingMessageLength = MutableLiveData(maxMessageLength)

    override val archiveReason = MutableLiveData(1)

    /**
     * Starts true because the initial empty message is below the five-character minimum.
     */
    override val isMinimalCharactersVisible = MutableLiveData(true)

    override val isFormValid = MutableLiveData(false)

    override val sentResult = MutableLiveData<ActionResult>()

    override var message: String = ""
        set(value) {
            field = value
            // For a 20-character message this gives 500 - 20 = 480; the value is not clamped, so a
            // 505-character message gives -5.
            remainingMessageLength.value = maxMessageLength - value.length
            checkValidations()
        }

    override fun onBind() {
        super.onBind()
    }

    override fun onUnbind() {
        super.onUnbind()
    }

    override fun setReason(reason: Int) {
        archiveReason.value = reason
        checkValidations()
    }

    override fun archiveReview() {
        stats.logButtonClicked("deleteReview", analyticParams)

        if (!connectivity.isConnected()) {
            sentResult.postValue(ActionNoInternet)
            return
        }

        // This is posted before the job check, so repeated taps while a request runs keep loading
        // true.
        loading.postValue(true)

        if (archiveReviewJob?.isActive != true) {
            val reason = archiveReason.value ?: return
            archiveReviewJob = viewModelScope.launchMain("ArchiveReview", {
                withContext(Dispatchers.IO) {
                    val account = accountNotifier.authorizedAccount
                    // The account is read inside the IO block, so the request uses whichever
                    // account is authorized when it runs.
                    val result = reviewProvider.archiveReview(account.toNativeOrEmpty(), reviewId, reason, message)
                    val action = when {
                        result.isOk -> {
                            stats.logArchiveReview(reason, message.isNotBlank(), analyticParams)
                            logD("Review archived")
                            ActionSuccess
                        }
                        // An unauthorized result maps to the login prompt only when there is an
                        // account to pass along; otherwise it falls through to the general error,
                        // which is also logged.
                        result.javaException.isUnauthorizedException() && account != null -> ActionAccountUnauthorized(account)
                        else -> {
                            Crashlytics.logException(result.javaException)
                            ActionGeneralError(result.javaException.message)
                        }
                    }
                    // postValue is needed because this runs on an IO thread, where setting value
                    // directly is not allowed.
                    sentResult.postValue(action)
                    loading.postValue(false)
                }
            }, {
                // Resets loading and clears the job reference so that the next archiveReview call
                // can launch again.
                loading.postValue(false)
                archiveReviewJob = null
            })
        }
    }

    /**
     * Validates user input.
     */
    private fun checkValidations() {
        // A null reason falls back to UNKNOWN_REASON, which takes the non-4 branches below.
        val reason = archiveReason.value ?: UNKNOWN_REASON

        // When the input is unfocused and the reason is not 4, the form is valid. Reason 4 needs
        // at least 5 characters. In other cases a blank message or one of 5 or more characters
        // passes, so "abc" typed while focused is invalid.
        val charactersInvalid = message.length < IReviewArchiveViewModel.MINIMAL_CHARACTERS_LENGTH
        // Reason 4 always requires a message of minimal length
        val messageValid = (!isInputFocused && reason != 4) ||
                if (reason == 4) (!charactersInvalid)
                else !charactersInvalid || message.isBlank()
        // The color is grey only when the input is unfocused and the reason is not 4. Reason 4
        // with fewer than 5 characters, for example a 2-character message, is orange, and every
        // other case is green.
        val colorState = if (isInputFocused || reason == 4) {
            if (reason == 4 && charactersInvalid) IReviewArchiveViewModel.ColorState.ORANGE
            else IReviewArchiveViewModel.ColorState.GREEN
        } else IReviewArchiveViewModel.ColorState.GREY

        // These assignments use value rather than postValue, so setting message or isInputFocused,
        // or calling setReason, must happen on the main thread.
        this.isFormValid.value = messageValid
        this.colorState.value = colorState
        this.isMinimalCharactersVisible.value = charactersInvalid
    }

    companion object {

        /**
         * Fallback value when do not know reason.
         */
        const val UNKNOWN_REASON = -1
    }
}
