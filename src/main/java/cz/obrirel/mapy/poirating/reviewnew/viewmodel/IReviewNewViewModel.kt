package cz.obrirel.mapy.poirating.reviewnew.viewmodel

import cz.obrirel.kommons.mvvm.IViewModel
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.data.MyReview
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import kotlinx.coroutines.flow.StateFlow

/**
 * Implemented by ReviewNewViewModel and by DummyReviewNewViewModel, whose flows never change.
 */
interface IReviewNewViewModel : IViewModel {
    /**
     * The POI being reviewed, fixed for the lifetime of the ViewModel.
     */
    val poi: PoiDescription
    val myReview: StateFlow<MyReview>
    val author: StateFlow<String>
    /**
     * In ReviewNewViewModel, true while the review text is blank.
     */
    val isFormEmpty: StateFlow<Boolean>

    /**
     * Current "step" of the form: step0 (initial), step2 (rating set), step3 (rating + review text filled)
     */
    val step: StateFlow<String>

    /**
     * Parameters for analytics events
     */
    val analyticsParams: RatingStatsParams

    /**
     * Nastavení ratingu
     */
    fun setRating(rating: Float)

    /**
     * Nastavení recenze
     */
    fun setReview(review: String)

    /**
     * Vyčištění ratingu a recenze
     */
    fun clearRating()

    /**
     * Odeslání recenze
     */
    fun sendReview()
}
