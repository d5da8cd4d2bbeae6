/*
 * Adapts the SznStatsClient interface onto a WAStatsClientImpl by forwarding each call unchanged:
 * onResume maps to start and onPause maps to stop. The companion builds the implementation and its
 * collaborators. Connectivity and WARequestDispatcher receive the application context.
 */
package cz.obrirel.stats.wastatsclient

import android.content.Context
import android.location.Location
import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.SznStatsClient
import cz.obrirel.stats.connectivity.Connectivity

class WAStatsClient(context: Context, config: WAConfig) : SznStatsClient {
    companion object {
        private fun createImpl(context: Context, config: WAConfig): WAStatsClientImpl {
            val connectivity = Connectivity(context.applicationContext)
            val requestDispatcher = WARequestDispatcher(context.applicationContext, config)
            val requestBuilder = WARequestBuilder()

            return WAStatsClientImpl(context, config, connectivity, requestDispatcher, requestBuilder)
        }
    }

    /**
     * Built once per instance, so each WAStatsClient owns its own dispatcher and connectivity
     * monitor.
     */
    private val clientImpl = createImpl(context, config)

    override fun onResume() {
        clientImpl.start()
    }

    override fun onPause() {
        clientImpl.stop()
    }

    /**
     * The immediate flag is passed through untouched to the request dispatcher.
     */
    override fun logEvent(event: SznBaseEvent, immediate: Boolean) {
        clientImpl.logEvent(event, immediate)
    }

    override fun logEventStart(event: SznBaseEvent) {
        clientImpl.logEventStart(event)
    }

    override fun logEventEnd(event: SznBaseEvent) {
        clientImpl.logEventEnd(event)
    }

    override fun onLocationChanged(location: Location?) {
        clientImpl.onLocationChanged(location)
    }
}
