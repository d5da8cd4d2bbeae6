/*
 * Sends device and notification calls over HTTP to a push server and a host server, as suspending
 * functions. Each method switches to the IO dispatcher and builds an OkHttp request. It logs the
 * request to the debug logger, then suspends until the enqueued call answers. It throws an
 * Exception if the status is not the one exact code it expects, and otherwise logs the response.
 * Two methods go through a client that the account provider authorizes for the given account,
 * while the rest use the shared default client. The class keeps no state besides the logger.
 */
package cz.obrirel.mapy.notification

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapy.AppServerConfig
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.IAccountProvider
import cz.obrirel.mapy.connectivity.MapFrpc
import cz.obrirel.mapy.debug.logger.DebugEventLogger
import cz.obrirel.mapy.debug.logger.NetworkRequestEvent
import cz.obrirel.mapy.debug.logger.NetworkResponseEvent
import cz.obrirel.mapy.kexts.ContinuationCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds only the debug logger, which each request and successful response is reported to.
 */
class SznPushServer(private val debugEventLogger: DebugEventLogger) {

    /**
     * Returns the "hrid" field of the JSON reply. A missing body becomes "{}" and a missing field
     * becomes "", so the caller gets an empty string rather than an error in both cases.
     */
    suspend fun register(
        instanceId: String,
        firebaseToken: String,
        appVersion: String,
        language: String
    ): String = withContext(Dispatchers.IO) {
        val data = JSONObject().apply {
            put("instanceId", instanceId)
            put("notificationId", firebaseToken)
            put("appVersion", appVersion)
            put("operatingSystem", "Android")
            // The package id is a fixed literal and is sent no matter which app build runs this
            // code.
            put("packageId", "cz.obrirel.windymaps")
            put("languageCode", language)
        }

        val url = AppServerConfig.pushServerUrl + "/device"
        val request = Request.Builder()
            .url(url)
            .post(data.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            .build()

        logRequest(url, data.toString())

        // The same ContinuationCallback serves as the enqueue callback and as the cancellation
        // handler. This lets it be told when the coroutine is cancelled while the call is still in
        // flight.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = MapFrpc.defaultHttpClient.newCall(request)
            val callback = ContinuationCallback(call, continuation)

            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }

        // Only exactly 200 passes, so 201 or 204 also throw. The error body is read into the
        // message, so it cannot be read again afterward.
        if (response.code != 200) {
            throw Exception("Bad status - ${response.code} - ${response.message} - ${response.body?.string()}")
        }

        // An OkHttp body can be consumed only once, so this read is the only one on the success
        // path.
        val jsonString = response.body?.string() ?: "{}"
        val responseJson = JSONObject(jsonString)

        logResponse(url, responseJson.toString())

        return@withContext responseJson.optString("hrid", "")
    }

    /**
     * The instance id is appended directly as a path segment. The parsed array is returned as it
     * arrived, with no filtering.
     */
    suspend fun listUnreadNotifications(instanceId: String): JSONArray = withContext(Dispatchers.IO) {
        val url = AppServerConfig.pushServerUrl + "/notifications/" + instanceId
        val request = Request.Builder()
            .get()
            .url(url)
            .build()

        logRequest(url, "")

        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = MapFrpc.defaultHttpClient.newCall(request)
            val callback = ContinuationCallback(call, continuation)

            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }

        when (response.code) {
            200 -> {
                // The whole body is parsed as a JSON array. If it is not an array, JSONArray
                // throws before anything is logged.
                val data = JSONArray(response.body?.string())
                logResponse(url, data.toString())
                return@withContext data
            }
            else -> throw Exception("Bad status - ${response.code} - ${response.message} - ${response.body?.string()}")
        }
    }

    /**
     * Acknowledges one message with a PUT that has an empty body and no media type.
     */
    suspend fun confirmCovidMessageReceived(instanceId: String, messageId: String): Unit = withContext(Dispatchers.IO) {
        val url = AppServerConfig.pushServerUrl + "/notifications/" + instanceId + "/" + messageId
        val request = Request.Builder()
            .url(url)
            .put("".toRequestBody(null))
            .build()

        logRequest(url, "")

        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = MapFrpc.defaultHttpClient.newCall(request)
            val callback = ContinuationCallback(call, continuation)

            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }

        // use closes the response both on success and when the status check throws.
        response.use {
            // This endpoint signals success with 202, unlike the other calls, which expect 200.
            if (response.code != 202) {
                throw Exception("Bad status - ${response.code} - ${response.message} - ${response.body?.string()}")
            }

            logResponse(url, "code ${response.code}")
        }
    }

    /**
     * Targets hostUrl rather than the push server, and marks the review-request event as opened.
     * The request is logged before it is built, and the reply is only parsed and logged, not
     * returned.
     */
    suspend fun confirmReviewRequestClicked(account: IAccount, provider: IAccountProvider, eventId: Long) = withContext(Dispatchers.IO) {
        val url = AppServerConfig.hostUrl + "/review-request/notification/" + eventId

        val data = JSONObject().apply {
            put("state", "opened")
        }

        logRequest(url, data.toString())

        val request = Request.Builder()
            .url(url)
            .put(data.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            .build()

        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = provider.authorizeHttpClient(MapFrpc.defaultHttpClient, account).newCall(request)
            val callback = ContinuationCallback(call, continuation)

            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }

        if (response.code != 200) {
            throw Exception("Bad status - ${response.code} - ${response.message} - ${response.body?.string()}")
        }

        logD("confirmReviewRequestClicked success $eventId")

        val jsonString = response.body?.string() ?: "{}"
        val responseJson = JSONObject(jsonString)

        logResponse(url, responseJson.toString())
    }

    /**
     * Registers the Firebase token under provider "gcm" with the app language. Only a 200 reply
     * counts as success.
     */
    suspend fun registerUserNotifications(instanceId: String, firebaseToken: String, account: IAccount, provider: IAccountProvider, appLang: String) = withContext(Dispatchers.IO) {
        val url = AppServerConfig.hostUrl + "/review-request/notification/registration"

        val data = JSONObject().apply {
            put("provider", "gcm")
            put("deviceId", instanceId)
            put("deviceToken", firebaseToken)
            put("lang", appLang)
        }

        logRequest(url, data.toString())

        val request = Request.Builder()
            .url(url)
            .put(data.toString().toRequestBody("application/json".toMediaTypeOrNull()))
            .build()

        val response = suspendCancellableCoroutine<Response> { continuation ->
            val call = provider.authorizeHttpClient(MapFrpc.defaultHttpClient, account).newCall(request)
            val callback = ContinuationCallback(call, continuation)

            call.enqueue(callback)
            continuation.invokeOnCancellation(callback)
        }

        response.use {
            if (response.code != 200) {
                throw Exception("Bad status - ${response.code} - ${response.message} - ${response.body?.string()}")
            }

            // Only an empty string is logged as the response here, because the reply body is never
            // read.
            logResponse(url, "")
        }
    }

    /**
     * Wraps the URL and body in a NetworkRequestEvent. GET and empty PUT calls pass "".
     */
    private fun logRequest(url: String, body: String) {
        debugEventLogger.logEvent(NetworkRequestEvent(url, body))
    }

    /**
     * Called only after a successful status check, so failed calls log no response event.
     */
    private fun logResponse(url: String, body: String) {
        debugEventLogger.logEvent(NetworkResponseEvent(url, body))
    }
}
