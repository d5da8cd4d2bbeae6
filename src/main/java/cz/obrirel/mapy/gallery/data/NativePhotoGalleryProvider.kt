/*
 * Adapts a UserGalleryProvider to the app's photo gallery interface. Each fetch runs the provider
 * call on the IO dispatcher, converts its result to a Kotlin Result and unwraps the item list.
 * Image and thumbnail sizes are computed once from display metrics at construction. Author
 * galleries are exposed as offset-keyed PagingSources built by a shared helper, which also reports
 * every load result to an optional callback. POI galleries come back as one page with no further
 * keys.
 */
package cz.obrirel.mapy.gallery.data

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapapp.usergallery.GalleryAuthor
import cz.obrirel.mapapp.usergallery.GalleryPhoto
import cz.obrirel.mapapp.usergallery.GalleryPhotoBase
import cz.obrirel.mapapp.usergallery.PhotoId
import cz.obrirel.mapapp.usergallery.UserGalleryProvider
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.kexts.asPoiId
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.poi.SinglePoiId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * Native implementation for photo gallery, using [UserGalleryProvider].
 */
class NativePhotoGalleryProvider(
    appContext: Context,
    private val nativeProvider: UserGalleryProvider,
) : IPhotoGalleryProvider {

    private val dm = appContext.resources.displayMetrics

    /**
     * Takes the longer screen side, so orientation does not matter, capped at 1920: a 1080x2400
     * display gives 1920 and a 720x1280 display gives 1280.
     */
    override val imageSize = max(dm.widthPixels, dm.heightPixels).coerceAtMost(1920)

    /**
     * Integer division, so 1920 gives 640 and 1280 gives 426.
     */
    override val thumbnailSize = imageSize / 3

    override suspend fun getAuthor(
        account: IAccount?,
        authorPublicId: String
    ): Result<GalleryAuthor> = withContext(Dispatchers.IO) {
        nativeProvider.getAuthor(account.toNativeOrEmpty(), authorPublicId).toKotlinResult()
    }

    override suspend fun getPhoto(
        account: IAccount?,
        id: PhotoId
    ): Result<GalleryPhoto> = withContext(Dispatchers.IO) {
        nativeProvider.getPhoto(account.toNativeOrEmpty(), id).toKotlinResult()
    }

    override suspend fun getAuthorGallery(
        account: IAccount?,
        authorPublicId: String,
        sortType: GallerySortType,
        limit: Int,
        offset: Int,
    ): Result<List<GalleryPhotoBase>> = withContext(Dispatchers.IO) {
        // The native call takes offset before limit, the reverse of this method's own parameter
        // order, so the arguments are swapped here on purpose.
        nativeProvider.getAuthorGallery(
            account.toNativeOrEmpty(),
            authorPublicId,
            sortType.apiEnum,
            offset,
            limit,
        ).toKotlinResult().map { it.items }
    }

    override suspend fun getPoiGallery(
        account: IAccount?,
        poiId: SinglePoiId,
        sortType: GallerySortType,
    ): Result<List<GalleryPhotoBase>> = withContext(Dispatchers.IO) {
        // No limit or offset is passed, so the whole POI gallery arrives in one call;
        // getPoiGalleryPaged relies on this.
        nativeProvider.getGallery(
            account.toNativeOrEmpty(),
            poiId.asPoiId(),
            sortType.apiEnum,
        ).toKotlinResult().map { it.items }
    }

    /**
     * Forwards the limit and offset chosen by the paging helper unchanged into getAuthorGallery.
     */
    override fun getAuthorGalleryPaged(
        account: IAccount?,
        authorPublicId: String,
        sortType: GallerySortType,
        loadCallback: (suspend (PagingSource.LoadResult<Int, PhotoItem>) -> Unit)?
    ): PagingSource<Int, PhotoItem> =
        getGalleryPaged(loadCallback) { limit, offset ->
            getAuthorGallery(account, authorPublicId, sortType, limit, offset)
        }

    override fun getPoiGalleryPaged(
        account: IAccount?,
        poiId: SinglePoiId,
        sortType: GallerySortType
    ): PagingSource<Int, PhotoItem> {
        return object : PagingSource<Int, PhotoItem>() {
            /**
             * With no refresh key and no prev or next keys, an invalidation simply reloads the
             * entire list.
             */
            override fun getRefreshKey(state: PagingState<Int, PhotoItem>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoItem> {
                // The whole POI gallery is loaded as a single page, offset & limit are not used
                return getPoiGallery(account, poiId, sortType).fold(
                    onSuccess = { list ->
                        LoadResult.Page(
                            data = list.mapIndexed { index, photoId ->
                                PhotoItem(
                                    photo = photoId,
                                    index = index,
                                )
                            },
                            prevKey = null,
                            nextKey = null,
                        )
                    },
                    onFailure = { LoadResult.Error(it) },
                )
            }
        }
    }

    private fun getGalleryPaged(
        loadCallback: (suspend (PagingSource.LoadResult<Int, PhotoItem>) -> Unit)? = null,
        getPage: suspend (limit: Int, offset: Int) -> Result<List<GalleryPhotoBase>>,
    ): PagingSource<Int, PhotoItem> {
        return object : PagingSource<Int, PhotoItem>() {
            /**
             * A null refresh key makes a refresh load with a null key, which load treats as offset
             * 0, so refreshing restarts from the first photo.
             */
            override fun getRefreshKey(state: PagingState<Int, PhotoItem>): Int? = null

            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoItem> {
                // The key is an item offset, not a page number.
                val offset = params.key ?: 0

                // Example with loadSize 20 and offset 40: photos get indexes 40 to 59, prevKey is
                // 20 and nextKey is 60. prevKey is coerced to at least 0, so offset 10 gives
                // prevKey 0.
                val result = getPage(
                    params.loadSize,
                    offset,
                ).fold(
                    onSuccess = { list ->
                        LoadResult.Page(
                            data = list.mapIndexed { index, photoId ->
                                PhotoItem(
                                    photo = photoId,
                                    index = index + offset,
                                )
                            },
                            prevKey = if (offset == 0) null else {
                                (offset - params.loadSize).coerceAtLeast(0)
                            },
                            nextKey = if (list.size >= params.loadSize) {
                                // Paging stops as soon as a page returns fewer items than
                                // requested; a page of 12 with loadSize 20 gives a null nextKey.
                                offset + params.loadSize
                            } else null,
                        )
                    },
                    onFailure = { LoadResult.Error(it) },
                )

                // Both Page and Error results reach the callback, and load waits for the suspend
                // callback before returning.
                loadCallback?.invoke(result)
                return result
            }
        }
    }
}
