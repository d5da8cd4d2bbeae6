package cz.obrirel.mapy.intent

import cz.obrirel.libmapy.location.AnuLocation

/**
 * Intent representing view of map on location [location] at some [zoom] level with some [title].
 */
class ViewMapIntent(val uri: String, val title: String?, lat: Double, lon: Double, val zoom: Int) : MapIntent() {
    constructor(uri: String, lat: Double, lon: Double, zoom: Int) : this(uri, null, lat, lon, zoom)

    /**
     * Altitude is always 0; only lat and lon come from the caller.
     */
    val location = AnuLocation.createLocationFromWGS(lat, lon, 0f)

    /**
     * Null and empty titles both mean no label.
     */
    fun hasLabel() = !title.isNullOrEmpty()

    override fun handle(intentHandler: IMapIntentHandler) {
        intentHandler.handleMapIntent(this)
    }
}
