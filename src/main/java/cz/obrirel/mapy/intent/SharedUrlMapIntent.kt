package cz.obrirel.mapy.intent

/**
 * Map intent initiated by link from other application (messaging, email...)
 */
data class SharedUrlMapIntent(val url: String) :
    MapIntent() {
    /**
     * Passes itself so the handler overload for this exact type runs.
     */
    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
