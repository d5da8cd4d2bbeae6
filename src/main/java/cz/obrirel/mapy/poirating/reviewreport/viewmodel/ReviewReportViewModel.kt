package cz.obrirel.mapy.poirating.reviewreport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.libmapy.connectivity.IConnectivityService
import cz.obrirel.mapapp.common.exceptions.FrpcException
import cz.obrirel.mapapp.common.exceptions.StdException
import cz.obrirel.mapapp.kexts.isUnauthorizedException
import cz.obrirel.mapapp.kexts.javaException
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

/**
 * View model for review report screen.
 *
 * @param reviewProvider Getting and sending data about review.
 * @param stats Send stats.
 * @param screenSource Tells from what screen the review report has benn opened. Used mostly for stats.
 * @param accountNotifier account service to get the authorized account
 * @param connectivity Checks the internet connection.
 */
class ReviewReportViewModel(
	private val reviewProvider: ReviewProvider,
	private val stats: IPoiRatingStats,
	override val screenSource: String,
	private val accountNotifier: IAccountNotifier,
	private val connectivity: IConnectivityService,
) : ViewModel(), IReviewReportViewModel {

	/** Unknown reason of the report. */
	private val UNKNOWN_REASON = -1

	override var reviewId: Long = -1

	override val loading = MutableLiveData<Boolean>()
	override val maxMessageLength = 500

	override val remainingMessageLength = MutableLiveData(maxMessageLength)
	override var message: String = ""
		set(value) {
			field = value
			// Not clamped: a 520-char message gives -20.
			remainingMessageLength.value = maxMessageLength - value.length
		}

	override var reportReason: Int = UNKNOWN_REASON

	override val isReasonSelected: Boolean
		get() = reportReason != UNKNOWN_REASON

	override val isFormValid = MutableLiveData<Boolean>()

	override val sendResult = MutableLiveData<ActionResult>()

	override fun onUnbind() {
		super.onUnbind()
		sendReportJob?.cancel()
		sendReportJob = null
	}

	override fun checkValidation() {
		// setValue is synchronous, so this must be called on the main thread.
		isFormValid.value = when {
			!isReasonSelected -> false
			// White spaces are counted in
			reportReason == 4 && message.isEmpty() -> false
			else -> true
		}
	}

	private var sendReportJob: Job? = null
	override fun sendReport() {
		// Check internet connection first
		if (!connectivity.isConnected()) {
			// Without a connection, loading and the click stat are never posted.
			sendResult.postValue(ActionNoInternet)
			return
		}

		loading.postValue(true)
		stats.logButtonClicked("Nahlasit problem", RatingStatsParams(screenSource))
		// Running already
		if (sendReportJob?.isActive == true) {
			return
		}

		// Only one send runs at a time: a call while the previous job is active returns before
		// this launch, though loading is already posted.
		sendReportJob = viewModelScope.launchMain("SendReviewReport", {
			// The provider call runs on the IO dispatcher, so every LiveData here is updated with
			// postValue; setting value off the main thread would throw.
			withContext(Dispatchers.IO) {
				val account = accountNotifier.authorizedAccount

				val result = reviewProvider.reportReview(account.toNativeOrEmpty(), reviewId, reportReason, message)
				if (result.isOk) {
					this.logD("Report sent")
					// Stats get only whether the message has non-blank text, never the text
					// itself.
					stats.logReviewReportSent(reportReason, !message.isBlank(), RatingStatsParams(screenSource))
					sendResult.postValue(ActionSuccess)
				} else {
					// An unauthorized error without a signed-in account falls through to the
					// generic error handling.
					if (result.javaException.isUnauthorizedException() && account != null) {
						sendResult.postValue(ActionAccountUnauthorized(account))
					} else {
						handleSendReportError(result.exceptionType, result.exception)
					}
				}
				loading.postValue(false)
			}
		}, {
			// Clearing the job lets the next sendReport launch again.
			loading.postValue(false)
			sendReportJob = null
		})
	}

	/**
	 * Tries to assign error to result action.
	 *
	 * @param type type of the native exception
	 * @param ex native exception, may be null
	 */
	private fun handleSendReportError(type: Int, ex: StdException?) {
		// A null exception yields an empty message.
		val exceptionMessage = ex?.what() ?: ""

		// Frpc exception
		if (type == 7) {
			val exceptionStatus = FrpcException(ex).status
			sendResult.postValue(ActionError(exceptionStatus, exceptionMessage))
			Crashlytics.logException(Exception("Send reply error: $exceptionStatus - $exceptionMessage"))
		} else {
			sendResult.postValue(ActionGeneralError(exceptionMessage))
			Crashlytics.logException(Exception("Send reply error: $exceptionMessage"))
		}
	}
}
