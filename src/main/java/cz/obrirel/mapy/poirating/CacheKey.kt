/*
 * Keys cached paged data by author id and sort type, compared by value.
 */
package cz.obrirel.mapy.poirating

import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache

sealed class CacheKey : PagingDataCache.Key() {
	data class Author(val id: String, val sortType: UserReviewSortType) : CacheKey()
}
