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
     * Empty when either the image or the placeholder source is empty.
     */
    override val isEmpty: Boolean = imageSource.isEmpty || placeholderSource.isEmpty
}
