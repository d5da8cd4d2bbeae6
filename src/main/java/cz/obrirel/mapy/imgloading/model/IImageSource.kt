package cz.obrirel.mapy.imgloading.model

/**
 * Represent an image source.
 */
sealed interface IImageSource {

    /** Determines whether this image source is empty. */
    val isEmpty: Boolean
}
