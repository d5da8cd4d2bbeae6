package cz.obrirel.mapy.map

import cz.obrirel.libmapy.MapView

/**
 * Controller variant whose owner attaches the MapView after the controller is constructed.
 */
interface IMutableMapViewController : IMapViewController {

    /**
     * Attaches the given map view to this controller.
     */
    fun setupMapView(mapView: MapView?)
}
