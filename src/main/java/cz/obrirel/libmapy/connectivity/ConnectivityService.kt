/*
 * Reports connectivity both through one-off queries and through a shared flow of ConnectivityInfo
 * changes. The queries read the active network directly from ConnectivityManager. The flow
 * registers a NetworkCallback whose events all pass through updateConnectionType, which emits only
 * when the derived type changes. The activeType and previousActiveType fields are shared by every
 * run of the flow.
 */
package cz.obrirel.libmapy.connectivity

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn

class ConnectivityService(context: Context) : IConnectivityService {

    private val connectivityManager: ConnectivityManager
    /**
     * Null before the first update, so the first update always emits. After that it holds the type
     * last sent.
     */
    private var activeType: ConnectionType? = null
    /**
     * The last type other than None that was sent. It starts as None, before any connection is
     * seen.
     */
    private var previousActiveType: ConnectionType

    init {
        if (context is Activity) {
            throw RuntimeException("Please, don't use activity as Context. Use application context instead, it reduces leak possibility)")
        }

        // The !! throws if no ConnectivityManager is returned.
        connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)!!
        previousActiveType = ConnectionType.None
    }

    /**
     * distinctUntilChanged drops a ConnectivityInfo that equals the one just before it, comparing
     * both fields.
     */
    override val connectivityChangeFlow: Flow<ConnectivityInfo> =
        createConnectivityChangeFlow()
            .distinctUntilChanged()
            .onEach { }

    override fun getCurrentConnectionType(): ConnectionType {
        return when {
            // Computed fresh from the active network on each call, without using the flow's stored
            // state.
            !isConnected() -> ConnectionType.None
            connectivityManager.isActiveNetworkMetered -> ConnectionType.Metered
            else -> ConnectionType.Unmetered
        }
    }

    override fun isConnected(): Boolean {
        // From API 29, the active network's capabilities decide. Older versions use the deprecated
        // NetworkInfo.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectivityManager.activeNetwork?.let {
                isConnected(it)
            } == true
        } else {
            connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }

    private fun createConnectivityChangeFlow(): SharedFlow<ConnectivityInfo> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createConnectivityFlow29()
        } else {
            createConnectivityFlowDeprecated()
        }
    }

    /**
     * Maps availability and metering to a type and emits only on a change. Example: Unmetered,
     * then None, then Metered emits (Unmetered, None), (None, Unmetered) and (Metered, Unmetered).
     */
    private fun ProducerScope<ConnectivityInfo>.updateConnectionType(
        available: Boolean,
        isMetered: Boolean
    ) {
        val type = when {
            !available -> ConnectionType.None
            isMetered -> ConnectionType.Metered
            else -> ConnectionType.Unmetered
        }

        if (type != activeType) {
            activeType = type
            trySend(ConnectivityInfo(type, previousActiveType))
            // A None update keeps the old previousActiveType, so the next emission still reports
            // the last real connection.
            if (type != ConnectionType.None) {
                previousActiveType = type
            }
        }
    }

    private fun isDefaultNetworkConnected(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected == true

    private fun ProducerScope<ConnectivityInfo>.updateFromDefaultNetwork() {
        updateConnectionType(isDefaultNetworkConnected(), connectivityManager.isActiveNetworkMetered)
    }

    private fun createConnectivityFlowDeprecated(): SharedFlow<ConnectivityInfo> {
        // shareIn starts this block with the first subscriber and replays the latest value to
        // later ones. When no subscribers remain, awaitClose unregisters the callback.
        return callbackFlow<ConnectivityInfo> {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                // Each event ignores its network argument and re-reads the default network,
                // because the request can also match networks that are not the default.
                override fun onAvailable(network: Network) {
                    updateFromDefaultNetwork()
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    updateFromDefaultNetwork()
                }

                override fun onLost(network: Network) {
                    updateFromDefaultNetwork()
                }
            }

            // Emits the current state before registering, so subscribers get a value even if no
            // callback fires.
            updateFromDefaultNetwork()
            connectivityManager.registerNetworkCallback(request, networkCallback)

            awaitClose {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }.shareIn(GlobalScope, SharingStarted.WhileSubscribed(), 1)
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun createConnectivityFlow29(): SharedFlow<ConnectivityInfo> {
        return callbackFlow<ConnectivityInfo> {
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // This callback reports the default network, so it is treated as available and
                    // only metering is read.
                    updateConnectionType(true, connectivityManager.isActiveNetworkMetered)
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    updateConnectionType(true, connectivityManager.isActiveNetworkMetered)
                }

                override fun onLost(network: Network) {
                    updateConnectionType(false, false)
                }
            }

            val activeNetwork = connectivityManager.activeNetwork
            updateConnectionType(activeNetwork != null && isConnected(activeNetwork), connectivityManager.isActiveNetworkMetered)
            // Follows only the system's default network, unlike the request-based registration on
            // older versions.
            connectivityManager.registerDefaultNetworkCallback(networkCallback)

            awaitClose {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }.shareIn(GlobalScope, SharingStarted.WhileSubscribed(), 1)
    }

    /**
     * A network counts as connected if it offers internet capability or runs over a VPN. A network
     * with no capabilities counts as not connected.
     */
    private fun isConnected(network: Network): Boolean {
        return connectivityManager.getNetworkCapabilities(network)?.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        } == true
    }
}
