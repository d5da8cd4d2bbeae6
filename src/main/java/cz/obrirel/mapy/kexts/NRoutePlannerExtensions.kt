package cz.obrirel.mapy.kexts

import cz.obrirel.mapapp.elevation.NElevation
import cz.obrirel.mapapp.route.NMultiRoute
import cz.obrirel.mapy.elevation.Elevation
import cz.obrirel.mapy.route.data.MultiRoute
import cz.obrirel.mapy.route.data.NativeRouteConvertor

/**
 * Parse route from native object.
 */
val NMultiRoute.route: MultiRoute
    get() = NativeRouteConvertor().createRoute(this)

/**
 * Parse elevation from native object.
 */
val NElevation.elevation: Elevation
    get() = Elevation(
        geometryString,
        profileString,
        profileHighPrecisionString,
        geometryPointDistancesString,
        totalLength,
        minHeight,
        maxHeight,
        minHeightIdx,
        maxHeightIdx,
        elevationGain,
        elevationLoss
)
