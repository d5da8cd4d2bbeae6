/*
 * Periodic background job enqueued by DataCollectorController.startBackgroundSync: it loads the
 * active account, flushes collected data synchronously, and records the attempt time and outcome
 * in DataCollectorPreferences.
 */
package cz.obrirel.mapy.datacollector

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cz.obrirel.mapy.dependency.WorkerEntryPoint
import cz.obrirel.mapy.utils.Log

class DataCollectorWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params)
{
    private val dependencies = WorkerEntryPoint.create(context)

    override suspend fun doWork(): Result
    {
        Log.d("DataCollectorWorker", "Starting worker.")
        dependencies.accountProvider.loadActiveAccount()

        val success = dependencies.dataCollectorController.flushSync()

        val prefs = DataCollectorPreferences(applicationContext)

        prefs.lastBackgroundSyncTs = System.currentTimeMillis()
        prefs.lastBackgroundSyncSuccess = success

        Log.d("DataCollectorWorker", "Stopping worker, success=$success.")
        // A failed flush returns retry, so WorkManager reschedules with backoff instead of waiting
        // for the next hourly period.
        return if (success) Result.success() else Result.retry()
    }
}
