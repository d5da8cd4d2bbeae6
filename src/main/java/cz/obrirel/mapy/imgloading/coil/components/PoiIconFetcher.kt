/*
 * Coil fetcher for POI icons: the application's image URI provider turns the icon into a URI for
 * the requested size, which is then read from a local file or downloaded.
 */
package cz.obrirel.mapy.imgloading.coil.components

import coil.bitmap.BitmapPool
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.size.Size

import cz.obrirel.mapapp.NMapApplication
import cz.obrirel.mapy.imgloading.coil.util.createFileResult
import cz.obrirel.mapy.imgloading.coil.util.createUrlResult
import cz.obrirel.mapy.imgloading.coil.util.heightOrDefault
import cz.obrirel.mapy.imgloading.coil.util.widthOrDefault
import cz.obrirel.mapy.poi.PoiIcon

import okhttp3.Call

class PoiIconFetcher(
    private val mapApplication: NMapApplication,
    private val callFactory: Call.Factory
) : Fetcher<PoiIcon>
{
    override fun key(data: PoiIcon): String = data.toString()

    override suspend fun fetch(pool: BitmapPool, data: PoiIcon, size: Size, options: Options): FetchResult {
        val nImageSource = data.toNativeImageSource()
        val imageUri = mapApplication.imageUriProvider
            .getImageUri(nImageSource, size.widthOrDefault(), size.heightOrDefault())
        return if (imageUri.startsWith("file://")) {
            // keeps the leading slash of the path
            createFileResult(imageUri.substring(6))
        } else {
            // Any other scheme goes through the shared HTTP call factory.
            createUrlResult(callFactory, imageUri, options)
        }
    }
}
