/*
 * Holds a cached paging flow with the scope governing its lifetime.
 */
package cz.obrirel.mapy.utils.coroutinecache

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

internal class CacheItem(
    val scope: MasterCoroutineScope,
    val flow: Flow<PagingData<Any>>,
)
