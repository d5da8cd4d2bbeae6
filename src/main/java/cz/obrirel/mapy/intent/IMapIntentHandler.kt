/*
 * Handler with one overload per MapIntent subclass. Each subclass's handle passes `this`, so the
 * overload is chosen at compile time from the subclass's static type.
 */
package cz.obrirel.mapy.intent

interface IMapIntentHandler {
    fun handleMapIntent(intent: AbTestMapIntent)
    fun handleMapIntent(intent: NavigationMapIntent)
    fun handleMapIntent(intent: PlanRouteMapIntent)
    fun handleMapIntent(intent: RatingPromoMapIntent)
    fun handleMapIntent(intent: RouteSearchMapIntent)
    fun handleMapIntent(intent: SearchMapIntent)
    fun handleMapIntent(intent: SharedUrlMapIntent)
    fun handleMapIntent(intent: ViewMapIntent)
    fun handleMapIntent(intent: WrongUrlMapIntent)
}
