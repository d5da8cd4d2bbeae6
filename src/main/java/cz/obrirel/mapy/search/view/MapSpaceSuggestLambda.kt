/*
 * Once map-space info is available, asks the view model for suggestions for the whole captured
 * query.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.libmapy.core.MapSpaceInfo
import cz.obrirel.mapy.search.Query

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MapSpaceSuggestLambda(
    private val searchView: SearchView,
    private val query: Query
) : Lambda<Unit>(1), Function1<MapSpaceInfo, Unit> {

    override fun invoke(info: MapSpaceInfo) {
        // This is skipped when the search view has no view model.
        searchView.viewModel?.requestSuggest(info, query)
    }

}
