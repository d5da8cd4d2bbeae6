/*
 * Estimates how many search-history rows fit on the screen alongside the other search blocks and
 * stores that count in the model's search setup, unless a forced count overrides it. It subtracts
 * the pixel heights of the toolbar, history header, safety gap, categories, location row and
 * home/work block from the display height, divides by one history row height, and clamps the
 * result to 1..4.
 */
package cz.obrirel.mapy.search.history

import android.content.res.Resources

import cz.obrirel.mapy.R
import cz.obrirel.mapy.search.viewmodel.ISearchViewModel
import cz.obrirel.mapy.search.viewmodel.item.HomeWorkViewModel

/**
 * Computes how many history items fit on the screen.
 */
object MaxHistoryCounter {

    fun setMaxHistoryCount(resources: Resources, model: ISearchViewModel?, safetyGapDp: Int) {

        if (model == null) return
        val searchSetup = model.searchSetup

        // if forced count is set, use it
        val forcedMaxHistoryCount = searchSetup.forcedMaxHistoryCount
        if (forcedMaxHistoryCount != null) {
            searchSetup.maxHistoryCount = forcedMaxHistoryCount
            return
        }

        val totalHeightPx = resources.displayMetrics.heightPixels

        // Converts the dp gap to pixels with the display density, e.g. 16 dp at density 2.75 gives
        // 44 px.
        val safetyGapPx = (safetyGapDp * resources.displayMetrics.density).toInt()

        val toolbar = resources.getDimension(R.dimen.search_toolbar_height).toInt()
        val historyTitle = resources.getDimension(R.dimen.search_history_header_height).toInt()
        val historyItem = resources.getDimension(R.dimen.search_history_item_height).toInt()

        // header plus only one row of categories
        val categories = if (searchSetup.withCategories) {
            (resources.getDimension(R.dimen.search_action_header_height) +
                    resources.getDimension(R.dimen.search_category_item_height) * 0.5).toInt()
        } else {
            0
        }

        val homeWork = if (searchSetup.withCurrentLocation || searchSetup.withLocationPicker) {
            resources.getDimension(R.dimen.search_location_height).toInt()
        } else {
            0
        }

        val homeWorkForm = searchSetup.homeWorkVisual

        val homeWorkEnabled = when (homeWorkForm) {
            HomeWorkViewModel.HomeWorkVisual.NotShow -> {
                0
            }

            HomeWorkViewModel.HomeWorkVisual.Simple -> {
                // A simple home/work block takes space only when the model reports home/work as
                // not empty.
                val homeWorkEmpty = model.isHomeWorkEmpty()
                if (homeWorkEmpty) 0 else resources.getDimension(R.dimen.search_home_work_simple_height).toInt()
            }

            HomeWorkViewModel.HomeWorkVisual.Rich -> {
                resources.getDimension(R.dimen.search_home_work_rich_height).toInt()
            }
        }

        // Integer division drops a partial row; e.g. 2000 px minus 1400 px of other blocks over
        // 150 px rows gives 4, and a negative remainder still ends as 1.
        val maxItems = ((totalHeightPx - (toolbar + historyTitle + safetyGapPx + categories + homeWork + homeWorkEnabled)) / historyItem)
            // min 1, max 4
            .coerceIn(1, 4)

        searchSetup.maxHistoryCount = maxItems
    }

}
