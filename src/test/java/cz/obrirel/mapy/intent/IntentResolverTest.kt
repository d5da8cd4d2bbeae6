/*
 * Runs VIEW intents of geo:, google.navigation:, mapycz: and https links through an IntentResolver
 * and checks the MapIntent subtype and fields each one yields, or null for links it turns down.
 * The preferences passed in forward every call to a real RoutePlannerPreferences but record each
 * RouteType handed to getRouteSettings. The navigation test reads that record to see which route
 * type each mode picked.
 */
package cz.obrirel.mapy.intent

import android.app.Application
import android.content.Intent
import android.net.Uri
import cz.obrirel.mapy.route.IRoutePlannerPreferences
import cz.obrirel.mapy.route.RoutePlannerPreferences
import cz.obrirel.mapy.route.data.RouteType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * VIEW intents as the activity's intent handler gets them: IntentResolver with its UrlClassifier
 * turns each kind of link into the map intent the handler opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntentResolverTest {

    /**
     * Filled in call order; JUnit builds a new instance per test, so each test starts with it
     * empty.
     */
    private val asked = mutableListOf<RouteType>()
    private val preferences = RoutePlannerPreferences(RuntimeEnvironment.getApplication())
    private val resolver = IntentResolver(UrlClassifier(), object : IRoutePlannerPreferences by preferences {
        override fun getRouteSettings(routeType: RouteType) = preferences.getRouteSettings(routeType.also { asked += it })
    })

    private fun resolve(uri: String) = resolver.resolveIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))

    @Test
    fun geoLinkWithCoordinatesOpensThePoint() {
        // The cast throws, failing the test, if another MapIntent subtype comes back.
        val intent = resolve("geo:50.08,14.42?z=12") as ViewMapIntent
        assertEquals(MapIntent.IntentType.GEO, intent.type)
        assertEquals(50.08, intent.location.latitude, 1e-9)
        assertEquals(14.42, intent.location.longitude, 1e-9)
        assertEquals(12, intent.zoom)
        assertEquals("geo:50.08,14.42?z=12", intent.sourceIntent?.dataString)
    }

    @Test
    fun geoQuerySearchesAndALabelWithCoordinatesOpensThatPoint() {
        val search = resolve("geo:0,0?q=Caf%C3%A9+Praha") as SearchMapIntent
        // The query is percent- and plus-decoded: %C3%A9 becomes é and + becomes a space.
        assertEquals("Café Praha", search.query)
        assertEquals(15, search.zoom)

        // The label in parentheses becomes the title, the ;u= parameter of the geo part is left
        // out, and the unparsable z=x leaves the default zoom of 15.
        val labelled = resolve("geo:0,0;u=35?q=49.2,16.6(Brno)&z=x") as ViewMapIntent
        assertEquals("Brno", labelled.title)
        assertEquals(49.2, labelled.location.latitude, 1e-9)
        assertEquals(16.6, labelled.location.longitude, 1e-9)
        assertEquals(15, labelled.zoom)
    }

    @Test
    fun googleNavigationTakesTheCriterionOfItsModeOrSearches() {
        for (mode in listOf("d", "b", "w", "x")) assertTrue(resolve("google.navigation:q=50.1,14.4&mode=$mode") is NavigationMapIntent)
        assertTrue(resolve("google.navigation:q=50.1,14.4") is NavigationMapIntent)
        // d gives Car, b gives Cyklo and w gives Walk; the unknown x and a missing mode both fall
        // back to Car.
        assertEquals(listOf(RouteType.Car, RouteType.Cyklo, RouteType.Walk, RouteType.Car, RouteType.Car), asked)

        // A q that isn't coordinates turns into a search that keeps the GOOGLE_NAVIGATION type.
        val search = resolve("google.navigation:q=Main+Street+5&mode=w") as SearchMapIntent
        assertEquals(MapIntent.IntentType.GOOGLE_NAVIGATION, search.type)
        assertEquals("Main Street 5", search.query)
    }

    @Test
    fun appSchemeActions() {
        // rc holds longitude_latitude pairs: 14.4_50.1 is the start at latitude 50.1, and
        // 16.6_49.2 is the finish at longitude 16.6; rp comes back as the criterion parameter.
        val route = resolve("mapycz:PlanRoute?rc=14.4_50.1_16.6_49.2&rp=121") as PlanRouteMapIntent
        assertEquals(MapIntent.IntentType.EXTERN_APP, route.type)
        assertEquals(50.1, route.routeStartDest!!.latitude, 1e-9)
        assertEquals(16.6, route.routeFinishDest!!.longitude, 1e-9)
        assertEquals(mapOf("criterion" to "121"), route.routeParams)

        // x is the longitude and y the latitude.
        val popup = resolve("mapycz:ShowPopUpOnMap?x=14.4&y=50.1&z=9") as ViewMapIntent
        assertEquals(50.1, popup.location.latitude, 1e-9)
        assertEquals(9, popup.zoom)

        assertEquals("pizza", (resolve("mapycz:Search?q=pizza") as SearchMapIntent).query)
    }

    @Test
    fun webLinksGoToTheirHandlers() {
        val shared = resolve("https://en.mapy.cz/s/abc") as SharedUrlMapIntent
        assertEquals(SharedUrlMapIntent("https://en.mapy.cz/s/abc"), shared)
        assertEquals(MapIntent.IntentType.URL, shared.type)
        assertEquals(AbTestMapIntent("https://mapy.cz/abtestlink?id=1"), resolve("https://mapy.cz/abtestlink?id=1"))
        assertTrue(resolve("https://www.mapy.cz/nove-recenze") is RatingPromoMapIntent)
        // The path must match exactly: a trailing slash turns the rating promo link into a shared
        // URL.
        assertTrue(resolve("https://www.mapy.cz/nove-recenze/") is SharedUrlMapIntent)
        assertEquals(MapIntent.IntentType.GOOGLE_URL, resolve("https://maps.google.com/?q=50,14")?.type)
    }

    @Test
    fun malformedLinksResolveAsTheCodeSays() {
        // Unparsable coordinates stay 0,0 and the link still opens the map there.
        val geo = resolve("geo:abc,def") as ViewMapIntent
        assertEquals(0.0, geo.location.latitude, 0.0)
        assertEquals("geo:abc,def", geo.uri)
        // Unknown actions, an app link without parameters, other hosts and a VIEW without data give nothing.
        assertNull(resolve("mapycz:Unknown?x=1"))
        // Both a missing q and an empty one give null.
        assertNull(resolve("mapycz:Search"))
        assertNull(resolve("mapycz:Search?q="))
        assertNull(resolve("https://example.org/mapy.cz"))
        assertNull(resolver.resolveIntent(Intent(Intent.ACTION_VIEW)))
    }
}
