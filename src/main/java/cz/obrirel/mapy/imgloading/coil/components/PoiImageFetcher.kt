/*
 * Coil fetcher that loads a POI's header image: it resolves the POI description through
 * IPoiResolver for the requested size, then downloads the resolved header image URL.
 */
package cz.obrirel.mapy.imgloading.coil.components

import coil.bitmap.BitmapPool
import coil.decode.Options
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.size.Size

import cz.obrirel.mapy.imgloading.coil.util.createUrlResult
import cz.obrirel.mapy.imgloading.coil.util.heightOrDefault
import cz.obrirel.mapy.imgloading.coil.util.widthOrDefault
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poidetail.data.ResolvedPoi
import cz.obrirel.mapy.poidetail.provider.IPoiResolver
import cz.obrirel.mapy.utils.Log

import okhttp3.Call

class PoiImageFetcher(
    private val callFactory: Call.Factory,
    private val poiResolver: IPoiResolver
) : Fetcher<PoiDescription>
{
    override fun key(data: PoiDescription): String {
        // Single-ID POIs use their ID as the key; others use latitude, longitude and zoom, for
        // example "50.08_14.42_15".
        return when (val id = data.poiId) {
            is SinglePoiId -> id.id.toString()
            else -> "${data.location.latitude}_${data.location.longitude}_${data.zoom}"
        }
    }

    override suspend fun fetch(pool: BitmapPool, data: PoiDescription, size: Size, options: Options): FetchResult {
        // A location POI with invalid coordinates is logged and fails the load with
        // IllegalStateException.
        if (data.poiId.isLocation && !data.location.isValid) {
            Log.e("PoiImageModelLoader", "Poi is location with invalid coords!")
            error("Poi is location with invalid coords!")
        }

        // blockingGet waits for the resolver on the current thread; the cast throws
        // ClassCastException if another result type comes back.
        val poi = poiResolver.resolvePoi(
            data,
            data.zoom,
            size.widthOrDefault(),
            size.heightOrDefault()
        ).blockingGet() as ResolvedPoi

        return createUrlResult(callFactory, poi.headerImageUrl, options)
    }
}
