package cz.obrirel.mapy.search.filter

/**
 * Handles top level filter id that we know about and returns a validated filter
 * state which we then pass to top level filter view model.
 */
internal fun SearchFilter.validate(): SearchFilter? {
    return when(id) {
        // Open is a plain on/off filter, so any sub filters sent with it are dropped.
        SearchFilterIds.Open -> copy(
            subFilters = emptyList()
        )
        SearchFilterIds.Rating -> copy(
            subFilters = subFilters.filter { isValidRatingSubFilterId(it.id) }
        )
        else -> null
    }
}

/**
 * Handles setting all top level sub filters to inactive and setting
 * this one specific sub filter to active.
 */
internal fun SearchFilter.activateSubFilter(id: String): SearchFilter {
    // Only the sub filter matching id becomes active. An id that matches none deactivates them
    // all.
    val newSubFilters = subFilters.map {
        it.copy(isActive = it.id == id)
    }

    // Rating is active only when a real threshold is chosen. For example, picking from80 gives
    // isActive true, while picking all or an unknown id gives false.
    val shouldBeForceActive = this.id == SearchFilterIds.Rating
            && newSubFilters.isNotEmpty()
            && newSubFilters.any { it.isActive && it.id != SearchFilterIds.RatingAll }

    return copy(
        subFilters = newSubFilters,
        isActive = shouldBeForceActive
    )
}

/**
 * Sets this filter and all its subfilters inactive.
 */
internal fun SearchFilter.deactivate() = copy(
    subFilters = subFilters.map { it.copy(isActive = false) },
    isActive = false
)

/**
 * Checks if [id] is one of the known [SearchFilterIds.Rating] sub filter ids.
 */
private fun isValidRatingSubFilterId(id: String): Boolean {
    return id == SearchFilterIds.RatingAll
            || id == SearchFilterIds.Rating45
            || id == SearchFilterIds.Rating40
            || id == SearchFilterIds.Rating30
            || id == SearchFilterIds.Rating20
}
