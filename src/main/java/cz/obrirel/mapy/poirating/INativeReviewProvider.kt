/*
 * Defines how a user's public reviews are fetched: either one offset-and-count window returned as
 * a Result, or a PagingSource that can pass each fetched page to an optional callback.
 */
package cz.obrirel.mapy.poirating

import androidx.paging.PagingSource
import cz.obrirel.mapapp.poidetail.data.review.UserReviews
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.publicprofile.reviews.UserPoiReview

interface INativeReviewProvider {

	suspend fun listUserReviews(
		account: IAccount?,
		userPublicId: String,
		sortType: UserReviewSortType,
		offset: Int,
		count: Int
	): Result<UserReviews>
	
	fun listUserReviewsPaged(
		account: IAccount?,
		userPublicId: String,
		sortType: UserReviewSortType,
		function: (suspend (UserReviews) -> Unit)? = null
	): PagingSource<Int, UserPoiReview>
}
