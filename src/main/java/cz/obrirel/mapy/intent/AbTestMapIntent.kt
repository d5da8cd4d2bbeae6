/*
 * Carries the URL of an A/B test invitation to the handler's matching overload.
 */
package cz.obrirel.mapy.intent

data class AbTestMapIntent(val url: String) : MapIntent() {
    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
