/*
 * Contract for querying connectivity now and observing its changes as a flow.
 */
package cz.obrirel.libmapy.connectivity

import kotlinx.coroutines.flow.Flow

interface IConnectivityService {
    fun getCurrentConnectionType(): ConnectionType

    val connectivityChangeFlow: Flow<ConnectivityInfo>
    fun isConnected(): Boolean
}
