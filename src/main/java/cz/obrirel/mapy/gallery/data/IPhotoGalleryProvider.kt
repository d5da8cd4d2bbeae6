package cz.obrirel.mapy.gallery.data

import androidx.paging.PagingSource

import cz.obrirel.mapapp.usergallery.GalleryAuthor
import cz.obrirel.mapapp.usergallery.GalleryPhoto
import cz.obrirel.mapapp.usergallery.PhotoId
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.SinglePoiId

/**
 * The suspend calls return a Result and need an account. The paged variants take a nullable
 * account and return a PagingSource keyed by an Int position.
 */
interface IPhotoGalleryProvider {
	/**
	 * Get the thumbnail size (used for the gallery).
	 */
	val thumbnailSize: Int
	/**
	 * Get image size (used for full size photos, think when zoom into a photo).
	 */
	val imageSize: Int
	/**
	 * Get information about the author.
	 * @param account The currently logged in IAccount.
	 * @return Basic info about the author.
	 */
	suspend fun getAuthor(
		account: IAccount?,
		authorPublicId: String
	): Result<GalleryAuthor>
	/**
	 * Get last gallery photos of author.
	 * @param account The currently logged in IAccount.
	 * @param authorPublicId Public ID of author.
	 * @param sort Sort of the photos in the gallery.
	 * @param offset Offset of the photos to load.
	 * @param limit How many photos to load.
	 * @return List of photos.
	 */
	suspend fun getAuthorGallery(
		account: IAccount?,
		authorPublicId: String,
		sortType: GallerySortType,
		limit: Int,
		offset: Int
	): Result<List<cz.obrirel.mapapp.usergallery.GalleryPhotoBase>>
	/**
	 * Get last gallery photos of author (paged variant).
	 * @param account The currently logged in IAccount.
	 * @param authorPublicId Public ID of author.
	 * @param sortType Sort of the photos in the gallery.
	 * @param loadCallback An optional callback invoked on each load.
	 * @return Paging source of photos.
	 */
	fun getAuthorGalleryPaged(
		account: IAccount?,
		authorPublicId: String,
		sortType: GallerySortType,
		loadCallback: (suspend (PagingSource.LoadResult<Int, PhotoItem>) -> Unit)? = null
	): PagingSource<Int, PhotoItem>
	/**
	 * Get some gallery photos that are attached to specific POI.
	 * @param account The currently logged in IAccount.
	 * @param poiId ID of the POI.
	 * @param sort Sort of the photos in the gallery.
	 * @return List of photos.
	 */
	suspend fun getPoiGallery(
		account: IAccount?,
		poiId: SinglePoiId,
		sortType: GallerySortType
	): Result<List<cz.obrirel.mapapp.usergallery.GalleryPhotoBase>>
	/**
	 * Get gallery photos from a specific POI (paged variant).
	 * @param account The currently logged in IAccount.
	 * @param poiId ID of the POI.
	 * @param sortType Sort of the photos in the gallery.
	 * @return Paging source of photos.
	 */
	fun getPoiGalleryPaged(
		account: IAccount?,
		poiId: SinglePoiId,
		sortType: GallerySortType
	): PagingSource<Int, PhotoItem>
	/**
	 * Get information about the specified photo.
	 * @param account The currently logged in IAccount.
	 * @param photoId ID of the photo to load information about.
	 * @return Information about the photo.
	 */
	suspend fun getPhoto(
		account: IAccount?,
		id: PhotoId
	): Result<GalleryPhoto>
}
