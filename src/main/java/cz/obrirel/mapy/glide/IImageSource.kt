package cz.obrirel.mapy.glide

/**
 * Specifikace zdrojového obrázku.
 */
interface IImageSource {

    /**
     * True when this source has nothing to load.
     */
    val isEmpty: Boolean
}
