/*
 * Collection-style helpers over native vector wrappers, plus converters that copy Kotlin lists
 * into native vectors. Reads go by index from 0 up to size() through at(i), so results keep vector
 * order and are copied into a new or caller-supplied list rather than viewing the native data. The
 * toNative overloads push each element with push_back into the vector passed in and return that
 * same vector.
 */
package cz.obrirel.mapy.kexts

import cz.obrirel.libmapy.core.NImmutableStdVector
import cz.obrirel.libmapy.core.NMutableStdVector
import cz.obrirel.libmapy.core.jni.NPointVector
import cz.obrirel.libmapy.core.jni.datatype.Vector2d
import cz.obrirel.libmapy.core.jni.poi.PoiId
import cz.obrirel.libmapy.core.jni.poi.PoiIdVector
import cz.obrirel.libmapy.core.jni.utils.Point
import cz.obrirel.mapapp.poi.PoiVector
import cz.obrirel.mapapp.search.action.SearchFilter
import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapy.poi.PoiDescription

/**
 * Lets callers write vec[i]; it forwards straight to at(i) with no check of its own.
 */
operator fun <T> NImmutableStdVector<T>.get(i: Int): T = at(i)

/**
 * Returns null when i is at or beyond size(), e.g. with size 3 an index of 3 gives null; any lower
 * index is passed to at(i).
 */
fun <T> NImmutableStdVector<T>.atOrNull(i: Int): T? = if (i < size()) at(i) else null

/**
 * Copies every element into a new ArrayList presized to size(), so later additions to the native
 * vector do not appear in the result.
 */
fun <T> NImmutableStdVector<T>.getItems(): MutableList<T> {
    val retval = ArrayList<T>(size())
    for (i in 0 until size()) {
        retval.add(get(i))
    }

    return retval
}

/**
 * T must be reified because Array(size) needs the element type at runtime.
 */
inline fun <reified T> NImmutableStdVector<T>.toArray(): Array<T> = Array(size()) { at(it) }

operator fun <T> NMutableStdVector<T>.plusAssign(o: T) {
    push_back(o)
}

/**
 * Elements are read only as the sequence is consumed, not when it is created.
 */
fun <T> NImmutableStdVector<T>.asSequence() = sequence { for (i in 0 until size()) {
    yield(get(i)) }
}

inline fun <T, R> NImmutableStdVector<T>.map(transform: (T) -> R): List<R> {
    val retval = mutableListOf<R>()

    for (i in 0 until size()) {
        retval += transform(get(i))
    }

    return retval
}

/**
 * Appends to the given list without clearing it and returns that same list, so any existing
 * entries stay in front.
 */
inline fun <L : MutableList<R>, T, R> NImmutableStdVector<T>.mapTo(list: L, transform: (T) -> R): L {
    for (i in 0 until size()) {
        list += transform(get(i))
    }

    return list
}

/**
 * Elements whose transform returns null are dropped, so the result can be shorter than the vector.
 */
inline fun <T, R> NImmutableStdVector<T>.mapNoNull(transform: (T) -> R?): List<R> {
    val retval = mutableListOf<R>()

    for (i in 0 until size()) {
        val r = transform(get(i))
        if (r != null) retval += r
    }

    return retval
}

inline fun <L : MutableList<R>, T, R> NImmutableStdVector<T>.mapToNonNull(list: L, transform: (T) -> R?): L {
    for (i in 0 until size()) {
        val r = transform(get(i))
        if (r != null) list += r
    }

    return list
}

/**
 * The index given to transform is the vector position, so skipped nulls still count, e.g. results
 * for indices 0 and 2 when index 1 maps to null.
 */
inline fun <L : MutableList<R>, T, R> NImmutableStdVector<T>.mapToNonNullIndexed(list: L, transform: (Int, T) -> R?): L {
    for (i in 0 until size()) {
        val r = transform(i, get(i))
        if (r != null) list += r
    }

    return list
}

inline fun <L : MutableList<R>, T, R> NImmutableStdVector<T>.mapToIndexed(list: L, transform: (Int, T) -> R): L {
    for (i in 0 until size()) {
        list += transform(i, get(i))
    }

    return list
}

inline fun <T> NImmutableStdVector<T>.filter(predicate: (T) -> Boolean): List<T> {
    val retval = mutableListOf<T>()

    for (i in 0 until size()) {
        val t = get(i)
        if (predicate(t)) retval += t
    }

    return retval
}

/**
 * The in T bound lets a list of a supertype collect the matching elements.
 */
inline fun <T, L : MutableList<in T>> NImmutableStdVector<T>.filterTo(destination: L, predicate: (T) -> Boolean): L {
    for (i in 0 until size()) {
        val t = get(i)
        if (predicate(t)) destination += t
    }

    return destination
}

inline fun <T> NImmutableStdVector<T>.forEach(callback: (T) -> Unit) {
    for (i in 0 until size()) {
        callback(at(i))
    }
}

/**
 * Same as the forEach above, but also passes each element's index.
 */
inline fun <T> NImmutableStdVector<T>.forEach(callback: (Int, T) -> Unit) {
    for (i in 0 until size()) {
        callback(i, at(i))
    }
}

/**
 * Pushes elements in list order after anything the vector already holds, and returns the same
 * vector so callers can chain or assign it.
 */
fun <T, Vec : NMutableStdVector<T>> List<T>.toNative(vector: Vec): Vec {
    forEach {
        vector.push_back(it)
    }
    return vector
}

inline fun <T, R, Vec : NMutableStdVector<R>> List<T>.toNative(vector: Vec, mapper: (T) -> R): Vec {
    forEach {
        vector.push_back(mapper(it))
    }
    return vector
}

// NPointVector

fun List<Point>.toNative() = toNative(NPointVector()) {
    // Vector2d takes longitude first, then latitude.
    Vector2d(it.lon, it.lat)
}

// PoiVector

@JvmName("toNative_2")
fun List<PoiDescription>.toNative() = toNative(PoiVector()) {
    // Each element goes through toNativePoi; the JvmName annotations keep these List overloads
    // distinct on the JVM, where their parameter types erase to the same List.
    it.toNativePoi()
}

// SearchFilterVector

@JvmName("toNative_3")
fun List<SearchFilter>.toNative() = toNative(SearchFilterVector())

// PoiIdVector

@JvmName("toNative_4")
fun List<PoiId>.toNative() = toNative(PoiIdVector())
