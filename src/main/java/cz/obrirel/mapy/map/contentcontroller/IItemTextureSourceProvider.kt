/*
 * Gives each map item of type T two texture sources: one for its image and one for its shadow.
 */
package cz.obrirel.mapy.map.contentcontroller

import cz.obrirel.libmapy.mapmodule.image.AbstractTextureSource

interface IItemTextureSourceProvider<T> {

    fun getItemImageShadowSource(item: T): AbstractTextureSource

    fun getItemImageSource(item: T): AbstractTextureSource
}
