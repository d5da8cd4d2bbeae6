/*
 * Navigation target built from coordinates: a point description plus route settings using the
 * supplied criterion, dispatched to the handler's overload.
 */
package cz.obrirel.mapy.intent

import cz.obrirel.mapapp.route.RouteSettings
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.PoiDescriptionBuilder

class NavigationMapIntent(lat: Double, lon: Double, criterion: Int) : MapIntent() {

    val poi: PoiDescription = PoiDescriptionBuilder(lat, lon).build()
    val routeSettings = RouteSettings(criterion, true, listOf())

    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
