package cz.obrirel.mapy.poidetail.viewmodel

/**
 * App rating model wrapper
 */
data class PoiRatingModel(
        val rating: Float,
        val reviewCount: Int,
        val reviewUrl: String
)
