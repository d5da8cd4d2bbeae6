/*
 * Value type that bundles a region's code, display name and image source.
 */
package cz.obrirel.mapy.region

import cz.obrirel.mapy.imgloading.model.IImageSource

data class RegionInfo(
    val countryCode: String,
    val name: String,
    val imageSource: IImageSource
)
