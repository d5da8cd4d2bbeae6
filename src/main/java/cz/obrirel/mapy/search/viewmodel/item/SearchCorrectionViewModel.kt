package cz.obrirel.mapy.search.viewmodel.item

/**
 * Represents a correction item in a search list.
 * This item contains original query, corrected query and correctorId of used corrector.
 */
class SearchCorrectionViewModel(
    /**
     * Original search query
     */
    val origQuery: String,

    /**
     * Original correct query used in search request
     */
    val correctQuery: String,

    /**
     * Corrector state of search request
     */
    val correctionState: Int,

    /**
     * Used corrector for search request
     */
    val correctorId: Int
) : ISearchItemViewModel {

    /**
     * The qualified super calls the ISearchItemViewModel default implementation; these overrides
     * add no behavior of their own.
     */
    override fun onBind() {
        super<ISearchItemViewModel>.onBind()
    }

    override fun onUnbind() {
        super<ISearchItemViewModel>.onUnbind()
    }
}
