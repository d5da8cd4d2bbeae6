/*
 * Search result item built from a my-maps suggestion. It derives the title, subtitle, home and
 * work flags and icon source from the suggestion's favourite once, at construction. It also
 * exposes the favourite's POI.
 */
package cz.obrirel.mapy.search.viewmodel.item

import cz.obrirel.mapapp.search.suggestion.MyMapsSuggestion
import cz.obrirel.mapy.favourite.isHome
import cz.obrirel.mapy.favourite.isWork
import cz.obrirel.mapy.favourite.poi
import cz.obrirel.mapy.mymaps.viewmodel.MyMapsIconSourceCreator
import cz.obrirel.mapy.poi.PoiDescription

class MyMapsSuggestionViewModel(
    suggestion: MyMapsSuggestion,
    val gpsDistance: String,
    val isRoutePlanningEnabled: Boolean,
    val index: Int
) : ISearchItemViewModel {

    /**
     * Stored as a property so the original suggestion stays reachable from the item.
     */
    val suggestion = suggestion

    val item = suggestion.favourite

    val isHome = item.isHome

    val isWork = item.isWork

    /**
     * Computed once when the item is created, so it does not follow later changes to the
     * favourite.
     */
    val title = item.resolveTitle()

    val subtitle = item.subtitle

    val imageSource = MyMapsIconSourceCreator.createImageSource(item)

    fun getPoi(): PoiDescription {
        return item.poi
    }


}
