/*
 * Names the Bundle keys under which a region map presenter receives the region's name and bounding
 * box.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.presenter

import cz.obrirel.mapy.mvp.IPresenter
import cz.obrirel.mapy.offlinemanager.catalogue.view.IRegionMapView

interface IRegionMapPresenter : IPresenter<IRegionMapView> {
    companion object {
        const val EXTRA_REGION_NAME = "regionName"
        const val EXTRA_REGION_BBOX = "regionBBox"
    }
}
