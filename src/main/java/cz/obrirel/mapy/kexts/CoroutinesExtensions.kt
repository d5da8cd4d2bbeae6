/*
 * Provides coroutine launch helpers that catch failures instead of letting them crash the caller.
 * launchSafe runs a block in the global scope with an error handler and an optional completion
 * callback, falling back to the Coroutines defaults when no handler or context is given.
 * launchMain runs on the main dispatcher inside a caller's scope and separates cancellation from
 * errors. startUiTimer delays, then calls back on the main thread, and tryCancellable reports any
 * exception except cancellation.
 */
package cz.obrirel.mapy.kexts

import android.util.Log
import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapy.crashlytics.Crashlytics
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchSafe(
        block: suspend CoroutineScope.() -> Unit
): Job = launchSafe(block, Coroutines.defaultErrorHandler)

/**
 * Launches [block] in separate coroutine. If an error occurs, [errorHandler] is invoked.
 *
 * When the block is done, [onFinished] is invoked, unless the coroutine was canceled.
 *
 * Use as an alternative for basic [launch] method!
 */
fun launchSafe(
        block: suspend CoroutineScope.() -> Unit,
        errorHandler: ((Throwable) -> Unit),
        onFinished: (() -> Unit)? = null
): Job = launchSafe(Coroutines.defaultCoroutineContext, block, errorHandler, onFinished)

fun launchSafe(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit
): Job = launchSafe(context, block, Coroutines.defaultErrorHandler)

fun launchSafe(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
        errorHandler: ((Throwable) -> Unit),
        onFinished: (() -> Unit)? = null
): Job = GlobalScope.launch(context) {
    // The inner catch takes every Throwable from block, cancellation included, so errorHandler
    // also receives cancellation exceptions.
    try {
        try {
            block()
        } catch (e: Throwable) {
            errorHandler(e)
        }
    } finally {
        // After cancellation isActive is false, so a cancelled job skips onFinished. A failed
        // block still triggers it, after errorHandler, because the exception was already
        // swallowed.
        if (isActive) onFinished?.invoke()
    }
}

fun CoroutineScope.launchMain(
        tag: String = "LaunchMainExtension",
        mainBlock: suspend CoroutineScope.() -> Unit
) = launchMain(tag, mainBlock, null)

/**
 * Launches [mainBlock] on the main dispatcher. On cancellation only [cancelBlock] is invoked,
 * otherwise [finishBlock] runs after the block or after [errorBlock].
 */
fun CoroutineScope.launchMain(
        tag: String = "LaunchMainExtension",
        mainBlock: suspend CoroutineScope.() -> Unit,
        finishBlock: (() -> Unit)? = null,
        errorBlock: ((Throwable) -> Unit)? = { Log.e(tag, it.toString()); Crashlytics.logException(it) },
        cancelBlock: (() -> Unit)? = null
) = launch(Dispatchers.Main.immediate) {
    // Set only when a cancellation is caught, so the finally block can tell a cancellation apart
    // from success or failure.
    var cancelled = false
    try {
        mainBlock()
    } catch (throwable: Throwable) {
        if (throwable is CancellationException) {
            cancelled = true
            cancelBlock?.invoke()
        } else {
            errorBlock?.invoke(throwable)
        }
    } finally {
        if (!cancelled) {
            // NonCancellable keeps withContext from aborting when the job has been cancelled by
            // the time finally runs, so finishBlock still executes.
            withContext(NonCancellable) {
                finishBlock?.invoke()
            }
        }
    }
}


/**
 * For example, with a timeInMs of 500 it waits 500 ms on the default dispatcher and then switches
 * to the main thread. Cancelling the returned Job during the delay logs "Timer canceled" and skips
 * the callback.
 */
fun startUiTimer(timeInMs: Long, callback: () -> Unit) = GlobalScope.launch {
    try {
        delay(timeInMs)
        withContext(Dispatchers.Main) {
            // This is checked again after switching to the main thread because cancellation can
            // arrive while the switch is being dispatched.
            if (isActive) {
                callback()
            }
        }
    } catch (e: CancellationException) {
        logD("Timer canceled")
    } catch (e: Throwable) {
        Crashlytics.logException(e)
    }
}

/**
 * Because the function is inline, block may make suspend calls when used inside a coroutine.
 * Cancellation is swallowed silently; any other exception is reported and logged.
 */
inline fun tryCancellable(tag: String = "TryCancellable", block: () -> Unit) {
    try {
        block()
    } catch (e: Throwable) {
        if (e !is CancellationException) {
            Crashlytics.logException(e)
            Log.e(tag, e.toString())
        }
    }
}
