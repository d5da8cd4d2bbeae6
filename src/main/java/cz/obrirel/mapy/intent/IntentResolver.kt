/*
 * Turns the data URI of an incoming Android Intent into a MapIntent subclass, or returns null.
 * resolveIntent tries classifier checks and scheme matches in a fixed order. It hands geo,
 * google.navigation and mapycz URIs to dedicated parsers, which all use parseDesktopFragment for
 * key=value splitting. Each result gets the IntentType of the branch that produced it, plus the
 * original Intent. Navigation criteria come from the injected route preferences rather than from
 * the URI.
 */
package cz.obrirel.mapy.intent

import android.content.Intent
import android.net.Uri
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.data.RouteType
import cz.obrirel.mapy.utils.Log
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap
import java.util.regex.Pattern

class IntentResolver(private val urlClassifier: UrlClassifier, private val routePreferences: IRoutePlannerPreferences) : IIntentResolver {
    companion object {
        private const val LOGTAG = "IntentResolver"
        private const val DEFAULT_ZOOM = 15
        /**
         * Matches text such as "50.1,14.4(Home)". Groups 1 and 3 are the numbers, groups 2 and 4
         * their optional fractions, and group 5 is the label.
         */
        private const val REGEX_GEO_WITH_LABEL = "(-?\\d+(\\.\\d+)?),(-?\\d+(\\.\\d+)?)\\((.+)\\)"

        private const val SCHEME_ACTION_PLANROUTE = "PlanRoute"
        private const val SCHEME_ACTION_SHOWPOPUPONMAP = "ShowPopUpOnMap"
        private const val SCHEME_ACTION_SEARCH = "Search"

        private const val SCHEME_GOOGLE_NAVIGATION = "google.navigation"
        private const val SCHEME_GEO = "geo"
        private const val SCHEME_APP_MAPY_CZ = "mapycz"
    }

    override fun resolveIntent(intent: Intent): MapIntent? {
        // An Intent without a data URI resolves to null before the classifier is consulted.
        val uri = intent.data ?: return null
        val scheme = uri.scheme
        val uriString = uri.toString()

        var mapIntent: MapIntent? = null

        // Order decides when several checks match: the A/B test and review promo checks run before
        // the generic mapy link check, and the scheme checks run before the Google link check.
        if (urlClassifier.isAbTestInvitation(uri)) {
            mapIntent = AbTestMapIntent(uriString).apply { type = MapIntent.IntentType.URL }
        } else if (urlClassifier.isNewReviewPromo(uri)) {
            mapIntent = RatingPromoMapIntent().apply { type = MapIntent.IntentType.URL }
        // handle mapy.cz link
        } else if (urlClassifier.isMapyLink(uri)) {
            mapIntent = SharedUrlMapIntent(uriString).apply { type = MapIntent.IntentType.URL }
        } else if (SCHEME_GEO == scheme) {
            mapIntent = resolveIntentFromGeo(uri).apply { type = MapIntent.IntentType.GEO }
        } else if (SCHEME_GOOGLE_NAVIGATION == scheme) {
            mapIntent = resolveIntentFromGoogleNavigation(uri).apply { type = MapIntent.IntentType.GOOGLE_NAVIGATION }
        } else if (SCHEME_APP_MAPY_CZ == scheme) {
            // Only the mapycz parser can return null, hence the safe call. A URI matching no
            // branch also leaves mapIntent null.
            mapIntent = resolveIntentFromMapycz(uri)?.apply { type = MapIntent.IntentType.EXTERN_APP }
        } else if (urlClassifier.isGoogleLink(uri)) {
            mapIntent = SharedUrlMapIntent(uriString).apply { type = MapIntent.IntentType.GOOGLE_URL }
        }

        // sourceIntent is attached only when some MapIntent was produced.
        mapIntent?.sourceIntent = intent

        return mapIntent
    }

    // MapIntent.IntentType.GEO
    private fun resolveIntentFromGeo(uri: Uri): MapIntent {
        // Coordinates default to 0.0 and zoom to DEFAULT_ZOOM, so a geo URI without usable
        // coordinates still yields an intent. Example: "geo:50.08,14.42?z=12" gives lat 50.08, lon
        // 14.42 and zoom 12. With no q it returns a ViewMapIntent carrying the whole URI.
        var lat = 0.0
        var lon = 0.0
        var zoom = DEFAULT_ZOOM

        val schemeSpecific = uri.schemeSpecificPart
        // split coordinates from parameters
        val split = schemeSpecific.split("?")

        // first part is coordinates
        var latLon = split[0]
        // Example: "50.1,14.4;u=35" is cut to "50.1,14.4".
        if (latLon.contains(";")) {
            // skip value after the ;
            latLon = latLon.split(";").toTypedArray()[0]
        }

        val latLonParts = latLon.split(",")
        // Anything other than exactly two comma-separated parts keeps the defaults. A parse
        // failure is logged instead of thrown.
        if (latLonParts.size == 2) {
            // coordinates are present
            try {
                lat = latLonParts[0].toDouble()
                lon = latLonParts[1].toDouble()
            } catch (e: NumberFormatException) {
                Log.w(LOGTAG, "Error parsing geo string: ", uri.schemeSpecificPart)
            }
        }

        // second part (if exists) is parameters
        var label: String? = null
        if (split.size > 1) {
            // Only the text after the first "?" is read as parameters: q becomes the label and z
            // the zoom. A non-integer z silently keeps the default.
            val parameters = parseDesktopFragment(split[1])

            label = parameters["q"]
            val zoomStr = parameters["z"]
            if (zoomStr != null) {
                try {
                    zoom = zoomStr.toInt()
                } catch (ignored: NumberFormatException) {
                }

            }
        }

        // An empty q counts as no label.
        if (label != null && !label.isEmpty()) {
            // parameters exist and label too -> parse label which can contain name, coords or coords with label
            val matcher = Pattern.compile(REGEX_GEO_WITH_LABEL).matcher(label)
            // A label without coordinates, such as "coffee+shop", becomes a search query,
            // URL-decoded when possible, together with the parsed coordinates and zoom.
            if (!matcher.matches()) {
                // we we don't have label with coordinates, just use it for SearchIntent query
                try {
                    val decodedLabel = URLDecoder.decode(label, "UTF-8")
                    return SearchMapIntent(decodedLabel, lat, lon, zoom)
                } catch (ignored: UnsupportedEncodingException) {
                }

                // Reached only if UTF-8 decoding is reported unsupported; the raw label is then
                // used.
                return SearchMapIntent(label, lat, lon, zoom)
            } else {
                // label is in format lat,lon(label), create ViewMapIntent with label sent as poiName
                val viewUrl = uri.toString()
                // Example: q "50.1,14.4(Home)" gives label "Home", lat 50.1 and lon 14.4. These
                // replace any coordinates found before the "?".
                label = matcher.group(5)
                val newLat = if (matcher.group(1) == null) 0.0 else java.lang.Double.parseDouble(matcher.group(1))
                val newLon = if (matcher.group(3) == null) 0.0 else java.lang.Double.parseDouble(matcher.group(3))

                return ViewMapIntent(viewUrl, label, newLat, newLon, zoom)
            }
        } else {
            // no parameters -> we pass source uri to intent which can have canonical name
            label = uri.toString()
            return ViewMapIntent(label, lat, lon, zoom)
        }
    }

    // MapIntent.IntentType.GOOGLE_NAVIGATION
    private fun resolveIntentFromGoogleNavigation(uri: Uri): MapIntent {
        var fragment = ""
        var travelMode = ""
        val schemeSpecific = uri.schemeSpecificPart
        // Only the first "&" part is searched for q, and mode is read only from the second. So
        // "q=50.1,14.4&mode=b" yields a cycling navigation.
        val split = schemeSpecific.split("&")

        val parameters = parseDesktopFragment(split[0])

        fragment = parameters["q"] ?: fragment

        val coords = fragment.split(",")

        var startLat: Double? = null
        var startLon: Double? = null
        if (coords.size == 2) {
            startLat = coords[0].toDoubleOrNull()
            startLon = coords[1].toDoubleOrNull()
        }

        // Both coordinates must parse. Otherwise the q text becomes a search with "+" turned into
        // spaces: "q=Main+Street" searches "Main Street", and a missing q searches an empty
        // string.
        if (startLat != null && startLon != null && coords.size == 2) {
            // there are coordinates -> create NavigationIntent
            if (split.size > 1) {
                travelMode = parseDesktopFragment(split[1])["mode"] ?: travelMode
            }

            // A missing or unknown mode falls back to Car.
            val routeType = when (travelMode) {
                "d" -> RouteType.Car
                "b" -> RouteType.Cyklo
                "w" -> RouteType.Walk
                else -> RouteType.Car
            }
            // The criterion comes from the stored settings for the chosen route type.
            val criterion = routePreferences.getRouteSettings(routeType).criterion
            return NavigationMapIntent(startLat, startLon, criterion)
        } else {
            // no coordinates -> attempt to create SearchIntent
            fragment = fragment.replace("+", " ")
            return SearchMapIntent(fragment)
        }
    }

    // MapIntent.IntentType.EXTERN_APP
    private fun resolveIntentFromMapycz(uri: Uri): MapIntent? {
        // Takes the encoded part and decodes it once here, keeping the raw text if decoding fails.
        val schemeSpecific = uri.encodedSchemeSpecificPart
        val builder = StringBuilder()

        try {
            builder.append(URLDecoder.decode(schemeSpecific, "UTF-8"))
        } catch (ex: UnsupportedEncodingException) {
            // fall back to the URL encoded string
            builder.append(schemeSpecific)
            Log.w("MapIntent", "Cannot decode intent scheme specific part!", ex)
        }

        val mapcyIntent = builder.toString()

        // separate action and attributes
        val questionMarkIndex = mapcyIntent.indexOf("?")
        // Requires a non-empty action before the "?": no "?" (-1) and a leading "?" (0) both
        // return null. Splitting on every "?" keeps only the first two pieces as action and
        // parameters.
        if (questionMarkIndex < 1) {
            return null
        }

        // split into action and parts
        val split = mapcyIntent.split("?")

        // parse the action
        val action = split[0]

        // parse parameters
        val parameters = parseDesktopFragment(split[1])
        val additionalAttributes = HashMap<String, String>()

        val q = parameters["q"]
        val xCoord = parameters["x"]
        val yCoord = parameters["y"]
        val zValue = parameters["z"]
        // rc holds "startLng_startLat_endLng_endLat". For example, "14.4_50.1_16.6_49.2" gives
        // four strings with longitude first in each pair. A missing rc gives four empty strings.
        val routeDestination = parameters["rc"]
        val routeCriterion = parameters["rp"]

        // destination is defined as a string in the following format or empty string:
        //   startLng_startLat_endLng_endLat
        val destinations = parseRouteDestionation(routeDestination ?: "")

        // NaN marks absent coordinates. Note that x is read as longitude and y as latitude.
        var lat = Double.NaN
        var lon = Double.NaN
        if (xCoord != null && yCoord != null) {
            try {
                lon = xCoord.toDouble()
                lat = yCoord.toDouble()
            } catch (nfe: NumberFormatException) {
                Log.w("MapIntent", "Bad number format: %s %s", xCoord, yCoord)
                lat = Double.NaN
            }
        }

        // default value for zoom is 15
        var zoom = DEFAULT_ZOOM
        if (zValue != null) {
            try {
                zoom = zValue.toInt()
            } catch (nfe: NumberFormatException) {
                Log.w("MapIntent", "Bad number format: %s", zValue)
                zoom = DEFAULT_ZOOM
            }
        }

        // rp is passed on unchanged under the key "criterion".
        if (routeCriterion != null) {
            additionalAttributes["criterion"] = routeCriterion
        }

        // Action names compare case-sensitively. parseRouteDestionation always returns four
        // entries, so the size test holds for every PlanRoute action, and empty entries are left
        // to PlanRouteMapIntent.
        if (action == SCHEME_ACTION_PLANROUTE && destinations.size == 4) {
            // Swaps the pair order: latitude sits at odd indexes, longitude at even ones.
            val startLat = destinations[1]
            val startLon = destinations[0]
            val endLat = destinations[3]
            val endLon = destinations[2]

            return PlanRouteMapIntent(startLat, startLon, endLat, endLon, additionalAttributes)
        } else if (action == SCHEME_ACTION_SHOWPOPUPONMAP) {
            val viewUrl = uri.toString()

            return ViewMapIntent(viewUrl, lat, lon, zoom)
        } else if (action == SCHEME_ACTION_SEARCH && q != null && !q.isEmpty()) {
            // Search needs a non-empty q; any other action, or Search with an empty q, returns
            // null.
            return SearchMapIntent(q, lat, lon, zoom)
        } else {
            return null
        }
    }

    /**
     * Strips every leading "!" by recursion, then splits on "&". Each token needs exactly one "=":
     * "q=a&z=12&x" gives {q=a, z=12} and logs "x". Duplicate keys keep the last value, values are
     * not decoded here, and a null query yields an empty map.
     */
    private fun parseDesktopFragment(query: String?): HashMap<String, String> {
        val parameters = HashMap<String, String>()
        if (query == null) {
            return parameters
        }

        if (query.startsWith("!")) {
            // skip the leading !
            return parseDesktopFragment(query.substring(1))
        }

        val tokens = query.split("&")
        for (token in tokens) {
            val keyAndValue = token.split("=")
            if (keyAndValue.size == 2) {
                parameters[keyAndValue[0]] = keyAndValue[1]
            } else {
                Log.w(LOGTAG, "Error parsing desktop fragment (%s), invalid num of parts: %s", query, keyAndValue.toString())
            }
        }
        return parameters
    }

    private fun parseRouteDestionation(dest: String): Array<String> {
        // Always four slots, so callers can index 0 to 3 safely. Extra items are ignored and
        // missing ones become empty strings.
        val coordinates = Array(4, {""})
        val items = dest.split("_")
        for (i in 0 until coordinates.size) {
            coordinates[i] = if (i <  items.size) items[i] else ""
        }
        return coordinates
    }
}
