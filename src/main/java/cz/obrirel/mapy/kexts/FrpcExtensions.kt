/*
 * Reads an FrpcObject field as Long, widening Int and rejecting other types.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.okhttp.frpc.FrpcExceptions
import cz.obrirel.okhttp.frpc.FrpcObject

fun FrpcObject.getLongOrInt(key: String): Long {
    // A null value reads as 0L.
    return when (val value = getObject(key) ?: 0L) {
        is Long -> value
        is Int -> value.toLong()
        else -> throw FrpcExceptions.NoElementOfTypeWithName(key, value, "longOrInt")
    }
}
