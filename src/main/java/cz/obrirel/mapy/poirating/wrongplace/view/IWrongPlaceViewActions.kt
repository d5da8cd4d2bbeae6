/*
 * Callbacks the wrong-place screen fires for going back, choosing a listed alternative POI, or
 * reporting an unknown place.
 */
package cz.obrirel.mapy.poirating.wrongplace.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.poi.PoiDescription

interface IWrongPlaceViewActions : IViewActions
{
    fun onBackClicked()
    fun onAlternativePoi(poi: PoiDescription)
    fun onUnknownPoiClicked()
}
