/*
 * Implements INativeReviewProvider on top of a native ReviewProvider. Each single request runs on
 * the IO dispatcher and converts the native result into a Kotlin Result. The paged variant wraps
 * that same request in a PagingSource whose keys are item offsets rather than page numbers.
 */
package cz.obrirel.mapy.poirating

import androidx.paging.PagingSource
import androidx.paging.PagingState
import cz.obrirel.mapapp.kexts.toKotlinResult
import cz.obrirel.mapapp.poidetail.ReviewProvider
import cz.obrirel.mapapp.poidetail.data.review.UserReviews
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.account.toNativeOrEmpty
import cz.obrirel.mapy.kexts.items
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NativeReviewProvider @Inject constructor(
	private val nativeProvider: ReviewProvider
) : INativeReviewProvider {

	override suspend fun listUserReviews(
		account: IAccount?,
		userPublicId: String,
		sortType: UserReviewSortType,
		offset: Int,
		count: Int
	): Result<UserReviews> {
		return withContext(Dispatchers.IO) {
			nativeProvider.listUserReviews(
				account.toNativeOrEmpty(), userPublicId, sortType.apiEnum, offset, count
			).toKotlinResult()
		}
	}
	
	override fun listUserReviewsPaged(
		account: IAccount?,
		userPublicId: String,
		sortType: UserReviewSortType,
		function: (suspend (UserReviews) -> Unit)?
	): PagingSource<Int, UserPoiReview> {
		return listReviewsPaged(function) { offset, count -> 
			listUserReviews(account, userPublicId, sortType, offset, count)
		}
	}

	private fun listReviewsPaged(
		function: (suspend (UserReviews) -> Unit)? = null,
		getPage: suspend (Int, Int) -> Result<UserReviews>
	): PagingSource<Int, UserPoiReview> {
		return object : PagingSource<Int, UserPoiReview>() {
			override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserPoiReview> {
				val page = (params.key ?: 0)
				val limit = params.loadSize

				val result = getPage(page, limit)

				// getOrElse is inline, so this return leaves load itself; a failed fetch becomes
				// LoadResult.Error and the callback is not invoked.
				val reviews = result.getOrElse { return LoadResult.Error(it) }
				
				val data = reviews.reviews.items.map { UserPoiReview.fromNative(it) }

				function?.invoke(reviews)

				return LoadResult.Page(
					data = data,
					prevKey = if (page == 0) null else (page - limit).coerceAtLeast(0),
					nextKey = when (data.size) {
						in 0..<limit -> null
						else -> page + limit
					}
				)
			}

			/**
			 * A null key makes a refresh load from offset 0, since load treats a missing key as 0.
			 */
			override fun getRefreshKey(state: PagingState<Int, UserPoiReview>): Int? {
				return null
			}
		}
	}
}
