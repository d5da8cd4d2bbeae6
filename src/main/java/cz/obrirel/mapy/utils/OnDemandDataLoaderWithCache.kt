/*
 * Caches values per key, loads missing ones in the given scope with the supplied loader, and
 * exposes each key as a Flow that first emits any cached value and then re-reads the cache
 * whenever that key is announced on the shared change flow. A failed load is only logged, so a
 * later get or preload tries again.
 */
package cz.obrirel.mapy.utils

import cz.obrirel.kommons.kexts.logD
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OnDemandDataLoaderWithCache<Key, Value>(
    private val scope: CoroutineScope,
    private val loader: suspend (key: Key) -> Result<Value>,
) {

    private val cache = mutableMapOf<Key, Value>()
    private val changeNotification = MutableSharedFlow<Key>()
    private val loadJobs = mutableMapOf<Key, Job>()

    fun get(key: Key): Flow<Value> {
       preload(key)
        return changeNotification
            .filter { it == key }
            .map { cache[key] as Value }
            .onStart { if (cache.containsKey(key)) emit(cache[key] as Value) }
    }

    fun update(key: Key, value: Value) {
        // Cancelling the pending load keeps it from overwriting the value set here.
        loadJobs[key]?.cancel()
        updateAndNotify(key, value)
    }

    fun preload(key: Key) {
        // A cached null counts as missing, so it is loaded again.
        if (cache[key] != null) {
            return
        }

        // A finished or failed job is inactive and allows a new load.
        if (loadJobs[key]?.isActive == true) {
            return
        }

        load(key)
    }

    private fun load(key: Key) {
        loadJobs[key] = scope.launch {
            loader(key)
                .onSuccess { value ->
                    updateAndNotify(key, value)
                    loadJobs.remove(key)
                }
                .onFailure {
                    logD("Error loading data: $it")
                }
        }
    }

    private fun updateAndNotify(key: Key, value: Value) {
        cache[key] = value
        // emit suspends, so notification runs in its own coroutine and this returns before
        // subscribers see the key.
        scope.launch {
            changeNotification.emit(key)
        }
    }
}
