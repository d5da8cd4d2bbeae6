/*
 * Receives clicks, long clicks and action-button presses from a region row; the long click returns
 * a Boolean.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.view

import android.view.View
import cz.obrirel.mapy.offlinemanager.catalogue.view.adapter.RegionModel
import cz.obrirel.mapy.offlinemanager.data.IRegion

interface IRegionViewCallbacks {
    fun onRegionLongClicked(data: IRegion, view: View): Boolean
    fun onActionButtonClicked(data: RegionModel)
    fun onRegionClicked(region: IRegion)
}
