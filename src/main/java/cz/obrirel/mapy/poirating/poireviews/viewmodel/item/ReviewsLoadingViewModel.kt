package cz.obrirel.mapy.poirating.poireviews.viewmodel.item

import androidx.lifecycle.LiveData

/**
 * Item for displaying progress bar.
 */
internal class ReviewsLoadingViewModel(
    val loading: LiveData<Boolean>,
) : IReviewSectionViewModel
