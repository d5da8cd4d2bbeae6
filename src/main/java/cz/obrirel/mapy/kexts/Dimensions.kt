package cz.obrirel.mapy.kexts

/**
 * Measured size of a view in pixels, as [getDimensionsLiveData] publishes it.
 */
data class Dimensions(val width: Int, val height: Int)
