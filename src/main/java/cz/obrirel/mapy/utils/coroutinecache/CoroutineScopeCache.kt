package cz.obrirel.mapy.utils.coroutinecache

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Creates cache for regular coroutine flows
 * Saves plain data objects to cache, may be used across the application
 */
@Singleton
class CoroutineScopeCache @Inject constructor() {

    abstract class Key

    private class CacheItem<T>(
        val scope: MasterCoroutineScope,
        val data: T,
    )

    /**
     * Replay of one lets a collector that starts after an update still read the cache at once.
     * Until the first update, get() emits nothing.
     */
    private val modifyFlow = MutableSharedFlow<Unit>(
        replay = 1,
    )

    private val cache = mutableMapOf<Key, CacheItem<Any?>>()

    /**
     * Gets instance of data flow if cached
     */
    fun <T : Any> get(key: Key): Flow<T?> {
        /**
         * The cache is read again on every change signal. distinctUntilChanged drops repeats
         * caused by changes to other keys. The result is null when the key is absent or its entry
         * was removed.
         */
        return modifyFlow.map {
            @Suppress("UNCHECKED_CAST") // todo find less fragile way to achieve this without casting using reified type param
            cache[key]?.data as? T
        }.distinctUntilChanged()
    }

    /**
     * Saves new data to cache
     */
    fun <T : Any> update(key: Key, data: T, scope: CoroutineScope) {
        val cacheItem = cache[key]
        // An entry is reused only while at least one of its scopes is active.
        if (cacheItem == null || cacheItem.scope.isActive == false) {
            cache.remove(key)
            MasterCoroutineScope().let {
                it.addScope(scope)

                // Once every added scope completes, the entry is dropped and collectors receive
                // null.
                it.coroutineContext[Job]?.invokeOnCompletion {
                    cache.remove(key)
                    notifyChange()
                }

                cache[key] = CacheItem(it, data)
            }
        } else {
            cacheItem.scope.addScope(scope)
            // Keeps the existing master scope and replaces only the data.
            cache[key] = CacheItem(cacheItem.scope, data)
        }

        notifyChange()
    }

    private fun notifyChange() {
        modifyFlow.tryEmit(Unit)
    }
}
