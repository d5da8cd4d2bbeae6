package cz.obrirel.stats.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * Network state for the stats: the current connection type, and listeners told of changes while
 * started.
 */
class Connectivity(context: Context) {

    enum class ConnectionType(val value: String) { None("none"), Wifi("wifi"), Mobile("mobile"), Ethernet("ethernet"), Other("other") }

    interface IConnectionChangedListener {
        fun onConnectionChanged(connectionType: ConnectionType)
    }

    private val context = context.applicationContext
    private val listeners = mutableListOf<IConnectionChangedListener>()
    private var started = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val type = getConnectionType()
            listeners.toList().forEach { it.onConnectionChanged(type) }
        }
    }

    fun addListener(listener: IConnectionChangedListener) {
        listeners += listener
    }

    fun removeListener(listener: IConnectionChangedListener) {
        listeners -= listener
    }

    fun start() {
        if (started) return
        started = true
        @Suppress("DEPRECATION")
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    fun stop() {
        if (!started) return
        started = false
        context.unregisterReceiver(receiver)
    }

    fun isConnected(): Boolean = getConnectionType() != ConnectionType.None

    @Suppress("DEPRECATION")
    fun getConnectionType(): ConnectionType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        if (info == null || !info.isConnected) return ConnectionType.None
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> ConnectionType.Wifi
            ConnectivityManager.TYPE_MOBILE -> ConnectionType.Mobile
            ConnectivityManager.TYPE_ETHERNET -> ConnectionType.Ethernet
            else -> ConnectionType.Other
        }
    }

    /**
     * What a stats request reports about the network, e.g. "wifi".
     */
    fun getConnectionInfo(): String = getConnectionType().value
}
