package cz.obrirel.mapy.poirating.poireviews.viewmodel.item

/**
 * A review-section row type with no fields, so instances carry no data.
 */
class ReviewsOtherTitleViewModel : IReviewSectionViewModel
