package cz.obrirel.mapy.poirating.poireviews.view

import cz.obrirel.mapy.poirating.common.IBaseRatingViewActions

/**
 * Action listener for POI reviews screen view.
 */
interface IPoiReviewsViewActions : IBaseRatingViewActions {

    /**
     * Invoked when back button is clicked.
     */
    fun onBackClicked()

    /**
     * Opens the given url as a web link.
     */
    fun openLink(url: String)
}
