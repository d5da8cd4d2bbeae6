/*
 * Callbacks the map style switch view fires when a style is chosen, the card closes or settings
 * are requested.
 */
package cz.obrirel.mapy.mapstyleswitch.view

import cz.obrirel.kommons.mvvm.IViewActions
import cz.obrirel.mapy.mapstyleswitch.viewmodel.MapStyleViewModel

interface IMapStyleSwitchViewActions : IViewActions {
    fun onMapStyleSelected(model: MapStyleViewModel)
    fun onMapStyleSwitchClosed()
    fun openMapSettings()
}
