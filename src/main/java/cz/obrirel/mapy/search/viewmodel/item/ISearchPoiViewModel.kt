package cz.obrirel.mapy.search.viewmodel.item

import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.utils.unit.ValueUnit

/**
 * Common Poi search result view model data.
 */
interface ISearchPoiViewModel : ISearchItemViewModel, ISearchResultStatsId {

    //region Getters

    /**
     * POI reference data.
     */
    val poi: PoiDescription

    /**
     * POI title.
     */
    val title: String

    /**
     * POI subtitle.
     */
    val subtitle: String

    /**
     * Distance from GPS.
     */
    val gpsDistance: ValueUnit?

    //endregion

    override val resultStatsId: String
        get() = poi.poiId.let {
            // Only single POI ids give a stats id, in the form source_id; any other id type gives
            // an empty string.
            if (it is SinglePoiId) {
                "${it.source}_${it.id}"
            } else {
                ""
            }
        }
}
