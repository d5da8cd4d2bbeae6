/*
 * Supplies per item its marker texture, an optional shadow texture and a marker height.
 */
package cz.obrirel.mapy.map.marker

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource

interface IMarkerTextureSourceProvider<T> {
    fun getItemImageSource(item: T): AbstractTextureSource
    fun getItemImageShadowSource(item: T): AbstractTextureSource?
    fun getMarkerHieght(item: T): Int
}
