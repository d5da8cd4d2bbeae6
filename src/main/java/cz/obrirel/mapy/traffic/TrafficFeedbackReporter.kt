/*
 * Queues a background upload of a user's feedback on a traffic POI. It builds a one-time
 * WorkManager request for TrafficFeedbackWorker that carries the account and POI fields as input
 * data and runs only while a network is connected. The request is enqueued as unique work named
 * after the POI id, so a newer report for the same POI replaces one still pending.
 */
package cz.obrirel.mapy.traffic

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.poi.SinglePoiId

class TrafficFeedbackReporter(
    private val context: Context
) {
    /**
     * Feedback about correctness of traffic POI id
     * @param account User account
     * @param poiId POI id
     * @param isCorrect Correct or incorrect POI id
     * @param message User comment to POI id validity
     */
    fun sendTrafficInfoValid(account: IAccount, poiId: SinglePoiId, isCorrect: Boolean, message: String = "") {
        val work = OneTimeWorkRequest.Builder(TrafficFeedbackWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(workDataOf("accountName" to account.accountName,
                "accountUserId" to account.userId,
                "accountType" to account.accountType,
                "poiId" to poiId.id,
                "poiSource" to poiId.source,
                "validity" to isCorrect,
                "message" to message
            ))
            .build()

        try {
            // REPLACE cancels any queued or running work with the same name before adding this
            // one.
            WorkManager.getInstance(context).enqueueUniqueWork("trafficPoiFeedback${poiId}", ExistingWorkPolicy.REPLACE, work)
        } catch (e: IllegalStateException) {
            Crashlytics.logException(IllegalStateException("Error creating WorkManager instance", e))
        }
    }
}
