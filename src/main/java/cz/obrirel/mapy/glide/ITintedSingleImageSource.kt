/*
 * Adds a tint colour resource and a tint theme attribute to a single image source.
 */
package cz.obrirel.mapy.glide

interface ITintedSingleImageSource : ISingleImageSource {

    val tintColorRes: Int
    val tintColorThemeAttribute: Int
}
