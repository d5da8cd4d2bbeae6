package cz.obrirel.mapy.kexts

import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.stats.SznBaseEvent

/**
 * Adds param with value only if it is not null or blank.
 */
fun SznBaseEvent.addNotBlank(paramName: String, value: String?): SznBaseEvent {
    // Null and whitespace-only values are skipped, so the event never carries empty params.
    if (value?.isNotBlank() == true) {
        addParam(paramName, value)
    }

    return this
}

/**
 * Adds all rating stats fields to event params.
 */
fun SznBaseEvent.addPoiDetailRatingParams(params: RatingStatsParams?): SznBaseEvent {
    params ?: return this // Return in case of null params

    addNotBlank("source", params.screenSource)
    addNotBlank("rating_layout", params.ratingLayout)
    addNotBlank("position", params.position)
    addNotBlank("type", params.type)
    addNotBlank("origin", params.origin)
    addNotBlank("section", params.section)
    // A false flag omits the param instead of sending "0".
    if (params.isPublicProfile) addParam("publicProfile", "1")
    addNotBlank("signal", params.signal)
    addNotBlank("typePoi", params.typePoi)

    return this
}
