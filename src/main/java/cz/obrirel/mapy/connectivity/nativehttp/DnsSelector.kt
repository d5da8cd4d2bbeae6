package cz.obrirel.mapy.connectivity.nativehttp

import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException

import okhttp3.Dns

/**
 * OkHttp DNS resolver; lookup failures from the system resolver propagate as UnknownHostException.
 */
class DnsSelector : Dns {

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        val addresses = Dns.SYSTEM.lookup(hostname)
        // Prefer IPv4 addresses, fall back to all addresses when there are none.
        return addresses.filter { it is Inet4Address }.ifEmpty { addresses }
    }
}
