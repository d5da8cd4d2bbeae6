package cz.obrirel.mapy.utils.coroutinecache

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Creates cache for Paging library flows
 */
@Singleton
class PagingDataCache @Inject constructor() {

    abstract class Key

    /**
     * Keyed only by Key, so one entry serves every type argument.
     */
    private val cache = mutableMapOf<Key, CacheItem>()

    /**
     * Creates instance of Cached data flow based on passed in arguments to Paging library or gets instance of cached flow if it exists
     */
    fun <PagingKey : Any, Data : Any> getOrCreate(
        cacheKey: Key,
        scope: CoroutineScope,
        config: PagingConfig,
        initialKey: PagingKey? = null,
        pagingSourceFactory: () -> PagingSource<PagingKey, Data>,
    ): Flow<PagingData<Data>> {
        return getOrCreateInternal(
            key = cacheKey,
            scope = scope,
            config = config,
            initialKey = initialKey,
            pagingSourceFactory = pagingSourceFactory,
            mapper = null,
        )
    }

    /**
     * Creates instance of Cached data flow based on passed in arguments to Paging library or gets instance of cached
     * flow if it exists and maps data in opened flow by the [mapper] function
     */
    fun <PagingKey : Any, RawData : Any, Data : Any> getOrCreate(
        cacheKey: Key,
        scope: CoroutineScope,
        config: PagingConfig,
        initialKey: PagingKey? = null,
        pagingSourceFactory: () -> PagingSource<PagingKey, RawData>,
        mapper: (RawData) -> Data,
    ): Flow<PagingData<Data>> {
        return getOrCreateInternal(
            key = cacheKey,
            scope = scope,
            config = config,
            initialKey = initialKey,
            pagingSourceFactory = pagingSourceFactory,
            mapper = mapper,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun <PagingKey : Any, RawData : Any, Data : Any> getOrCreateInternal(
        key: Key,
        scope: CoroutineScope,
        config: PagingConfig,
        initialKey: PagingKey? = null,
        pagingSourceFactory: () -> PagingSource<PagingKey, RawData>,
        mapper: ((RawData) -> Data)?,
    ): Flow<PagingData<Data>> {
        val cacheItem = cache[key]
        // A new pager is built only when there is no entry or all scopes that requested it have
        // completed.
        if (cacheItem == null || cacheItem.scope.isActive == false) {
            cache.remove(key)

            // config, initialKey, pagingSourceFactory and mapper are used only here. When an entry
            // is reused they are ignored.
            return Pager(
                config = config,
                initialKey = initialKey,
                pagingSourceFactory = pagingSourceFactory
            ).let { pager ->
                MasterCoroutineScope().let {
                    it.addScope(scope)

                    // Mapping happens before cachedIn, so every collector shares the already
                    // mapped pages.
                    val flow = if (mapper != null) {
                        pager.flow.map { pagingData ->
                            pagingData.map {
                                mapper(it)
                            }
                        }
                    } else {
                        // Loaded pages stay cached until the last added scope completes.
                        pager.flow as Flow<PagingData<Data>>
                    }.cachedIn(it)

                    // The cast is unchecked. Callers must request the same Data type for the same
                    // key.
                    cache[key] = CacheItem(it, flow as Flow<PagingData<Any>>)
                    flow
                }
            }
        } else {
            // Nothing removes this entry when its scopes finish. The stale entry is replaced on
            // the next call instead.
            cacheItem.scope.addScope(scope)
            @Suppress("UNCHECKED_CAST") // todo find less fragile way to achieve this without casting using reified type param
            return cacheItem.flow as Flow<PagingData<Data>>
        }
    }
}
