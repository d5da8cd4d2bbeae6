package cz.obrirel.mapy.poirating.reviewreport.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.app.ActionResult

/**
 * View model for review report screen.
 */
interface IReviewReportViewModel : IViewModel {

	/** Id of a review which is reported. */
	var reviewId: Long

	/** Whether the report is being sent now. */
	val loading: LiveData<Boolean>

	/** Receives the result of sending the report. */
	val sendResult: LiveData<ActionResult>

	/** Maximal length of the report message. */
	val maxMessageLength: Int

	/** How many chars can be written to the report message. */
	val remainingMessageLength: LiveData<Int>

	/** Message of the report. */
	var message: String

	/** Whether the form is filled good. A reason is selected and, for reason 4, the message is not empty. */
	val isFormValid: LiveData<Boolean>

	/** Current selected reason. */
	var reportReason: Int

	/** Validate the whole form. The result is emitted via [isFormValid]. */
	fun checkValidation()

	/** Send new report to server. */
	fun sendReport()

	/** Whether the reason was selected. */
	val isReasonSelected: Boolean

	/** Source of the screen. Mainly for the stats. */
	val screenSource: String

}
