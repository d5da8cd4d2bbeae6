package cz.obrirel.mapy.poirating.common

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.dispatcher.ReviewRequestState
import cz.obrirel.mapy.utils.unit.IUnitFormats

class MyReviewLoadingLiveData(
	poiRating: LiveData<PoiRating?>,
	reviewRequestState: LiveData<ReviewRequestState>,
	val unitFormats: IUnitFormats,
) : MediatorLiveData<MyReview>() {

	init {
		value = MyReview.EMPTY

		// Each source reads the other's current value, so whichever emits last still combines
		// both.
		addSource(poiRating) {
			update(it, reviewRequestState.value)
		}
		addSource(reviewRequestState) {
			update(poiRating.value, it)
		}
	}

	fun update(poiRating: PoiRating?, reviewRequestState: ReviewRequestState?) {
		// While a request runs or after it succeeds, the sent stars, text and time replace the
		// stored review. This keeps the user's own review visible before poiRating refreshes.
		value = (poiRating?.myReview ?: MyReview.EMPTY)
			.let {
				when (reviewRequestState) {
					is ReviewRequestState.Running, is ReviewRequestState.Success -> {
						it.copy(
							// TODO overwrite date already now, when sent to backend and then only double check it on response (when backend provides it)
							ratingDate = MyReview.getDateString(reviewRequestState.reviewData.insertTimestampS, unitFormats),
							rating = reviewRequestState.reviewData.starsRating.toFloat(),
							review = reviewRequestState.reviewData.review,
							// TODO not sure if this does something usefull and if it's up to date when it is...
							//  if yes, there probably should be more data like tags and everything
							isActual = true,
						)
					}
					else -> it
				}
			}
	}

	// TODO probably not needed when counts are globally observable implemented
	//  When backend provides, take value directly from there
	fun updateReviewCount(reviewCount: Int) {
		// Callable from any thread: the review is copied on the main thread when the post runs, so a
		// review set meanwhile is kept. The next update() rebuilds from poiRating and does not keep
		// this count.
		Handler(Looper.getMainLooper()).post { value = value?.copy(reviewCount = reviewCount) }
	}

}
