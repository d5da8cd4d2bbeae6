/*
 * Lists the commands a custom points card offers on top of generic view and POI actions.
 */
package cz.obrirel.mapy.custompoints.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.poi.IPoiActions

interface ICustomPointsViewActions : IViewActions, IPoiActions {

    fun saveToFavourites()
    fun share()
    fun exportGpx()

}
