/*
 * Declares the display steps a region map presenter drives: map extent, centre marker and name.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view

import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.mvp.IView

interface IRegionMapView : IView {
    fun showMap(region: RectD)
    fun showMark(region: AnuLocation)
    fun showRegionName(name: String)
}
