/*
 * Copies SparseArray values in ascending-key order and enables bracket assignment via put.
 */
package cz.obrirel.kommons.kexts

import android.util.SparseArray

inline fun <reified T : Any> SparseArray<T>.getValues(): Array<T> {
    return Array(size()) { i -> valueAt(i) }
}

public operator fun <T> SparseArray<T>.set(key: Int, value: T) =
    put(key, value)
