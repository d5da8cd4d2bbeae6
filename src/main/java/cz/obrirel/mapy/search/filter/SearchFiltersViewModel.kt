package cz.obrirel.mapy.search.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import cz.obrirel.mapapp.search.action.SearchFilterVector
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.kexts.toNative
import cz.obrirel.mapy.search.viewmodel.filter.ButtonFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.ISearchFilterViewModel
import cz.obrirel.mapy.search.viewmodel.filter.RatingFilterViewModel

/**
 * Supposed to act as an intermediate between search filters from the
 * search result and search filters we actually use to bind the proper views
 * and perform search from.
 */
internal class SearchFiltersViewModel(
    private val state: SavedStateHandle
) : ISearchFiltersViewModel {

    /**
     * Kept in SavedStateHandle so it survives process recreation, which is why SearchFilter is
     * Parcelable. It defaults to an empty list, so the value!! reads below expect a value to be
     * set.
     */
    override val filters: MutableLiveData<ArrayList<SearchFilter>> =
        state.getLiveData("filters", arrayListOf<SearchFilter>())

    /**
     * Indicates if user has interacted with any filters at all.
     */
    override var userInteractedWithFilters: Boolean = false
        get() = state.get<Boolean>("filtersInteraction") ?: false
        set(value) {
            field = value
            // The getter reads only saved state, so this write is what makes the flag visible and
            // restorable.
            state["filtersInteraction"] = value
        }

    override val hasFilters = filters.map { it.any() }
    override val viewModels = filters.map {
        it.mapNotNull { filter -> filter.toSearchFilterViewModel() }
    }

    override val activeFilters: List<SearchFilter> get() {
        val filters = filters.value!!
        // Example: Open active with no sub filters plus Rating with from80 active gives [Open,
        // from80]. If Rating has all active instead, the result is only [Open].
        return filters.mapNotNull { 
            if (it.isActive && it.subFilters.isEmpty()) {
                it // top level filter is active and has no sub filters, pass it
            } else {
                // otherwise pick only active sub filter, if there is any, if not, then
                // do not pass the top level filter along as well
                val activeSub = it.subFilters.firstOrNull { sub -> sub.isActive }
                    ?.takeIf { sub -> sub.id != SearchFilterIds.RatingAll }

                activeSub // don't send "All" filter token to the server
            }
        }
    }

    override val filtersForSearch: SearchFilterVector get() {
        return activeFilters
            .map { it.toNative() }
            .toNative()
    }

    override fun updateFilters(newFilters: ArrayList<SearchFilter>) {
        filters.value = newFilters
    }

    override fun setTopFilterActive(id: String, active: Boolean) {
        val filters = filters.value!!
        val newFilters = filters.map {
            if (it.id == id) {
                it.copy(isActive = active)
            } else {
                it
            }
        }
        
        userInteractedWithFilters = true
        // Assigning a new list instead of mutating in place makes observers, saved state,
        // hasFilters and viewModels see the change.
        this.filters.value = ArrayList(newFilters)
    }

    override fun setActiveSubFilter(topFilterId: String, subFilterId: String) {
        val filters = filters.value!!
        val newFilters = filters.map {
            if (it.id == topFilterId) {
                it.activateSubFilter(subFilterId)
            } else {
                it
            }
        }
        
        userInteractedWithFilters = true
        this.filters.value = ArrayList(newFilters)
    }

    override fun setAllFiltersInactive() {
        val filters = filters.value!!
        val newFilters = filters.map { it.deactivate() }
    
        userInteractedWithFilters = true
        this.filters.value = ArrayList(newFilters)
    }

    override fun clearFilters() {
        // updateFilters leaves this flag alone; only this call resets it.
        userInteractedWithFilters = false
        filters.value = arrayListOf()
    }
}

/**
 * Unknown ids are reported and left out of viewModels, but they still count toward hasFilters and
 * getActiveFilters.
 */
private fun SearchFilter.toSearchFilterViewModel(): ISearchFilterViewModel? =
    when(id) {
        SearchFilterIds.Open -> ButtonFilterViewModel(this)
        SearchFilterIds.Rating -> RatingFilterViewModel(this)
        else -> {
            Crashlytics.logException(
                IllegalStateException("Received search filter type that we cannot handle: id = ${id}.")
            )
            null
        }
    }
