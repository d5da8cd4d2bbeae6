package cz.obrirel.mapy.search.viewmodel.item

import cz.obrirel.mapy.search.stats.ISearchStats

/**
 * Search result statistics data.
 */
interface ISearchResultStatsId {

    //region Getters

    /**
     * Result index in list.
     */
    val index: Int

    /**
     * Result id.
     */
    val resultStatsId: String

    /**
     * Result type.
     */
    val resultType: ISearchStats.ResultType

    //endregion
}
