/*
 * Sends stored offline requests by handing them to a background WorkManager job, and publishes
 * each request's progress as a stream of states. sendRequests first calls checkRequests, which
 * initializes the offline dispatcher, loads the current account's stored requests and marks each
 * one as Running. It then enqueues the worker, which runs only while a network is connected. The
 * worker reports back through updateState, which emits onto the shared states flow from a
 * single-thread dispatcher. Failures in either step are logged and sent to Crashlytics rather than
 * thrown.
 */
package cz.obrirel.mapy.requestdispatcher

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import cz.obrirel.kommons.kexts.logE
import cz.obrirel.mapapp.account.NAccount
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.net.requests.OfflineRequestDispatcher
import cz.obrirel.mapy.account.notifier.IAccountNotifier
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.coroutine.CustomDispatchers
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.getItems

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class RequestDispatcher(
    private val context: Context,
    private val offlineRequestDispatcher: OfflineRequestDispatcher,
    private val accountNotifier: IAccountNotifier
) {
    /**
     * A single unique work name, so each enqueue with REPLACE cancels any pending or running job
     * left from the previous call.
     */
    private val workerName = "requestDispatcher"
    private val dispatcher: CoroutineDispatcher = CustomDispatchers.singleThread

    /**
     * It is created with no replay and no buffer, so states emitted while nobody collects are
     * dropped, and a new collector sees only later states.
     */
    val states: SharedFlow<RequestDispatcherState> = MutableSharedFlow()

    private fun getAccount(): NAccount {
        return accountNotifier.authorizedAccount.toNativeOrEmpty()
    }

    /**
     * On each retry WorkManager grows the delay exponentially, starting from RETRY_TIME_S.
     */
    fun sendRequests() {
        checkRequests()

        val requestBuilder = OneTimeWorkRequestBuilder<RequestDispatcherWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                RequestDispatcherWorker.RETRY_TIME_S,
                TimeUnit.SECONDS
            )

        // getInstance throws IllegalStateException when WorkManager is not initialized; the error
        // is recorded instead of reaching the caller.
        try {
            WorkManager.getInstance(context).enqueueUniqueWork(
                workerName,
                ExistingWorkPolicy.REPLACE,
                requestBuilder.build()
            )
        } catch (e: IllegalStateException) {
            Crashlytics.logException(IllegalStateException("Error creating WorkManager instance", e))
        }
    }

    fun checkRequests() {
        GlobalScope.launch {
            // Stored requests can only be read after a successful init, so a failed init ends the
            // coroutine early.
            val initResult = offlineRequestDispatcher.init()
            if (!initResult.isOk) {
                // Reported inside the launched coroutine, so it never reaches the caller of
                // checkRequests.
                val exception = initResult.javaException
                this@RequestDispatcher.logE("Init request dispatcher failed: ${exception.message}")
                Crashlytics.logException(exception)
                return@launch
            }
            val result = offlineRequestDispatcher.getRequestsByUserId(getAccount())
            if (result.isOk) {
                // This relies on data being non-null whenever isOk is true.
                result.data!!.getItems().forEach { request ->
                    updateState(RequestDispatcherState.Running(request))
                }
            } else {
                val exception = result.javaException
                this@RequestDispatcher.logE("Check request failed: ${exception.message}")
                Crashlytics.logException(exception)
            }
        }
    }

    fun updateState(state: RequestDispatcherState) {
        // Every emission runs on the single-thread dispatcher. emit suspends while subscribers are
        // slow, so it runs in its own coroutine instead of blocking the caller.
        GlobalScope.launch(dispatcher) {
            (states as MutableSharedFlow<RequestDispatcherState>).emit(state)
        }
    }
}
