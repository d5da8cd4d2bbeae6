/*
 * A map screen for one catalogue region. Its presenter comes from a catalogue component that
 * inject builds with this fragment as the module's view. As the view, it sets the toolbar title to
 * the region name and fits the map to the region's bounding box. The component is kept until
 * onDestroy, while the toolbar reference is dropped together with the view.
 */
package cz.obrirel.mapy.offlinemanager.catalogue

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import cz.obrirel.libmapy.core.RectD
import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.libmapy.util.MapSpaceUtils
import cz.obrirel.mapy.appmenu.di.CatalogueComponent
import cz.obrirel.mapy.appmenu.di.CatalogueModule
import cz.obrirel.mapy.dependency.ActivityComponent
import cz.obrirel.mapy.map.BaseMapFragment
import cz.obrirel.mapy.offlinemanager.catalogue.presenter.IRegionMapPresenter
import cz.obrirel.mapy.offlinemanager.catalogue.view.IRegionMapView

class RegionMapFragment : BaseMapFragment(), IRegionMapView {

    var toolbar: Toolbar? = null
    var component: CatalogueComponent? = null

    /**
     * Returns null before inject has built the component and after onDestroy has cleared it.
     */
    override fun getPresenter(): IRegionMapPresenter? {
        return component?.getRegionMapPresenter()
    }

    override fun inject(activityComponent: ActivityComponent) {
        super.inject(activityComponent)
        component = activityComponent.withCatalogue(CatalogueModule(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
    }

    override fun onDestroy() {
        super.onDestroy()
        component = null
    }

    override fun showRegionName(regionName: String) {
        toolbar?.title = regionName
    }

    override fun showMap(bbox: RectD) {

        val component = component
        // Position lock is released before the viewport moves, and only when a component exists.
        component?.getLocationController()?.disablePositionLock()

        // show map viewport
        mapController?.let {
            // The region's bounding box is converted into viewport space for this particular map
            // before being shown; nothing happens without a map controller.
            val bounds = MapSpaceUtils.computeViewportSpace(it, bbox)
            it.showViewportSpace(bounds, 0f, 0f, 0f, 0f)
        }
    }

    override fun showMark(location: AnuLocation) {

    }

    companion object {

        /**
         * The arguments bundle carries the name under regionName and the box, as a Parcelable,
         * under regionBBox.
         */
        fun createInstance(regionName: String, bbox: RectD): RegionMapFragment {
            val bundle = Bundle()
            bundle.putString("regionName", regionName)
            bundle.putParcelable("regionBBox", bbox)

            val fragment = RegionMapFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
