/*
 * Reports a click on a PoiDescription as a view action.
 */
package cz.obrirel.mapy.poi

import cz.obrirel.kommons.mvvm.IViewActions

interface IPoiActions : IViewActions {
    fun onPoiClicked(poi: PoiDescription)
}
