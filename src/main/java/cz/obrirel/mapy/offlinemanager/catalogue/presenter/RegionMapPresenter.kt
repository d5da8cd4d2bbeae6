/*
 * Shows one region on a map. onCreate reads the name and bounding box from the parameters Bundle.
 * onViewCreated then passes them to the view, with a marker at the box centre, so onCreate has to
 * run first.
 */
package cz.obrirel.mapy.offlinemanager.catalogue.presenter

import android.os.Bundle
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapy.mvp.IView
import cz.obrirel.mapy.offlinemanager.catalogue.view.IRegionMapView

class RegionMapPresenter : IRegionMapPresenter {

    var regionName: String = ""
    /**
     * Both fields keep these defaults when parameters are null or lack the keys, so the view then
     * gets an empty name and a default RectD.
     */
    var regionBBox: RectD = RectD()

    override fun onCreate(parameters: Bundle?, savedInstanceState: Bundle?) {
        if (parameters != null) {
            regionName = parameters.getString(IRegionMapPresenter.EXTRA_REGION_NAME, "")
            (parameters.getParcelable(IRegionMapPresenter.EXTRA_REGION_BBOX) as RectD?)?.let {
                this.regionBBox = it
            }
        }
    }

    override fun onViewCreated(v: IView) {
        // Views of any other type are ignored without showing anything.
        if (v !is IRegionMapView) {
            return
        }

        val center = AnuLocation.createLocationFromMercator(regionBBox.centerX(), regionBBox.centerY(), 0f)

        v.showRegionName(regionName)
        v.showMap(regionBBox)
        v.showMark(center)
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onDestroyView() {
    }
}
