/*
 * Marker intent with no data, dispatched to the handler's matching overload.
 */
package cz.obrirel.mapy.intent

class WrongUrlMapIntent : MapIntent() {
    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
