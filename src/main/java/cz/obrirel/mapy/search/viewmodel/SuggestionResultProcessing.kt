/*
 * Turns a SuggestionResult into the list of search item view models and hands that list to the
 * view model on the main thread. Each suggestion is mapped by its index through
 * mapSuggestionToViewModel, and null results are skipped. For an empty query the items are rebuilt
 * in a fixed layout: a combined current-location and map-pick row, a categories header and block,
 * a login prompt for logged-out users, then the remaining suggestions. For a non-empty query the
 * mapped order is kept as it is.
 */
package cz.obrirel.mapy.search.viewmodel

import cz.obrirel.mapapp.search.suggestion.Suggestion
import cz.obrirel.mapapp.search.suggestion.SuggestionResult
import cz.obrirel.mapy.R
import cz.obrirel.mapy.kexts.get
import cz.obrirel.mapy.search.viewmodel.item.ActionHeaderViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategoriesViewModel
import cz.obrirel.mapy.search.viewmodel.item.CategorySuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.CurrentLocationAndMapSearchViewModel
import cz.obrirel.mapy.search.viewmodel.item.CurrentLocationSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.ISearchItemViewModel
import cz.obrirel.mapy.search.viewmodel.item.LocationPickSuggestionViewModel
import cz.obrirel.mapy.search.viewmodel.item.LoginViewModel
import cz.obrirel.mapy.search.viewmodel.item.MyPoiSuggestionViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mapping and grouping run in the caller's coroutine context; only the final callback is switched
 * to Dispatchers.Main.
 */
suspend fun NativeSearchViewModel.processSuggestionResult(result: SuggestionResult) {
    val searchInArea = result.isSortedToUserOnCategory
    val vector = result.result
    val suggestions = ArrayList<ISearchItemViewModel>()
    // The result vector exposes size() and get(index), so it is walked by index rather than
    // iterated.
    for (index in 0 until vector.size()) {
        val suggestion: Suggestion = vector.get(index)
        val viewModel = mapSuggestionToViewModel(
            index,
            suggestion,
            searchInArea
        )
        if (viewModel != null) {
            suggestions.add(viewModel)
        }
    }

    // Without a query the suggestions are regrouped; home and work items are left out.
    val items = if (result.query.isEmpty()) {
        val groups = suggestions
            .groupBy {
                when {
                    it is MyPoiSuggestionViewModel && it.isHome -> "home"
                    it is MyPoiSuggestionViewModel && it.isWork -> "work"
                    it is CategorySuggestionViewModel -> "categories"
                    it is CurrentLocationSuggestionViewModel -> "current_location"
                    it is LocationPickSuggestionViewModel -> "location_pick"
                    else -> "others"
                }
            }

        val mutableItems = mutableListOf<ISearchItemViewModel>()

        val categories = groups["categories"]

        // Only the first current-location item and the first location-pick item are used; any
        // further ones are dropped.
        val currentLocation = groups["current_location"]?.first()
        val locationPicker = groups["location_pick"]?.first()
        if (currentLocation != null || locationPicker != null) {
            mutableItems.add(
                CurrentLocationAndMapSearchViewModel(
                    currentLocationViewModel = (currentLocation as? CurrentLocationSuggestionViewModel),
                    locationPickViewModel = (locationPicker as? LocationPickSuggestionViewModel),
                )
            )
        }

        if (!categories.isNullOrEmpty()) {
            mutableItems.add(
                ActionHeaderViewModel(
                    titleResId = R.string.search_categories,
                    actionTitleId = R.string.search_more_categories,
                    actionId = R.id.action_show_more_categories
                )
            )
            mutableItems.add(
                CategoriesViewModel(
                    categories
                )
            )
        }

        // The login prompt is placed after the categories and before the other suggestions.
        if (!isUserLoggedIn()) {
            mutableItems.add(LoginViewModel())
        }

        val others = groups["others"]
        if (!others.isNullOrEmpty()) {
            mutableItems.addAll(others)
        }

        mutableItems
    } else {
        suggestions
    }

    withContext(Dispatchers.Main) {
        // A new ArrayList copy of the items is passed to onSuggestionsAvailable together with the
        // original result.
        onSuggestionsAvailable(result, ArrayList(items))
    }
}
