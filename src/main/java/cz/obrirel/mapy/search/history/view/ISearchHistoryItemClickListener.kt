/*
 * Narrows the general search list click listener to the actions the history screen reacts to.
 * Every action implemented here gets an empty body, so an implementer only has to write the
 * callbacks that are left abstract.
 */
package cz.obrirel.mapy.search.history.view

import cz.obrirel.mapy.search.data.CategorySuggestion
import cz.obrirel.mapy.search.data.CorrectedResultSuggestion
import cz.obrirel.mapy.search.data.CorrectionExistSuggestion
import cz.obrirel.mapy.search.data.LabelWithActionSuggestion
import cz.obrirel.mapy.search.data.SearchResultItem
import cz.obrirel.mapy.search.data.SearchStatusSuggestion
import cz.obrirel.mapy.search.view.ISearchListView

/**
 * Item click listener with no-op defaults for actions not used in the search history.
 */
interface ISearchHistoryItemClickListener : ISearchListView.OnItemClickedListener {
    /**
     * Web, phone and booking actions on a result item are swallowed here, so a tap on those
     * controls does nothing unless an implementer overrides them.
     */
    override fun onWebClicked(item: SearchResultItem) { }
    override fun onPhoneClicked(item: SearchResultItem) { }
    override fun onCorrectionClicked(item: CorrectedResultSuggestion) { }
    override fun onCorrectionClicked(item: CorrectionExistSuggestion) { }
    /**
     * Item-less actions such as login and pick location likewise return without any effect.
     */
    override fun onLoginClicked() { }
    override fun onCategoryClicked(item: CategorySuggestion) { }
    override fun onSearchStatusClicked(item: SearchStatusSuggestion) { }
    override fun onPickLocationClicked() { }
    override fun onBookingReserveClicked(item: SearchResultItem) { }
    override fun onActionClicked(actionType: LabelWithActionSuggestion.Companion.ActionType) { }
    /**
     * The query string is ignored, so filling the search box from a history row has no effect by
     * default.
     */
    override fun onFillQuery(query: String) { }
}
