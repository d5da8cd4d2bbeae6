/*
 * Reacts to app setting changes by key. A compactSearch change resets the search input, and a
 * keyboard_height change recomputes the history limit. All other keys are ignored.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapy.databinding.FragmentSearchBinding
import cz.obrirel.mapy.search.history.MaxHistoryCounter
import cz.obrirel.mapy.settings.AppSettingsChange

import kotlinx.coroutines.flow.FlowCollector

class SettingsCollector(
    private val searchView: SearchView,
    private val binding: FragmentSearchBinding
) : FlowCollector<AppSettingsChange> {

    override suspend fun emit(value: AppSettingsChange) {
        // Keys must match exactly. The history limit is worked out from resources and the current
        // keyboard height in dp, so it is refreshed when that height changes.
        when(value.key) {
            "compactSearch" -> searchView.setInitialSearchInput()
            "keyboard_height" -> MaxHistoryCounter.setMaxHistoryCount(
                binding.root.resources,
                searchView.viewModel,
                searchView.appSettings.keyboardHeightDp
            )
        }
    }

}
