/*
 * Maps a results bundle to its source's showResultsOnMap value.
 */
package cz.obrirel.mapy.search.viewmodel

import androidx.arch.core.util.Function

class ShowResultsOnMapFunction : Function<ISearchViewModel.SearchItemsBundle, Any?> {
    override fun apply(bundle: ISearchViewModel.SearchItemsBundle): Any? = bundle.source.showResultsOnMap
}
