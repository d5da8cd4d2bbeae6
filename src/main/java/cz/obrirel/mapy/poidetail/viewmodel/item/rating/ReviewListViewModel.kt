/*
 * Holds the state of one review list section: the rating plus live loading, error and review
 * values. Its three update methods use postValue, so loaders may call them from any thread.
 */
package cz.obrirel.mapy.poidetail.viewmodel.item.rating

import androidx.lifecycle.MutableLiveData
import cz.obrirel.mapy.poidetail.viewmodel.item.IDetailSectionViewModel
import cz.obrirel.mapy.poirating.common.ReviewsOtherViewModel
import cz.obrirel.mapy.poirating.data.PoiRating

/**
 * Loading starts true and error false, so the section shows loading until reviewsLoadFinished
 * posts false.
 */
data class ReviewListViewModel(
    val rating: PoiRating,
    val loading: MutableLiveData<Boolean> = MutableLiveData(true),
    val error: MutableLiveData<Boolean> = MutableLiveData(false),
    val reviews: MutableLiveData<List<ReviewsOtherViewModel>> = MutableLiveData()
) : IDetailSectionViewModel {

    companion object {
        const val REVIEW_COUNT = 3
    }

    fun reviewsLoaded(newReviews: List<ReviewsOtherViewModel>) = reviews.postValue(newReviews)

    fun reviewsLoadFinished() = loading.postValue(false)

    fun reviewLoadFailed() = error.postValue(true)

}
