/*
 * Declares three ways to look up a place's details. Each completes asynchronously as a Single
 * carrying one ResolvedPoi, with a header image sized to the given width and height.
 */
package cz.obrirel.mapy.poidetail.provider

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poidetail.data.ResolvedPoi

import io.reactivex.Single

interface IPoiResolver {

    fun resolvePoi(poi: PoiDescription, zoom: Int, headerWidth: Int, headerHeight: Int): Single<ResolvedPoi>

    fun resolvePoi(source: String, srcId: Int, headerWidth: Int, headerHeight: Int): Single<ResolvedPoi>

    fun resolvePoi(id: Long, headerWidth: Int, headerHeight: Int): Single<ResolvedPoi>
}
