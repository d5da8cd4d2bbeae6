/*
 * Coil fetcher that asks an IMyMapsPictureUrl for a URL sized to the request and downloads it
 * through the shared call factory.
 */
package cz.obrirel.mapy.imgloading.coil.components

import coil.bitmap.BitmapPool
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.size.Size

import cz.obrirel.mapapp.kexts.requireData
import cz.obrirel.mapy.imgloading.coil.util.createUrlResult
import cz.obrirel.mapy.imgloading.coil.util.heightOrDefault
import cz.obrirel.mapy.imgloading.coil.util.widthOrDefault
import cz.obrirel.mapy.mymaps.image.IMyMapsPictureUrl

import okhttp3.Call

class MyMapsPictureFetcher(
    private val callFactory: Call.Factory
) : Fetcher<IMyMapsPictureUrl>
{
    /**
     * cacheId ignores the requested size, so requests of different sizes share one key.
     */
    override fun key(data: IMyMapsPictureUrl): String = data.cacheId

    override suspend fun fetch(pool: BitmapPool, data: IMyMapsPictureUrl, size: Size, options: Options): FetchResult {
        val url = data.getPictureUrl(size.widthOrDefault(), size.heightOrDefault()).requireData()
        return createUrlResult(callFactory, url, options)
    }
}
