package cz.obrirel.mapy.flow

/**
 * Receives the picked POI result delivered under the given request key.
 */
interface PoiPickResultListener {
    /**
     * Must equal the requestKey given to setPoiPickResult, or the result is never delivered.
     */
    val poiPickRequestKey: String
    val poiPickedAction: (PoiPickResult) -> Unit
}
