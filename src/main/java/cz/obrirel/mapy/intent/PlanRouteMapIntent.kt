/*
 * Route plan from latitude and longitude strings in start-then-destination order, plus extra route
 * parameters, converted into optional start and finish locations.
 */
package cz.obrirel.mapy.intent

import cz.obrirel.libmapy.location.AnuLocation

class PlanRouteMapIntent(start_lat: String, start_lon: String, dest_lat: String, dest_lon: String, val routeParams: Map<String, String>) : MapIntent() {

    var routeStartDest: AnuLocation? = null
        private set
    var routeFinishDest: AnuLocation? = null
        private set


    init {
        if (start_lat.isNotEmpty() && start_lon.isNotEmpty()) {
            routeStartDest = AnuLocation.createLocationFromWGS(start_lat.toDouble(), start_lon.toDouble(), 0f)
        }

        if (dest_lat.isNotEmpty() && dest_lon.isNotEmpty()) {
            routeFinishDest = AnuLocation.createLocationFromWGS(dest_lat.toDouble(), dest_lon.toDouble(), 0f)
        }
    }

    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
