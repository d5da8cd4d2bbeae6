/*
 * Callbacks for suggestion rows that show a POI, a history entry, a My Maps item or an action
 * label. onRouteClicked is overloaded for IPoiSuggestion and IMyMapsSuggestion, and only
 * onPoiLongClicked returns a value, a Boolean.
 */
package cz.obrirel.mapy.search.view

import cz.obrirel.mapy.search.data.IMyMapsSuggestion
import cz.obrirel.mapy.search.data.IPoiSuggestion
import cz.obrirel.mapy.search.data.LabelWithActionSuggestion
import cz.obrirel.mapy.search.data.OnlineSuggestion
import cz.obrirel.mapy.search.data.SearchHistoryItem

interface ISuggestionPoiViewCallbacks {
    fun onPoiClicked(item: OnlineSuggestion)
    fun onPoiLongClicked(suggestion: IPoiSuggestion): Boolean
    fun onHistoryItemClicked(item: SearchHistoryItem)
    fun onMyMapsItemClicked(item: IMyMapsSuggestion)
    fun onRouteClicked(suggestion: IPoiSuggestion)
    fun onRouteClicked(suggestion: IMyMapsSuggestion)
    fun onActionClicked(actionType: LabelWithActionSuggestion.Companion.ActionType)
}
