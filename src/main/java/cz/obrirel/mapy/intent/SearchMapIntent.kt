/*
 * Search query with a location built from lat and lon. Callers passing only a query get location
 * 0.0, 0.0 and zoom 0, while mapycz searches may pass NaN.
 */
package cz.obrirel.mapy.intent

import cz.obrirel.libmapy.location.AnuLocation

class SearchMapIntent
constructor(val query: String, lat: Double = 0.0, lon: Double = 0.0, val zoom: Int = 0) : MapIntent() {
    val location: AnuLocation

    init {
        this.location = AnuLocation.createLocationFromWGS(lat, lon, 0f)
    }

    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
