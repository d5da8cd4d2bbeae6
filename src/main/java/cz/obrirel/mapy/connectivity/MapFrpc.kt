/*
 * Holds shared FRPC connection defaults, derives a session id, and builds an Rx mapper that passes
 * a response on only when its "status" equals the expected value and otherwise fails the stream.
 */
package cz.obrirel.mapy.connectivity

import cz.obrirel.okhttp.frpc.FrpcObject
import cz.obrirel.stats.SznStats

import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function

import okhttp3.OkHttpClient

object MapFrpc {

    val defaultHttpClient = OkHttpClient()
    const val defaultHost      = "https://vector-maps.example/rpc"

    fun obtainSid() : String {
        val sid = SznStats.sid.id
        if (sid.isNotEmpty()) {
            // Drops the first seven characters and keeps the text before the first "|":
            // "abcdefgX|Y" gives "X".
            val parts = sid.substring(7).split("|")
            return parts[0]
        }
        return sid
    }

    fun checkFrpcStatus(
            okStatusId: Long
    ) : Function<FrpcObject, FrpcObject> = Function {
        if(it.getLong("status") != okStatusId) {
            throw Exceptions.propagate(Exception(it.toString()))
        }
        return@Function it
    }
}
