/*
 * Declares the operations for review requests. It exposes observable state for an unread count and
 * for notification settings. It lists requests either paged or by offset and count, reads and
 * updates single events, confirms clicks and views, and fetches or confirms alternative POIs for a
 * request.
 */
package cz.obrirel.mapy.poirating

import androidx.paging.PagingSource
import cz.obrirel.mapapp.account.NAccount
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestData
import cz.obrirel.mapapp.reviewrequest.data.ReviewRequestList
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.poi.IPoiId
import cz.obrirel.mapy.poirating.stats.IReviewRequestStats
import cz.obrirel.mapy.publicprofile.reviews.data.ReviewRequestItemViewModel
import kotlinx.coroutines.flow.StateFlow

interface IReviewRequestProvider {
	val defaultAccount: NAccount
	val unreadReviewRequestCount: StateFlow<Long>
	val isNotificationsEnabled: StateFlow<Boolean?>
	val isNotificationsVisible: StateFlow<Boolean>

	fun checkUnreadReviewRequests()

	fun setReviewNotificationsEnabled(
		enabled: Boolean,
		section: IReviewRequestStats.ReviewRequestSection? = null
	)

	suspend fun isNotificationsEnabled(account: IAccount): Boolean

	fun listReviewRequestPaged(
	): PagingSource<Int, ReviewRequestItemViewModel>

	/**
	 * Omitting the account uses defaultAccount, read again on every call because Kotlin evaluates
	 * default arguments at call time; getEvent behaves the same.
	 */
	suspend fun listReviewRequest(
		offset: Int,
		count: Int,
		account: NAccount = defaultAccount
	): Result<ReviewRequestList>
	
	fun confirmReviewRequestClicked(id: Long)
	
	fun updateEventState(eventId: Long, state: Int)
	
	fun getEvent(eventId: Long, account: NAccount = defaultAccount): Result<ReviewRequestData>

	fun confirmReviewRequestsViewed()

	suspend fun getAlternativePois(id: Long): Result<List<Poi>>

	fun confirmAlternativePoi(requestId: Long, poi: IPoiId)
}
