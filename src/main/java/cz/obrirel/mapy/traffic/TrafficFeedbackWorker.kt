/*
 * Delivers one queued traffic feedback in the background. It reads the input data written by
 * TrafficFeedbackReporter, rebuilds the account and POI id from it, and hands them to
 * TrafficFeedbackProvider on the IO dispatcher. A failed save asks WorkManager to retry until an
 * attempt limit is reached, after which the work is marked failed.
 */
package cz.obrirel.mapy.traffic

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cz.obrirel.kommons.kexts.logW
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.mapapp.account.NAccount
import cz.obrirel.mapapp.traffic.TrafficFeedbackProvider
import cz.obrirel.mapy.dependency.WorkerEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrafficFeedbackWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    private val dependencies = WorkerEntryPoint.create(appContext)

    companion object {
        const val DATA_ACCOUNT_NAME = "accountName"
        const val DATA_ACCOUNT_USER_ID = "accountUserId"
        const val DATA_ACCOUNT_TYPE = "accountType"
        const val DATA_POI_ID = "poiId"
        const val DATA_POI_SOURCE = "poiSource"
        const val DATA_VALIDITY = "validity"
        const val DATA_MESSAGE = "message"
    }

    override suspend fun doWork(): Result {
        // appSetup is read on the main dispatcher, and only the feedback work afterwards moves to
        // IO.
        val appSetup = withContext(Dispatchers.Main) {
            dependencies.appSetup
        }

        return withContext(Dispatchers.IO) {
            val feedback = TrafficFeedbackProvider(appSetup)
            // Missing values fall back to an empty name, user id -1 and account type 2.
            val account = NAccount(inputData.getString(DATA_ACCOUNT_NAME) ?: "",
                inputData.getInt(DATA_ACCOUNT_USER_ID, -1),
                inputData.getInt(DATA_ACCOUNT_TYPE, 2)
            )
            val poiId = PoiId(inputData.getString(DATA_POI_SOURCE) ?: "", inputData.getLong(DATA_POI_ID, -1))
            // Without a stored validity, the feedback counts as correct.
            val validity = inputData.getBoolean(DATA_VALIDITY, true)
            val msg = inputData.getString(DATA_MESSAGE)

            val result = feedback.saveFeedback(account, poiId, validity, msg ?: "")

            if (result.isOk()) {
                Result.success()
            } else {
                // runAttemptCount starts at 0, so runs 0, 1 and 2 retry and the fourth run, with a
                // count of 3, fails, giving at most four runs.
                if (runAttemptCount < 3) {
                    logW("Traffic feedback failed in attempt $runAttemptCount - ${result.exception?.what()}")
                    Result.retry()
                }
                else {
                    Result.failure()
                }
            }
        }
    }
}
