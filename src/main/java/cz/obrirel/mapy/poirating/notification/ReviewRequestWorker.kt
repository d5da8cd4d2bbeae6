/*
 * Carries out a notification button's choice for a review request in the background. It reads the
 * event id, action name and stats signal from the work input, logs a flow-close event and then
 * updates the event state through the provider. Dependencies come from the worker entry point
 * created with the context. The two action strings handled here are the same ones set on the
 * notification's broadcast intents.
 */
package cz.obrirel.mapy.poirating.notification

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapy.dependency.WorkerEntryPoint
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats

class ReviewRequestWorker(val context: Context,
                          workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val dependencies = WorkerEntryPoint.create(context)

    override suspend fun doWork(): Result {

        // A missing event id becomes -1 and is passed on unchanged.
        val eventId = inputData.getLong(DATA_EVENT_ID, -1)
        val action = inputData.getString(DATA_ACTION) ?: ""
        val signal = IReviewRequestStats.ReviewRequestSignal(inputData.getString(DATA_SIGNAL) ?: "")

        logD("ReviewRequestWorker eventId - $eventId, action $action")

        val reviewRequestProvider = dependencies.reviewRequestProvider
        val reviewRequestStats = dependencies.reviewRequestStats


        // Any other action skips both branches, and the work still reports success.
        when (action) {
            "reviewRequestLater" -> {
                reviewRequestStats.logFlowClose(0,
                        IReviewRequestStats.SuggestionCloseOrigin.RemindLater,
                        IReviewRequestStats.TypePoi.Suggested,
                        signal,
                        IReviewRequestStats.ReviewRequestSection.Notification)

                // Remind later stores state 0 and unknown place stores state 1; the two stats
                // calls differ only in their close origin.
                reviewRequestProvider.updateEventState(eventId, 0)
            }
            "reviewRequestUnknownPlace" -> {
                reviewRequestStats.logFlowClose(0,
                        IReviewRequestStats.SuggestionCloseOrigin.UnknownPlace,
                        IReviewRequestStats.TypePoi.Suggested,
                        signal,
                        IReviewRequestStats.ReviewRequestSection.Notification)

                reviewRequestProvider.updateEventState(eventId, 1)
            }
        }

        return Result.success()
    }

    companion object {
        const val RETRY_TIME_S = 5L

        const val DATA_EVENT_ID = "event_id"
        const val DATA_ACTION = "action"
        const val DATA_SIGNAL = "signal"
    }
}
