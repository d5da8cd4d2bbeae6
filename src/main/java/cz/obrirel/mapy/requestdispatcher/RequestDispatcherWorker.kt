/*
 * A background job that sends stored offline requests and turns the outcome into a WorkManager
 * result. A callback passed to the offline dispatcher takes each start, success or error event. It
 * forwards the event as a RequestDispatcherState through RequestDispatcher and also to the
 * handlers registered for the request's source. An error that is not final sets a flag that makes
 * the run ask for a retry. Once the attempt limit is reached, the job fails instead.
 */
package cz.obrirel.mapy.requestdispatcher

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.kommons.kexts.logE
import cz.obrirel.mapapp.common.GenericResult
import cz.obrirel.mapapp.kexts.javaException
import cz.obrirel.mapapp.net.requests.IOfflineRequestCallbacksHandler
import cz.obrirel.mapapp.net.requests.OfflineRequestCallback
import cz.obrirel.mapapp.net.requests.PackedRequest
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.dependency.WorkerEntryPoint
import cz.obrirel.mapy.requestdispatcher.handlers.IRequestHandler

import java.util.concurrent.TimeUnit

class RequestDispatcherWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    companion object {
        /**
         * runAttemptCount starts at 0, so runs with counts 0 to 5 may retry and the run with count
         * 6 fails, which allows at most seven runs in all.
         */
        const val DISPATCHER_ATTEMPT_COUNT = 6
        const val RETRY_TIME_S = 16L // 16, 32, 64, 128 ... 512 sec
        val DISPATCHER_REQUEST_MAX_AGE_MS =
            TimeUnit.DAYS.toMillis(14)
    }

    private val dependencies = WorkerEntryPoint.create(context)

    override suspend fun doWork(): Result {
        return sendRequests()
    }

    /**
     * Send network requests stored by dispatcher.
     *
     * In case that some request failed it will be stored and sent again later.
     */
    private fun sendRequests(): Result {
        logD("sendRequests")
        val offlineRequestDispatcher = dependencies.offlineRequestDispatcher
        val requestDispatcher = dependencies.requestDispatcher

        // Any retryable error sets it, and nothing resets it. Any retryable error in the run decides
        // that the run is retried.
        var tryAgain = false

        val callback = OfflineRequestCallback(
            object : IOfflineRequestCallbacksHandler {
                // Each event goes only to handlers whose requestSource equals the request's
                // source; this list holds only the review handler.
                val handlers = listOf<IRequestHandler>(dependencies.reviewRequestHandler)

                override fun onRequestStart(request: PackedRequest) {
                    requestDispatcher.updateState(RequestDispatcherState.Running(request))

                    handlers.forEach {
                        if (it.requestSource == request.source) {
                            it.handleRequestStart(request)
                        }
                    }
                }

                override fun onRequestSuccessful(request: PackedRequest) {
                    requestDispatcher.updateState(RequestDispatcherState.Success(request))

                    handlers.forEach {
                        if (it.requestSource == request.source) {
                            it.handleSuccess(request)
                        }
                    }
                }

                override fun onRequestError(
                    request: PackedRequest,
                    finalAttempt: Boolean,
                    requestResult: GenericResult<*>?
                ) {
                    // This relies on a non-null result for every error. The failure is logged and
                    // reported before the Error state is published.
                    logError(requestResult!!)
                    requestDispatcher.updateState(
                        RequestDispatcherState.Error(
                            request,
                            finalAttempt,
                            requestResult
                        )
                    )
                    tryAgain = tryAgain || !finalAttempt

                    handlers.forEach {
                        if (it.requestSource == request.source) {
                            it.handleError(request, finalAttempt, requestResult)
                        }
                    }
                }
            }
        )

        // The callback is released as soon as this call returns, so it only receives events raised
        // during the call.
        offlineRequestDispatcher.sendRequests(
            callback
        )
        callback.release()
        logD(
            "sendRequests finish, attempt $runAttemptCount, tryAgain $tryAgain"
        )
        // For example, a non-final error on the third run (count 2) gives retry, and the same
        // error at count 6 gives failure. A run with no errors, or with only final ones, succeeds.
        return when {
            !tryAgain -> {
                Result.success()
            }

            runAttemptCount < DISPATCHER_ATTEMPT_COUNT -> {
                Result.retry()
            }

            else -> {
                Result.failure()
            }
        }
    }

    /**
     * Logs the exception message from the result and sends the exception to Crashlytics without
     * stopping the run.
     */
    private fun logError(result: GenericResult<*>) {
        val exception = result.javaException
        logE(
            "Request from requestDispatcher failed: ${exception.message}"
        )
        Crashlytics.logException(exception)
    }
}
