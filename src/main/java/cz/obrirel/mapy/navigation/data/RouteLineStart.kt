package cz.obrirel.mapy.navigation.data

/**
 * Start of route line.
 *
 * @param routePartIndex Current route part index
 * @param segmentIndex   Segment index
 */
data class RouteLineStart(val routePartIndex: Int, val segmentIndex: Double)
