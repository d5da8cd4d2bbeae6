package cz.obrirel.mapy.poirating.poireviews.viewmodel.item

/**
 * Bind model for displaying section title for signed-in account rating records.
 */
class ReviewsMyReviewTitleViewModel : IReviewSectionViewModel
