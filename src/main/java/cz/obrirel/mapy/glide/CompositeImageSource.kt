package cz.obrirel.mapy.glide

/**
 * Zdroj obrázku, který obsahuje jak fullsize obrázek,
 * tak placeholder zobrazený při nenačteném obrázku.
 */
internal data class CompositeImageSource(
	val imageSource: ISingleImageSource,
	val placeholderSource: ISingleImageSource
): IImageSource {

    /**
     * Empty only when both the image and the placeholder source are empty.
     */
    override val isEmpty: Boolean = imageSource.isEmpty && placeholderSource.isEmpty
}
