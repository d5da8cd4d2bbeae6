package cz.obrirel.mapy.poidetail.view

/**
 * Two forms of the same visible portion: absolute pixels and a fraction.
 */
data class HeaderImageVisibility(
    /**
     * Amount of pixels of header image that should be visible.
     */
    val pixels: Int,
    /**
     * Percentage of the header image that should be visible.
     */
    val percents: Float
)
