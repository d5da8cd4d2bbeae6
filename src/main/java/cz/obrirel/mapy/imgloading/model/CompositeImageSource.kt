package cz.obrirel.mapy.imgloading.model

/**
 * Represents an image source containing several single image sources.
 *
 * @param imageSource The source of the image that should be loaded.
 * @param placeholderSource The source of the placeholder image.
 */
data class CompositeImageSource(val imageSource: ISingleImageSource, val placeholderSource: ISingleImageSource) : IImageSource {

    /**
     * Empty only if both parts are empty, so an empty placeholder alone does not make the whole composite empty.
     */
    override val isEmpty: Boolean = imageSource.isEmpty && placeholderSource.isEmpty
}
