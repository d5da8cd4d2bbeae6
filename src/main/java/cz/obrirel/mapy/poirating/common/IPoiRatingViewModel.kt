/*
 * Declares what a POI rating screen reads: LiveData for the user's own review, the subtitle, the
 * POI and the admin flag, plus a flow of like results and a poiTypeId.
 */
package cz.obrirel.mapy.poirating.common

import androidx.lifecycle.LiveData

import cz.obrirel.mapy.likes.LikeResult
import cz.obrirel.mapy.likes.ReviewLikeStatsParams
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyReview

import kotlinx.coroutines.flow.Flow

interface IPoiRatingViewModel {

	val myReview: LiveData<MyReview>
	val poiSubtitle: LiveData<String?>
	val poi: LiveData<PoiDescription?>
	val isAdminLogged: LiveData<Boolean>

	val poiTypeId: Int
	/**
	 * Nullable, so collectors can receive null as well as a LikeResult.
	 */
	val reviewLikeResult: Flow<LikeResult?>

	suspend fun refreshViewModel()
	fun sendReviewVote(dataItem: ReviewsOtherViewModel, params: ReviewLikeStatsParams)

}
