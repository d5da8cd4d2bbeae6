/*
 * Declares POI resolution at a single zoom or over a list of zooms, returning a holder whose
 * mutable poi may be null.
 */
package cz.obrirel.mapy.tracker.resolver

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.data.ResolvedPoi

import io.reactivex.Single

interface ITrackNamePoiResolver {
    fun resolve(poi: PoiDescription, zoom: Int): Single<ITrackNamePoiResolver.ResolvedPoiHolder>
    fun resolve(poi: PoiDescription, zooms: Array<Int>): Single<ITrackNamePoiResolver.ResolvedPoiHolder>
    data class ResolvedPoiHolder(var poi: ResolvedPoi?)
}
