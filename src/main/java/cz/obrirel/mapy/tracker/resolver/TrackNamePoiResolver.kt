/*
 * Resolves a POI for track naming by trying each zoom in order. It stops at the first result that
 * has a SinglePoiId whose source is not "coor", and emits a holder with a null poi if every zoom
 * fails.
 */
package cz.obrirel.mapy.tracker.resolver

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poidetail.provider.IPoiResolver

import io.reactivex.Single

class TrackNamePoiResolver(val poiResolver: IPoiResolver) : ITrackNamePoiResolver {

    override fun resolve(poi: PoiDescription, zoom: Int): Single<ITrackNamePoiResolver.ResolvedPoiHolder> =
        resolve(poi, arrayOf(zoom))

    override fun resolve(poi: PoiDescription, zooms: Array<Int>): Single<ITrackNamePoiResolver.ResolvedPoiHolder> {
        // Only the first zoom is tried in each call. An empty array falls back to zoom 15 and is
        // not retried.
        return poiResolver.resolvePoi(poi, zooms.firstOrNull() ?: 15, 0, 0)
            .map {
                when {
                    it.id !is SinglePoiId -> throw RuntimeException("PoiId is not binary poi id.")
                    (it.id as SinglePoiId).source == "coor" -> throw RuntimeException("Poi resolved as SOURCE_COOR.")
                    else -> ITrackNamePoiResolver.ResolvedPoiHolder(it)
                }
            }
            .onErrorResumeNext {
                // Retry with the remaining zoom levels, give up with an empty holder
                when {
                    // Any error, whether from the resolver or from the checks above, recurses on
                    // the remaining zooms. For example, zooms [16, 14] tries 16, then 14, and then
                    // emits a null holder.
                    zooms.size > 1 -> resolve(poi, zooms.sliceArray(1 until zooms.size))
                    else -> Single.just(ITrackNamePoiResolver.ResolvedPoiHolder(null))
                }
            }
    }
}
