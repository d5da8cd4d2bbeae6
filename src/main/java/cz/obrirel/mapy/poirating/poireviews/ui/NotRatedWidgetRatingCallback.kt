/*
 * Rating callback for previews; it accepts the Double rating and discards it.
 */
package cz.obrirel.mapy.poirating.poireviews.ui

internal val notRatedWidgetRatingCallback: (Double) -> Unit = {}
