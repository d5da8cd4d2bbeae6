/*
 * Holds the switches that choose which sections a search screen offers, with defaults that enable
 * most sections and keep two history entries.
 */
package cz.obrirel.mapy.search.viewmodel

import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel

/**
 * Every option has a default, so callers name only what differs; maxHistoryCount is the only
 * mutable field.
 */
data class SearchSetup(
    val homeWorkVisual: HomeWorkViewModel.HomeWorkVisual = HomeWorkViewModel.HomeWorkVisual.NotShow,
    val withCurrentLocation: Boolean = true,
    val withHomeAndWork: Boolean = true,
    val withLocationPicker: Boolean = true,
    val withCategories: Boolean = true,
    val onlyPoisInHistory: Boolean = false,
    val withRoutePlanning: Boolean = true,
    val withHistoryQuery: Boolean = true,
    var maxHistoryCount: Int = 2,
    val forcedMaxHistoryCount: Int? = null,
    val isAuto: Boolean = false,
)
