/*
 * Once map-space info is available, asks the search view's view model to search for the captured
 * query text, marked as typed on the keyboard.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.mapy.search.Query
import cz.obrirel.mapy.search.stats.ISearchStats

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MapSpaceSearchLambda(
    private val searchView: SearchView,
    private val query: Query
) : Lambda<Unit>(1), Function1<MapSpaceInfo, Unit> {

    override fun invoke(info: MapSpaceInfo) {
        // Nothing happens if the view model is null at the moment the info arrives.
        searchView.viewModel?.requestSearch(info, query.query, false, false, ISearchStats.InputSource.Keyboard)
    }

}
