package cz.obrirel.mapy.imgloading.coil.components

import coil.size.Size

import cz.obrirel.mapapp.uri.NMultiSizeUrl
import cz.obrirel.mapy.imgloading.coil.util.heightOrDefault
import cz.obrirel.mapy.imgloading.coil.util.widthOrDefault

/**
 * Data mapper for multi size url.
 *
 * Chooses appropriate url based on the requested size
 */
class MultiSizeMapper : CustomMapper<NMultiSizeUrl, String>(NMultiSizeUrl::class.java)
{
    /**
     * The URL varies with the requested size, and defaults apply when a side is unknown.
     */
    override suspend fun map(data: NMultiSizeUrl, size: Size): String =
        data.getUrl(size.widthOrDefault(), size.heightOrDefault())
}
