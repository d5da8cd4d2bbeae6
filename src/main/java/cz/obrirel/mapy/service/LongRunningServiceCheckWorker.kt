/*
 * Schedules a unique periodic background job that, on each run, asks the covid tracker controller
 * on the main thread to check that its service is running.
 */
package cz.obrirel.mapy.service

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dependency.WorkerEntryPoint

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LongRunningServiceCheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val dependencies = WorkerEntryPoint.create(context)

    override suspend fun doWork(): Result {
        // The check runs on the main dispatcher, and the worker always reports success afterwards.
        withContext(Dispatchers.Main) {
            dependencies.covidTrackerController.checkServiceRunning()
        }
        return Result.success()
    }

    companion object {
        fun enqueueUniquePeriodicWorker(context: Context) {
            val constraints = Constraints.Builder().build()
            // Repeats every 15 minutes, first after a 10 second delay, with no constraints.
            val updateWork = PeriodicWorkRequestBuilder<LongRunningServiceCheckWorker>(
                    15L, TimeUnit.MINUTES)
                    .setInitialDelay(10L, TimeUnit.SECONDS)
                    .setConstraints(constraints)
                    .build()
            try {
                val workManager = WorkManager.getInstance(context)

                // REPLACE means calling this again swaps any existing schedule under this name for
                // the new request.
                workManager.enqueueUniquePeriodicWork(
                        "longRunningServiceCheck",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        updateWork
                )
            } catch(e: IllegalStateException) {
                // The exception is logged and not rethrown, so the caller carries on without the
                // job being scheduled.
                Crashlytics.logException(e)
            }
        }
    }
}
