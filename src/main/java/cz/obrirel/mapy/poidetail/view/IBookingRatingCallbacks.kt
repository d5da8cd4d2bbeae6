/*
 * Callbacks the view fires when reviews or booking are tapped.
 */
package cz.obrirel.mapy.poidetail.view

interface IBookingRatingCallbacks {
    fun onReviewsClicked()

    fun onBookingClicked()
}
