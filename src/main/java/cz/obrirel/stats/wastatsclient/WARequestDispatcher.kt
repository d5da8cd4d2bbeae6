/*
 * Actions move from addRequest into an id-ordered queue that is guarded by this object's monitor,
 * and the single executor thread drains that queue through send and post. The gsid cookie that a
 * response sets is kept here and attached to every later batch. start and stop only switch the
 * periodic send on and off, and stop also flushes one last time.
 */
package cz.obrirel.stats.wastatsclient

import android.content.Context
import android.util.Log
import cz.obrirel.stats.SznStats
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Queues actions and posts them in batches to the config's host: at once for immediate ones, when
 * SEND_ACTIONS_LIMIT are waiting, every SEND_TIMEOUT_MS while started, and on stop. Actions stay
 * queued until the server accepts them; the oldest are dropped past CACHE_MAX_SIZE.
 */
class WARequestDispatcher(context: Context, private val config: WAConfig) {

    /**
     * Read by the executor thread and written by others. While it is false, send does nothing and
     * the queue keeps growing.
     */
    @Volatile
    var isConnected = true

    private val requestBuilder = WARequestBuilder()
    /**
     * Ids only grow, so the map's insertion order is also age order, and its first key is always
     * the oldest action.
     */
    private val queue = LinkedHashMap<Long, String>()
    private var nextRequestId = 0L
    /**
     * One thread runs every send, so two batches are never built or posted at the same time.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var periodicSend: ScheduledFuture<*>? = null
    /**
     * Holds the whole Set-Cookie header text, not just the cookie's value.
     */
    private var gsid: String? = null

    @Synchronized
    fun start() {
        // Calling start again while it is already running schedules no second task.
        if (periodicSend == null) {
            periodicSend = executor.scheduleWithFixedDelay({ send() }, WAConfig.SEND_TIMEOUT_MS, WAConfig.SEND_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        }
    }

    @Synchronized
    fun stop() {
        // cancel(false) lets a send that is already running finish.
        periodicSend?.cancel(false)
        periodicSend = null
        // Flushes whatever is queued, even if start was never called.
        executor.execute { send() }
    }

    fun addRequest(action: String, immediate: Boolean) {
        val count = synchronized(this) {
            queue[nextRequestId++] = action
            // Past the cap, each new action pushes out the oldest one. With a cap of 3, adding id
            // 3 drops id 0.
            if (queue.size > WAConfig.CACHE_MAX_SIZE) queue.remove(queue.keys.first())
            queue.size
        }
        // The count is taken after trimming, under the same lock as the insert.
        if (immediate || count >= WAConfig.SEND_ACTIONS_LIMIT) {
            executor.execute { send() }
        }
    }

    /**
     * Runs on the dispatcher's own thread, one batch after another until the queue is empty or a
     * batch fails.
     */
    private fun send() {
        while (isConnected) {
            val batch = WABatch(requestBuilder.createHeader(config))
            synchronized(this) {
                for ((id, action) in queue) {
                    // Stops at the first action that does not fit, so newer actions never skip
                    // ahead of older ones.
                    if (!batch.canPutAction(action)) break
                    batch.putAction(id, action)
                }
            }
            if (batch.actionCount == 0) return
            gsid?.let { batch.setGsid(it) }
            val body = batch.toJson()
            // A null body and a fake config both count as sent, so those actions are taken off the
            // queue without being posted.
            val sent = body == null || config.fake || post(body)
            // Failed actions stay queued for the next trigger.
            if (!sent) return
            // Only the ids in this batch are removed. Actions added during the post stay queued.
            synchronized(this) { batch.requestIds.forEach { queue.remove(it) } }
        }
    }

    private fun post(body: String): Boolean {
        // Makes at least one attempt, even when attempts is zero or negative.
        repeat(config.attempts.coerceAtLeast(1)) {
            try {
                val connection = URL(config.host.url).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.connectTimeout = config.connectionTimeout
                    connection.readTimeout = config.readTimeout
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                    if (config.userAgent.isNotEmpty()) connection.setRequestProperty("User-Agent", config.userAgent)
                    if (!config.keepAlive) connection.setRequestProperty("Connection", "close")
                    // Kotlin's toByteArray encodes UTF-8, which matches the charset in the content
                    // type.
                    connection.outputStream.use { it.write(body.toByteArray()) }
                    val code = connection.responseCode
                    // Cookies are read before the status is checked, so a gsid from a failed
                    // response is still kept.
                    connection.headerFields["Set-Cookie"]?.forEach { header ->
                        HttpCookie.parse(header).firstOrNull { it.name == "gsid" }?.let {
                            gsid = header
                            SznStats.updateSid(it.value)
                        }
                    }
                    // A non-2xx status falls through to the next attempt. The finally block still
                    // disconnects before true is returned.
                    if (code in 200..299) return true
                } finally {
                    connection.disconnect()
                }
            } catch (e: Exception) {
                // Each failure is swallowed, so the next attempt runs. It is logged only in debug.
                if (config.debug) Log.w("WARequestDispatcher", e.toString())
            }
        }
        return false
    }
}
