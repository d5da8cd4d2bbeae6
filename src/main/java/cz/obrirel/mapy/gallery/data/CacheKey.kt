/*
 * Keys cached paged galleries by author or POI plus sort type; equal data-class values compare as
 * one key.
 */
package cz.obrirel.mapy.gallery.data

import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache

sealed class CacheKey : PagingDataCache.Key() {
	data class Author(val id: String, val sortType: GallerySortType): CacheKey()
	data class Poi(val poiId: SinglePoiId, val sortType: GallerySortType): CacheKey()
}
