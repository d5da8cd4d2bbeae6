/*
 * Converts a native multi-route into the app's MultiRoute model. createRoute asks NRouteHelper for
 * the part count, fetches each part by index and hands it to createRoutePart, which builds one
 * RouteLine, a Trip, a POI item and the route and trip settings for that part. Elevation,
 * countries and route source are read straight from the native route. createAttributes flattens a
 * native line's navigation attributes into per-point key/value lists and serves both route-part
 * lines and trip lines. The class keeps no state, so each conversion depends only on its argument.
 */
package cz.obrirel.mapy.route.data

import cz.obrirel.kommons.kexts.logD
import cz.obrirel.mapapp.route.NMultiRoute
import cz.obrirel.mapapp.route.NRouteHelper
import cz.obrirel.mapapp.route.NRouteLine
import cz.obrirel.mapapp.route.NRoutePart
import cz.obrirel.mapapp.route.NRouteSettings
import cz.obrirel.mapapp.route.NTrip
import cz.obrirel.mapapp.route.NTripSettings
import cz.obrirel.mapy.kexts.getElevation
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.route.data.RoutePart.RoutePartType
import cz.obrirel.mapy.search.data.SearchResultItem

/**
 * Has no fields, so a single instance can convert any number of routes one after another.
 */
class NativeRouteConvertor {

    /**
     * @param nativeRoute native route
     * @return Converted multiroute
     */
    fun createRoute(nativeRoute: NMultiRoute): MultiRoute {
        val duration = nativeRoute.duration
        val length = nativeRoute.length
        val isPlanned = nativeRoute.isPlanned
        val isPlannable = nativeRoute.isPlannable

        // A count of zero yields an empty parts list, because the loop below never runs.
        val routesCount = obtainRoutePartCount(nativeRoute)
        val parts = ArrayList<RoutePart>(routesCount)

        // Parts are fetched and converted in index order, so parts keeps the native ordering.
        for (i in 0 until routesCount) {

            // The part number equals the loop index, so index always matches the part's
            // position in the parts list.
            val routePart = createRoutePart(
                nativeRoutePart = obtainRoutePartAt(
                    route = nativeRoute,
                    index = i
                ),
                type = obtainRoutePartType(
                    index = i,
                    routesCount = routesCount
                ),
                number = i
            )
            parts.add(routePart)
        }

        // Create route elevation
        val elevation = nativeRoute.elevation?.run {
            // Elevation stays null when the native route has none.
            getElevation()
        }

        // Create route countries
        val countries = nativeRoute.countries.run {
            getItems()
        }
        // The capacity of 10 only sizes the initial backing array, and the list grows if more
        // countries come back.
        val countriesResult = ArrayList<RouteCountry>(10)

        for (country in countries) {

            // Each country keeps its ISO3 code together with its paid and total lengths, copied
            // unchanged.
            countriesResult += RouteCountry(
                countryCode = country.countryCodeIso3,
                paidLength = country.paidLength,
                totalLength = country.totalLength
            )
        }

        val routeSource = nativeRoute.routeSource

        // Build route
        val result = MultiRoute(
            routeParts = parts,
            duration = duration,
            length = length,
            isRoutePlanned = isPlanned,
            canPlanRoute = isPlannable,
            elevation = elevation,
            paidCountries = countriesResult,
            routeSource = routeSource
        )

        // Logs the converted paid countries at debug level, which helps check the country mapping.
        this.logD(result.paidCountries.toString())

        return result
    }

    private fun obtainRoutePartCount(route: NMultiRoute): Int {
        return NRouteHelper.getRoutePartCount(route)
    }

    private fun obtainRoutePartAt(route: NMultiRoute, index: Int): NRoutePart {
        // Callers pass an index in 0 until obtainRoutePartCount(route), as createRoute does.
        return NRouteHelper.getRoutePartAt(route, index)
    }

    private fun createRouteSettings(
        settings: NRouteSettings
    ): RouteSettings {

        // Result route settings fill
        val result = RouteSettings(
            criterion = settings.criterion,
            noPayCountries = settings.noPayCountryCodes.run {
                // The native no-pay country code container is turned into a plain list with
                // getItems.
                getItems()
            }
        )
        return result
    }

    private fun createTripSettings(
        settings: NTripSettings
    ): TripSettings {

        // Result trip settings fill
        val result = TripSettings(
            criterion = settings.criterion,
            variant = settings.variant
        )
        return result
    }

    private fun createTrip(
        trip: NTrip
    ): Trip {

        // Trip pois
        val pointsCount = trip.routePoisSize
        // This is sized from routePoisSize, and each POI at 0 until that size is wrapped in a
        // SearchResultItem.
        val pointOfInterests = ArrayList<SearchResultItem>(pointsCount)

        for (i in 0 until pointsCount) {

            pointOfInterests += SearchResultItem(
                poi = trip.getRoutePoiAt(i)
            )
        }

        // Trip variants
        val variants = trip.routeVariants
        // variants is a native container, so it is read through size() and at(i) and not through
        // Kotlin collection calls.
        val variantsCount = variants.size()
        val tripVariants = ArrayList<TripVariant>(variantsCount)

        for (i in 0 until variantsCount) {

            val variant = variants.at(i)
            // The first argument (index) is the variant's position in routeVariants, the same index space
            // as TripSettings.variant taken from the native settings.
            tripVariants += TripVariant(
                i,
                variant.length,
                variant.duration
            )
        }

        // Trip lines count
        val routeLinesCount = trip.tripLineCount.toInt()
        // The native line count is converted with toInt so it can drive the range loop and the
        // list capacity.
        val routeLines: MutableList<RouteLine> = ArrayList(routeLinesCount)

        // Obtain route line for each part
        for (i in 0 until routeLinesCount) {

            // Trip lines get their attributes through the same createAttributes path as the route
            // part's own line.
            val routeLine = trip.getTripRouteLineAt(i)
            routeLines += RouteLine(
                length = routeLine.length,
                duration = routeLine.duration,
                lineString = routeLine.lineString,
                attributes = createAttributes(routeLine)
            )
        }

        val result = Trip(
            tripIndex = trip.tripIndex,
            tripLines = routeLines,
            tripPois = pointOfInterests,
            tripVariants = tripVariants
        )
        return result
    }

    /**
     * @param nativeRoutePart native route part
     * @param type calculated type of this route part
     * @param number the number of route part
     */
    private fun createRoutePart(
        nativeRoutePart: NRoutePart,
        type: RoutePartType,
        number: Int
    ): RoutePart {

        // Obtain total length and duration for this part
        val routesLines = arrayListOf<RouteLine>()

        // Route line part
        routesLines += nativeRoutePart.run {

            // Only this single routeLine of the part is converted, and the trip's lines are
            // handled separately in createTrip.
            val line = routeLine
            RouteLine(
                length = line.length,
                duration = line.duration,
                lineString = line.lineString,
                attributes = createAttributes(
                    line = line
                )
            )
        }

        // Trip
        val trip = createTrip(
            trip = nativeRoutePart.trip
        )

        // Poi
        val resultItem = SearchResultItem(
            poi = nativeRoutePart.poi
        )

        // Route settings
        val routeSettings = createRouteSettings(
            settings = nativeRoutePart.routeSettings
        )

        // Trip settings
        val tripSettings = createTripSettings(
            settings = nativeRoutePart.tripSettings
        )

        // routeLines always holds exactly one RouteLine, converted from the native part's routeLine.
        return RoutePart(
            poi = resultItem,
            type = type,
            routeSettings = routeSettings,
            tripSettings = tripSettings,
            index = number,
            routeLines = routesLines,
            trip = trip,
            isEmpty = nativeRoutePart.isEmpty
        )
    }

    /**
     * Create attributes for each point of the line
     */
    private fun createAttributes(
        line: NRouteLine
    ): MutableList<PointAttributes> {

        // Holds one PointAttributes entry for each point reported by the navigation attributes, in
        // point order.
        val segmentsAttributes = mutableListOf<PointAttributes>()

        // Obtain attributes
        val attributes = NRouteHelper.getNavigationAttributes(line)
        val pointsCount = attributes.pointCount

        // Segments
        for (i in 0 until pointsCount) {

            // Create segment attributes
            val segmentAttributes = mutableListOf<Attribute>()
            // The attribute count for point i bounds the inner loop, and a count of zero gives
            // that point an empty attribute list.
            val segmentAttributesCount = attributes.getAttributeCount(i)
            // The stored index comes from the native attributes and is not the loop counter i.
            val segmentAttributesIndex = attributes.getAttributeIndex(i)

            // Iterate attributes in segment
            for (c in 0 until segmentAttributesCount) {

                // Keys and values are addressed by the pair (point i, attribute c), so both calls
                // must use the same pair.
                val key = attributes.getKey(i, c)
                val value = attributes.getValue(i, c)

                segmentAttributes += Attribute(
                    name = key,
                    value = value
                )
            }

            segmentsAttributes += PointAttributes(
                index = segmentAttributesIndex,
                attributes = segmentAttributes
            )
        }

        return segmentsAttributes
    }

    /**
     * @param index item position
     * @param routesCount route items count
     */
    private fun obtainRoutePartType(
        index: Int,
        routesCount: Int
    ): RoutePartType {

        // The branch order matters because a single-part route (count 1) has index 0 as both first
        // and last, and it becomes Start.
        return when {
            index == 0 -> RoutePartType.Start
            // With 3 parts, indices 0, 1 and 2 map to Start, Pass and End, and every middle index
            // is Pass.
            index == routesCount - 1 -> RoutePartType.End
            else -> RoutePartType.Pass
        }
    }
}
