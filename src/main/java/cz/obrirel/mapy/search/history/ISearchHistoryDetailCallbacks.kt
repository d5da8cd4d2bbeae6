/*
 * Declares the events a search history detail screen reports to its host: route requests, chosen
 * queries, chosen places, and history changes.
 */
package cz.obrirel.mapy.search.history

import cz.obrirel.libmapy.poi.IPoi
import cz.obrirel.mapy.stats.info.DataInfo

interface ISearchHistoryDetailCallbacks {

    fun onRouteClicked(poi: IPoi)
    fun onHistoryQueryClicked(query: String, isRouteSearch: Boolean)
    fun onHistoryPoiClicked(poi: IPoi, dataInfo: DataInfo)
    fun onHistoryChanged()
}
