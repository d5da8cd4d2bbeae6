/*
 * Describes the state of the POI reviews screen. It exposes LiveData for the title, sections and
 * loading flags, plus calls to set, reload and page data, and to update a reply.
 */
package cz.obrirel.mapy.poirating.poireviews.viewmodel

import androidx.lifecycle.LiveData
import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.common.IPoiRatingViewModel
import cz.obrirel.mapy.poirating.data.PoiRating
import cz.obrirel.mapy.poirating.poireviews.viewmodel.item.IReviewSectionViewModel

/**
 * Interface for view model of POI ratings list.
 */
interface IPoiReviewsViewModel : IViewModel, IPoiRatingViewModel {
    val poiTitle: LiveData<String>
    val firmAdminUrl: String
    /**
     * Ordered section items for the list, one layout each in ReviewsAdapter.
     */
    val items: LiveData<List<IReviewSectionViewModel>>
    val loading: LiveData<Boolean>
    val poiRating: LiveData<PoiRating?>
    val isDataLoaded: LiveData<Boolean>

    /**
     * Set POI data and its rating.
     */
    fun setData(poi: PoiDescription, poiRating: PoiRating?)

    fun reloadRatings()
    fun loadMoreReviews()
    fun updateReviewReply(reviewId: Long, reply: String)
}
