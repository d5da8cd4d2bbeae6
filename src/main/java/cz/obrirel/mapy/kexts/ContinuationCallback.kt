/*
 * Bridges an OkHttp asynchronous call to a cancellable coroutine continuation. As a Callback it
 * resumes with the response or the IOException, and as a function it cancels the call.
 */
package cz.obrirel.mapy.kexts

import java.io.IOException

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback(private val call: Call, private val continuation: CancellableContinuation<Response>)
    : Callback, (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        try {
            call.cancel()
        } catch (ignored: Throwable) {
        }
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call, e: IOException) {
        // Failures of a canceled call do not resume the continuation.
        if (!call.isCanceled()) {
            continuation.resumeWith(Result.failure(e))
        }
    }
}
