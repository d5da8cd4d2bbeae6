package cz.obrirel.mapy.search.filter

import androidx.lifecycle.LiveData
import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel

/**
 * Filters come in from a search result through updateFilters and go back out through
 * getFiltersForSearch. The setters change only activation, matched by filter id. clearFilters is
 * the only call documented to reset userInteractedWithFilters.
 */
interface ISearchFiltersViewModel : ISearchItemViewModel {

    /** List of filters available for current query. */
    val filters: LiveData<ArrayList<SearchFilter>>

    /** Indicates if user interacted with filters at all. */
    val userInteractedWithFilters: Boolean

    /** Indicates if any filters are available to be shown to the user. */
    val hasFilters: LiveData<Boolean>

    /** This list contains all filters wrapped into proper view models, ready to be shown to the user. */
    val viewModels: LiveData<List<ISearchFilterViewModel>>

    /**
     * Gets all activated top level filters without sub filters, and the selected sub filters
     * of the other top level filters.
     */
    val activeFilters: List<SearchFilter>

    /**
     * Gets all the activated filters for the search query.
     */
    val filtersForSearch: SearchFilterVector

    /**
     * Updates search bar filters with new filters from search result.
     */
    fun updateFilters(newFilters: ArrayList<SearchFilter>)

    /**
     * Updates top filter [id] with given [active].
     */
    fun setTopFilterActive(id: String, active: Boolean)

    /**
     * Activates sub filter [subFilterId] of top filter [topFilterId].
     */
    fun setActiveSubFilter(topFilterId: String, subFilterId: String)

    /**
     * Sets all filters and their sub filters inactive.
     */
    fun setAllFiltersInactive()

    /**
     * Clears all filters and resets [userInteractedWithFilters].
     */
    fun clearFilters()
}
