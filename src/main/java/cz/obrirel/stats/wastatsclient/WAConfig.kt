/*
 * Immutable per-account client settings with defaults: production host, 3000 ms connect and read
 * timeouts and one attempt. Shared constants set send expiry, actions per send, send timeout and
 * cache size.
 */
package cz.obrirel.stats.wastatsclient

class WAConfig(val accountName: String, val host: Host = Host.Prod(), val connectionTimeout: Int = 3000, val readTimeout: Int = 3000, val attempts: Int = 1, val keepAlive: Boolean = false, val userAgent: String = "", val logConnectivity: Boolean = false, val fake: Boolean = false, val debug: Boolean = false) {

    companion object {
        const val SEND_EXPIRATION: Long = 5 * 60 * 1000 //5 minutes
        const val SEND_ACTIONS_LIMIT = 100
        const val SEND_TIMEOUT_MS: Long = 15 * 1000 //15 seconds

        const val CACHE_MAX_SIZE: Long = 10000
    }
}
