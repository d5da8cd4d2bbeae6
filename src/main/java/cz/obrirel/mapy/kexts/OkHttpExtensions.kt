/*
 * Suspends until an OkHttp call completes by enqueuing it with a ContinuationCallback, which is
 * also registered as the coroutine's cancellation handler.
 */
package cz.obrirel.mapy.kexts

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
    val callback = ContinuationCallback(this, continuation)
    enqueue(callback)
    continuation.invokeOnCancellation(callback)
}
