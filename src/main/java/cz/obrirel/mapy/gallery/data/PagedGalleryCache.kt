/*
 * Turns the gallery provider's paging sources into flows of GalleryPhotoBase held in a shared
 * PagingDataCache. Each request builds a CacheKey and passes getOrCreate a config, a factory
 * asking the provider for a paging source, and a mapper converting each PhotoItem through one
 * shared date format.
 */
package cz.obrirel.mapy.gallery.data

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource

import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class PagedGalleryCache @Inject constructor(
	private val photoGalleryProvider: IPhotoGalleryProvider,
	private val cache: PagingDataCache
) {
	/**
	 * Expects year-month-day, a literal T, then hours:minutes:seconds with no zone; other shapes
	 * become -1 in GalleryPhotoBase, so the getters fall back or return null.
	 */
	private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
	/**
	 * Keeps the item's index and builds thumbnail and full-size URLs from the provider's sizes at
	 * mapping time.
	 */
	private fun createPhotoGalleryImage(item: PhotoItem) = GalleryPhotoBase(
		photo = item.photo,
		index = item.index,
		dateFormat = isoFormat,
		imageSize = photoGalleryProvider.imageSize,
		thumbnailSize = photoGalleryProvider.thumbnailSize
	)
	/**
	 * Get paged photo gallery of the specified author.
	 */
	fun getAuthorGallery(
		account: IAccount?,
		authorPublicId: String,
		sortType: GallerySortType,
		scope: CoroutineScope,
		loadCallback: (suspend (PagingSource.LoadResult<Int, PhotoItem>) -> Unit)? = null
	): Flow<PagingData<GalleryPhotoBase>> {
		// Only the author id and sort type form the key; account and loadCallback are not part of
		// it.
		val key = CacheKey.Author(authorPublicId, sortType)
		return cache.getOrCreate(
			cacheKey = key,
			scope = scope,
			config = PagingConfig(
				pageSize = 100,
				enablePlaceholders = false
			),
			pagingSourceFactory = {
				photoGalleryProvider.getAuthorGalleryPaged(
					account = account,
					authorPublicId = authorPublicId,
					sortType = sortType,
					loadCallback = loadCallback
				)
			},
			mapper = this::createPhotoGalleryImage
		)
	}
	/**
	 * Get paged photo gallery of the specified POI.
	 */
	fun getPoiGallery(
		account: IAccount?,
		poiId: SinglePoiId,
		sortType: GallerySortType,
		scope: CoroutineScope
	): Flow<PagingData<GalleryPhotoBase>> {
		// Keyed by POI and sort type only; account is not part of the key.
		val key = CacheKey.Poi(poiId, sortType)
		return cache.getOrCreate(
			cacheKey = key,
			scope = scope,
			config = PagingConfig(
				// The whole POI gallery is loaded as a single page.
				pageSize = Int.MAX_VALUE,
				enablePlaceholders = false
			),
			pagingSourceFactory = {
				photoGalleryProvider.getPoiGalleryPaged(
					account = account,
					poiId = poiId,
					sortType = sortType
				)
			},
			mapper = this::createPhotoGalleryImage
		)
	}
}
