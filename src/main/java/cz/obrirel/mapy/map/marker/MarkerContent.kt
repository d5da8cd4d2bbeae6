package cz.obrirel.mapy.map.marker

/**
 * Type of marker
 */
enum class MarkerContent {
    /**
     * What a marker shows: nothing, an icon or a photo.
     */
    None,
    Icon,
    Photo
}
