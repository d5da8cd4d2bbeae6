/*
 * The native side calls open, sets headers, timeout and redirect handling, and then calls one
 * sendAsync overload. That overload builds the OkHttp request and enqueues it on a client derived
 * from the shared one. ResponseCallback then forwards the status, body chunks and completion on
 * OkHttp's thread. Each of these goes through ifNotAborted under abortLock, so abort can stop
 * delivery between any two callbacks.
 */
package cz.obrirel.mapy.connectivity.nativehttp

import android.content.Context
import android.net.Uri
import android.os.Build
import cz.obrirel.nativesharedutils.http.IHttpRequest
import cz.obrirel.nativesharedutils.http.IHttpRequestCallbacks
import okhttp3.Call
import okhttp3.Callback
import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.io.InterruptedIOException
import java.util.concurrent.TimeUnit

/**
 * The app's HTTP request for the map core: runs on the shared OkHttp client (IPv4 first, the app's interceptor and
 * event listener), sends the app's user agent and instance id, reports upload progress, the status, the body in
 * chunks and the end to the native callbacks. After [abort] only the one error callback of the abort follows.
 */
class CustomNativeHttpRequest(
    private val callbacks: IHttpRequestCallbacks,
    private val interceptor: Interceptor
) : IHttpRequest, IDataUploadProgressListener {

    /**
     * Method code set by open; the values are the METHOD_ constants, and any other number sends
     * GET.
     */
    private var method = METHOD_GET
    private var url = ""
    /**
     * Names keep their original case, but the Request builder's header replaces by name regardless
     * of case, so of "Content-Type" and "content-type" the later one in insertion order wins.
     */
    private val headers = LinkedHashMap<String, String>()
    private var timeoutMs = 0L
    private var followRedirects = true
    private var response: Response? = null
    private var call: Call? = null

    private val abortLock = Any()
    private var aborted = false
    /**
     * Set only after onResponseReceived, so a later abort reports no error for a finished request.
     */
    private var completed = false

    @Volatile
    private var busy = false

    @Volatile
    private var timedOut = false

    override fun open(method: Int, url: String) {
        this.method = method
        // Only spaces are escaped, e.g. "a b" becomes "a%20b"; a URL the builder rejects later
        // makes send report onError.
        this.url = url.replace(" ", "%20")
    }

    override fun abort(reason: Int) {
        synchronized(abortLock) {
            if (!aborted && !completed) callbacks.onError()
            aborted = true
        }
        // Cancelled after aborted is set, so the failure the cancel causes finds aborted true:
        // reportError stays silent and timedOut stays false. Before send, call is null and only
        // the flag changes.
        call?.cancel()
    }

    override fun setRequestHeader(header: String, value: String) {
        headers[header] = value
    }

    override fun getResponseHeader(field: String): String? = response?.header(field)

    override fun setTimeout(timeout: Long) {
        timeoutMs = timeout
    }

    override fun isTimeout(): Boolean = timedOut

    override fun sendAsync(body: ByteArray?) {
        send(body?.let { BinaryDataRequestBody(it, contentType(), this) })
    }

    override fun sendAsync(fileUri: String) {
        val path = Uri.parse(fileUri).path ?: fileUri
        send(File(path).asRequestBody(contentType().toMediaTypeOrNull()))
    }

    override fun isBusy(): Boolean = busy

    override fun setFollowRedirects(flag: Boolean) {
        followRedirects = flag
    }

    override fun onRequestDataSent(sentBytes: Long, totalSentBytes: Long, totalBytes: Long) {
        callbacks.onRequestDataSent(sentBytes, totalSentBytes, totalBytes)
    }

    private fun contentType(): String = headers.entries.firstOrNull { it.key.equals("content-type", ignoreCase = true) }?.value.orEmpty()

    private fun send(body: RequestBody?) {
        val request = try {
            Request.Builder().url(url).apply {
                // App-wide headers go first, so a header of the same name from setRequestHeader
                // replaces them, e.g. a custom User-Agent.
                requestHeaders.forEach { (name, value) -> header(name, value) }
                headers.forEach { (name, value) -> header(name, value) }
                when (method) {
                    METHOD_POST -> post(body ?: EMPTY_BODY)
                    METHOD_HEAD -> head()
                    METHOD_DELETE -> delete(body)
                    METHOD_PUT -> put(body ?: EMPTY_BODY)
                    else -> get()
                }
            }.build()
        } catch (e: IllegalArgumentException) {
            // url() throws this for a URL it cannot parse; the error is reported at once and
            // nothing is enqueued.
            reportError()
            return
        }
        val client = sharedClient.newBuilder()
            .addInterceptor(interceptor)
            .followRedirects(followRedirects)
            .followSslRedirects(followRedirects)
            .callTimeout(timeoutMs, TimeUnit.MILLISECONDS)
            .build()
        synchronized(abortLock) { completed = false }
        busy = true
        client.newCall(request).also { call = it }.enqueue(ResponseCallback())
    }

    private fun reportError() {
        synchronized(abortLock) {
            if (!aborted) callbacks.onError()
        }
        busy = false
    }

    /**
     * Runs each callback unless the request was aborted; false once it was.
     */
    private inline fun ifNotAborted(callback: () -> Unit): Boolean = synchronized(abortLock) {
        if (!aborted) callback()
        // Read again after the callback: the lock is reentrant, so a callback that calls abort on
        // this thread stops delivery at once.
        !aborted
    }

    private inner class ResponseCallback : Callback {

        override fun onFailure(call: Call, e: IOException) {
            // OkHttp raises InterruptedIOException when the call timeout expires; the aborted
            // check keeps an abort from counting as a timeout.
            if (e is InterruptedIOException && synchronized(abortLock) { !aborted }) timedOut = true
            reportError()
        }

        override fun onResponse(call: Call, response: Response) {
            this@CustomNativeHttpRequest.response = response
            try {
                response.use {
                    if (!ifNotAborted { callbacks.onStatus(it.code, it.message) }) return
                    val stream = it.body?.byteStream()
                    if (stream != null) {
                        // One buffer is reused, so each onDataAvailable must consume its bytes
                        // before returning. A chunk holds at most 8192 bytes and read may return
                        // fewer, so a 20000-byte body takes three calls or more.
                        val buffer = ByteArray(CHUNK_SIZE)
                        while (true) {
                            val length = stream.read(buffer)
                            if (length < 0) break
                            if (!ifNotAborted { callbacks.onDataAvailable(buffer, length) }) return
                        }
                    }
                    // completed is set under the same lock as the callback, so an abort after this
                    // point reports no error.
                    ifNotAborted { callbacks.onResponseReceived(); completed = true }
                }
            } catch (e: IOException) {
                // A read error partway through the body takes the failure path, so a timeout while
                // streaming also sets timedOut.
                onFailure(call, e)
            } finally {
                busy = false
            }
        }
    }

    companion object {
        private const val METHOD_GET = 0
        private const val METHOD_POST = 1
        private const val METHOD_HEAD = 2
        private const val METHOD_DELETE = 3
        private const val METHOD_PUT = 4
        private const val CHUNK_SIZE = 8192
        private val EMPTY_BODY = ByteArray(0).let { BinaryDataRequestBody(it, "", IDataUploadProgressListener { _, _, _ -> }) }

        private var eventListenerFactory: EventListener.Factory? = null
        private var requestHeaders: Map<String, String> = emptyMap()

        /** Shared by all requests, so they share connections; built on first use with the listener set then. */
        private val sharedClient: OkHttpClient by lazy {
            // Only DNS and the event listener factory are fixed here; each request adds its own
            // interceptor in send.
            OkHttpClient.Builder()
                .dns(DnsSelector())
                .apply { eventListenerFactory?.let { eventListenerFactory(it) } }
                .build()
        }

        /**
         * Listens to every request's events (the debug network log); to be set before the first request.
         */
        fun setEventListenerFactory(factory: EventListener.Factory) {
            eventListenerFactory = factory
        }

        /**
         * The headers each request carries: the app's user agent and this installation's id.
         */
        fun setupRequestAttrs(context: Context, instanceId: String) {
            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            requestHeaders = mapOf(
                "User-Agent" to "${context.packageName}/$version (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})",
                "X-Instance-Id" to instanceId
            )
        }
    }
}
