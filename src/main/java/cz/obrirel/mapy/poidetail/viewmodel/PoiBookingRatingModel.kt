package cz.obrirel.mapy.poidetail.viewmodel

/**
 * Booking rating model
 *
 * @param rating String representation of rating
 * @param ratingCount Number of rating users
 * @param reviewUrl Review URL
 * @param bookingUrl Booking URL
 */
data class PoiBookingRatingModel(
        val rating: String,
        val ratingCount: Int,
        val reviewUrl: String,
        val bookingUrl : String
)
