package cz.obrirel.mapy.poidetail.viewmodel

/**
 * Booking rating model helper for displaying rating stars
 */
data class PoiBookingCategoryModel(
        val stars: Int)
