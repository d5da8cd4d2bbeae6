/*
 * Handles the "reviewRequestLater" and "reviewRequestUnknownPlace" actions sent from the review
 * request notification. For either action it reads the ReviewRequest parcel from the intent and
 * cancels that notification by its id. It then enqueues a ReviewRequestWorker job carrying the
 * event id, the action name and the place's signal value. The job is unique per event id, waits
 * for a connected network and retries with exponential backoff.
 */
package cz.obrirel.mapy.poirating.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.poirating.IReviewRequestProvider
import cz.obrirel.mapy.poirating.data.ReviewRequest

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Responds to click of action buttons on the review request notification.
 * @see ReviewSuggestionNotification
 */
class NotificationActionReceiver : BroadcastReceiver() {

    @Inject
    lateinit var reviewRequestProvider: IReviewRequestProvider

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored.
        when (intent.action) {
            "reviewRequestLater", "reviewRequestUnknownPlace" -> {
                // Both the request and its notificationId are required. A missing one throws
                // before the notification is cancelled or any work is queued.
                val reviewRequest = intent.getParcelableExtra<ReviewRequest>(
                    "review_request"
                ) ?: throw IllegalStateException("review request  can't be null")
                val notificationId = reviewRequest.notificationId
                    ?: throw IllegalStateException("notification id can't be null")

                ReviewSuggestionNotification.cancel(context, notificationId)

                // The action string itself goes into the work input under "action". orEmpty() only
                // satisfies the nullable type, because this branch already matched a non-null
                // action.
                starReviewRequestWorker(context, reviewRequest, intent.action.orEmpty())
            }
        }
    }

    private fun starReviewRequestWorker(context: Context, request: ReviewRequest, requestType: String) {
        val eventId = request.eventId
        val poiSignal = request.poi.reviewRequestSignal

        // Unique work is keyed by event id with REPLACE, so a second tap for the same event
        // cancels any pending or running job and queues the new one. For example, tapping "later"
        // and then "unknown place" for event 42 leaves only the "unknown place" job.
        val workManagerId = "ReviewRequestWorker#$eventId"

        val inputData = Data.Builder()
            .putLong("event_id", eventId)
            .putString("action", requestType)
            .putString("signal", poiSignal.value)
            .build()

        // Retries back off exponentially from a 5-second base. The job does not start until a
        // network is connected.
        val newWorkRequest = OneTimeWorkRequest.Builder(ReviewRequestWorker::class.java)
            .setConstraints(
                Constraints
                    .Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.SECONDS)
            .setInputData(inputData)
            .build()

        // WorkManager.getInstance throws IllegalStateException when WorkManager is not
        // initialised. The error is only logged, and by this point the notification has already
        // been cancelled.
        try {
            WorkManager.getInstance(context).enqueueUniqueWork(
                workManagerId,
                ExistingWorkPolicy.REPLACE,
                newWorkRequest
            )
        } catch (ex: IllegalStateException) {
            Crashlytics.logException(IllegalStateException("Error creating WorkManager instance", ex))
        }
    }
}
