/*
 * Records the lifecycle events of OkHttp calls as timestamped text lines and writes them through a
 * file-backed ILogger. OkHttp asks the factory for one EventListenerImpl per call, and each
 * listener appends lines to its own buffer. That buffer goes to the logger in a single write only
 * when callFailed runs. The shared SimpleDateFormat is used only under a lock on itself, either to
 * clone it for a new listener or to stamp a custom message, which is logged at once without
 * buffering.
 */
package cz.obrirel.mapy.debug.network

import android.app.Application
import cz.obrirel.kommons.rx.StandardRxSchedulers
import cz.obrirel.mapy.logger.FileLogger
import cz.obrirel.mapy.logger.ILogger
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

/**
 * Tracks and stores http network log.
 * See [EventListener.Factory]
 */
class HttpRequestEvenLogger(private val context: Application) : EventListener.Factory {

    /**
     * The pattern gives day, two-digit month, year and time down to milliseconds padded to four
     * digits, so 45 ms prints as 0045. SimpleDateFormat keeps mutable state, so every use of this
     * shared instance is wrapped in synchronized(dateFormat).
     */
    private val dateFormat = SimpleDateFormat("d.MM.yyyy HH:mm:ss:SSSS")
    private val logWriter: ILogger = FileLogger(context, StandardRxSchedulers(), LOG_FILE_PREFIX)

    override fun create(call: Call): EventListener {
        // Each listener gets its own clone made under the lock, so a listener can format
        // timestamps without locking and without racing listeners of other calls.
        return EventListenerImpl(logWriter, synchronized(dateFormat) { dateFormat.clone() as DateFormat })
    }

    /**
     * Writes a timestamped custom message directly to the network log.
     */
    fun appendCustomMessage(message: String) {
        // Formatted with the shared instance, hence the lock; unlike listener output, this line is
        // passed to the logger immediately instead of being buffered.
        val formatted = "\n" + synchronized(dateFormat) { dateFormat.format(Date()) } + " " + message
        logWriter.log(formatted)
    }

    class EventListenerImpl(private val logWriter: ILogger, private val dateFormat: DateFormat) : EventListener() {

        /**
         * The listener's creation time in milliseconds, written as a prefix on every line, so
         * lines from overlapping calls can be grouped; two listeners created in the same
         * millisecond share an id.
         */
        private val id = System.currentTimeMillis()
        /**
         * Grows with every event of the call and is never cleared, so a submission writes every
         * line gathered up to that point.
         */
        private val logBuilder = StringBuilder()

        override fun callStart(call: Call) {
            // The call's hash code is logged only here; later lines are tied to it through the id
            // prefix.
            appendLogMessage("[CallStart - " + call.hashCode() + "] " + toString(call.request()))
        }

        override fun callEnd(call: Call) {
            appendLogMessage("[CallEnd]")
        }

        override fun callFailed(call: Call, ioe: IOException) {
            appendLogMessage("[CallFailed] $ioe\n")
            // This is the only callback that hands the buffer to logWriter; every other event only
            // appends.
            submitLogMessages()
        }

        override fun dnsStart(call: Call, domainName: String) {
            appendLogMessage("[DsnStart] $domainName")
        }

        override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
            appendLogMessage("[DnsEnd] $inetAddressList")
        }

        override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
            appendLogMessage("[ConnectStart] $inetSocketAddress $proxy")
        }

        override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
            appendLogMessage("[ConnectEnd] $inetSocketAddress $proxy $protocol")
        }

        override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) {
            appendLogMessage("[ConnectFailed] $inetSocketAddress $proxy $protocol $ioe")
        }

        override fun connectionAcquired(call: Call, connection: Connection) {
            appendLogMessage("[ConnectionAcquired] $connection")
        }

        override fun connectionReleased(call: Call, connection: Connection) {
            appendLogMessage("[ConnectionReleased] $connection")
        }

        override fun secureConnectStart(call: Call) {
            appendLogMessage("[SecureConnectStart] ...")
        }

        override fun secureConnectEnd(call: Call, handshake: Handshake?) {
            appendLogMessage("[SecureConnectEnd] $handshake")
        }

        override fun requestHeadersStart(call: Call) {
            appendLogMessage("[RequestHeaderStart] ...")
        }

        override fun requestHeadersEnd(call: Call, request: Request) {
            appendLogMessage("[RequestHeaderEnd]")
        }

        override fun requestBodyStart(call: Call) {
            appendLogMessage("[RequestBodyStart]...")
        }

        override fun requestBodyEnd(call: Call, byteCount: Long) {
            appendLogMessage("[RequestBodyEnd] Byte count: $byteCount")
        }

        override fun requestFailed(call: Call, ioe: IOException) {
            appendLogMessage("[RequestBodyFailed] $ioe")
        }

        override fun responseHeadersStart(call: Call) {
            appendLogMessage("[ResponseHeadersStart] ...")
        }

        override fun responseHeadersEnd(call: Call, response: Response) {
            appendLogMessage("[ResponseHeadersEnd]")
        }

        override fun responseBodyEnd(call: Call, byteCount: Long) {
            appendLogMessage("[ResponseBodyEnd] Byte count: $byteCount")
        }

        override fun responseFailed(call: Call, ioe: IOException) {
            appendLogMessage("[ResponseBodyFailed] $ioe")
        }

        private fun appendLogMessage(s: String) {
            // Each entry has the form newline, id, " - ", timestamp, space, message, so the buffer
            // begins with an empty line.
            logBuilder.append("\n").append(id).append(" - ").append(dateFormat.format(Date())).append(" ").append(s)
        }

        private fun submitLogMessages() {
            logWriter.log(logBuilder.toString())
        }

        private fun toString(request: Request): String {
            return with(request) {
                // Copied into a mutable map so the cookie entry can be dropped before the headers
                // are printed; for a request with Cookie and Accept headers, only the accept entry
                // is logged.
                val headers = this.headers.toMultimap().toMutableMap()
                // toMultimap() lowercases header names
                headers.remove("cookie")
                "Request{method: $method, url: $url, headers: $headers"
            }
        }
    }

    companion object {
        const val LOGTAG = "HttpRequestEvenLogger"
        const val LOG_FILE_PREFIX = "http"
    }
}
