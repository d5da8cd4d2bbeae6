package cz.obrirel.mapy.map.marker

/**
 * Size of marker
 */
enum class MarkerSize {
    Big,
    Middle,
    Small,
    /**
     * Micro and None share the smallest padding and icon offsets.
     */
    Micro,
    None,
}
