/*
 * Route search between start and end strings with parameters, dispatched to the matching handler
 * overload.
 */
package cz.obrirel.mapy.intent

class RouteSearchMapIntent(val routeStart: String, val routeEnd: String, val routeParams: Map<String, String>) : MapIntent() {
    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
