/*
 * Gives a paged flow of one author's reviews in the chosen sort order. Flows are kept in
 * PagingDataCache under a key, and each paging source is created by the review provider.
 */
package cz.obrirel.mapy.poirating

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import cz.obrirel.mapapp.poidetail.data.review.UserReviews
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import cz.obrirel.mapy.utils.coroutinecache.PagingDataCache
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class PagedUserReviewsCache @Inject constructor(
    private val reviewProvider: INativeReviewProvider,
    private val cache: PagingDataCache
) {

    fun getAuthorReviews(
        account: IAccount?,
        authorPublicId: String,
        sortType: UserReviewSortType,
        scope: CoroutineScope,
        loadCallback: (suspend (reviews: UserReviews) -> Unit)? = null
    ): Flow<PagingData<UserPoiReview>> {
        // The key holds only the author ID and sort type. The account and loadCallback are not
        // part of it.
        val cacheObject = CacheKey.Author(authorPublicId, sortType)

        // The first load asks for 20 items and later pages for 10, without placeholders. The
        // factory runs each time the cache needs a new paging source.
        return cache.getOrCreate(
            cacheKey = cacheObject,
            scope = scope,
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                reviewProvider.listUserReviewsPaged(account, authorPublicId, sortType, loadCallback)
            }
        )
    }
}
