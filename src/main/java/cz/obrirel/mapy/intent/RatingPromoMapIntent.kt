/*
 * Marker intent with no data, dispatched to the handler's review promo overload.
 */
package cz.obrirel.mapy.intent

class RatingPromoMapIntent : MapIntent() {
    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
