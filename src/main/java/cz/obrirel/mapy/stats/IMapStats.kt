/*
 * Declares the map app's analytics surface as one interface. Most of it is log methods grouped by
 * screen. Lower-level members build SznBaseEvent objects that logEvent then takes. Mutable
 * properties such as abTestName, location and the map style fields are held by the implementer
 * between calls. Every log method returns Unit, so callers get nothing to check; only the create
 * methods and getWGSLocation return values.
 */
package cz.obrirel.mapy.stats

import android.location.Location

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.weather.RouteWeatherErrorProperty
import cz.obrirel.mapapp.sharing.data.NFolder
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.favourite.SaveTrackDialog
import cz.obrirel.mapy.favourite.track.TrackSource
import cz.obrirel.mapy.intent.MapIntent
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.stats.SznBaseEvent

import java.util.ArrayList

import org.json.JSONObject

/**
 * Interface for statistics logging
 */
@Suppress("MemberVisibilityCanBePrivate", "unused")
interface IMapStats {

    /**
     * These are plain String values rather than an enum because logTrackerStartClickEvent takes
     * startSource as a String, so nothing in the types stops a caller passing any other text.
     */
    object TrackStartSource {
        const val MENU = "menu"
        const val MAP_BUTTON = "map"
        const val ACTIVITIES_FULL = "activity"
        const val ACTIVITIES_EMPTY = "no_activity"
        const val SHORTCUT = "shortcut"
    }

    /**
     * Each constant carries its key string. This enum is the type of logNavigationPointReached's
     * routePointType parameter, so that call accepts only these two values.
     */
    enum class RoutePointType(val key: String) {
        WAYPOINT("waypoint"),
        END("end")
    }

    /* LOCATIONS */
    fun logCatalogueClickEvent()
    fun logSearchClickEvent()
    fun logPOIClickEvent(poi: PoiDescription)
    fun logPOIGroupClickEvent(pois: List<PoiDescription>)
    /**
     * Here abTestName is a nullable JSONObject that defaults to null, unlike the String property
     * of the same name further down, so callers without test data may leave it out.
     */
    fun logSharePoiClickEvent(poi: PoiDescription, info: DataInfo, abTestName: JSONObject? = null)
    fun logSaveSetClickEvent(favourites: List<PoiDescription>, info: DataInfo)
    fun logSaveRouteClickEvent(route: MultiRoute, dataInfo: DataInfo, clickSource: String)
    fun logSaveFolderClickEvent(folder: NFolder, info: DataInfo)
    fun logSavePoiClickEvent(poi: PoiDescription, info: DataInfo, abTestName: JSONObject? = null)
    fun logShareRouteClickEvent(route: MultiRoute, info: DataInfo)
    fun logShareFolderClickEvent(folder: NFolder, info: DataInfo)
    /**
     * Takes an ArrayList while logSaveSetClickEvent takes a List, so a read-only list has to be
     * turned into an ArrayList before this call.
     */
    fun logShareSetClickEvent(favourites: ArrayList<PoiDescription>, info: DataInfo)
    fun logCenterCurrentLocationClickEvent()
    fun logMultiselectionClickEvent()

    /* NAVIGATION */
    fun logRoutePlannerClickEvent()
    fun logTripPlannerClickEvent()
    fun logGalleryClickEvent()
    fun logTrackerMenuPrestartClickEvent()
    fun logChangeRouteDirectionEvent()
    fun logRoutePlanned(route: MultiRoute)
    fun logTripPlannedEvent(trip: MultiRoute)
    fun logTrackerPauseClickEvent()
    fun logTrackerStartClickEvent(startSource: String)
    fun logTrackerStopAndSaveClickEvent()
    fun logTrackerPrestartCancelClickEvent()
    fun logTrackerPrestartClickEvent()
    fun logTrackerSaveClickEvent()
    fun logTrackerDiscardTrackClickEvent()
    fun logNavigationStartClickEvent()
    fun logNavigationStopClickEvent()
    fun logTripNavigationStartClickEvent()
    fun logTripNavigationStopClickEvent()
    fun logFirstAidClickEvent()
    fun logCovidTrackerEnabledEvent(enabled: Boolean, action: Boolean)

    /* USER SIGN UP */
    fun logLoginClickEvent()
    fun logLogoutClickEvent()
    fun logUserLoggedInEvent()
    fun logTrackerLogInAndSaveClickEvent()

    /* SYSTEM */
    fun logShowAboutClickEvent()
    fun logSystemReportClickEvent()

    /* MY_MAPS */
    fun logSaveMeasurementClickEvent(measurement: Measurement, info: DataInfo)
    fun logSavePathClickEvent(path: PathData, info: DataInfo)
    fun logShareMeasurementClickEvent(measurement: Measurement, info: DataInfo)
    fun logShareFavouriteClickEvent(favourite: Favourite, info: DataInfo)
    fun logTrackerSavedEvent(trackSource: TrackSource, saveInfo: SaveTrackDialog.SaveInfo)
    /**
     * Unlike logSaveRouteClickEvent, this takes an extra routeGuid String and no click source.
     */
    fun logSaveChangedRouteClickEvent(route: MultiRoute, info: DataInfo, routeGuid: String)
    fun logMyMapsItemEdit(favourite: Favourite, isRoot: Boolean, isPublic: Boolean)
    fun logMyMapsItemDelete(favourite: Favourite)
    fun logMyMapsItemDuplicate(favourite: Favourite)

    /* FINGER MEASURE */
    fun logFingerMeasure()

    /* MENU */
    fun logOpenMenuClick()
    fun logOpenMyMapsClick()
    /**
     * Because this overload needs an IntentType first, a call made only with Strings always
     * resolves to the packageName overload below.
     */
    fun logExternAppOpen(type: MapIntent.IntentType, app: String, info: String)
    /**
     * Both info and referrer have defaults, so a call with only packageName is valid.
     */
    fun logExternAppOpen(packageName: String, info: String = "", referrer: String = "")
    fun logFacebookClick()
    fun logInstagramClick()
    fun logTwitterClick()

    fun logStyleSetChangedEvent(styleName: String, changeType: String)

    /**
     * Only the URL's hash code is passed as an Int; the URL text itself does not reach the logger.
     */
    fun logDecodeUrlErrorSnackbarShown(urlHashCode: Int)
    fun logShareTrackClickEvent(info: DataInfo)
    fun logSaveTrackClickEvent(info: DataInfo)
    fun logTrackLinkCreatedEvent()

    /* TIME PERIOD CHANGE SELECTOR */

    fun logImpress(category: String, vararg info: String)
    fun logTimePeriodShowClick()
    fun logTimePeriodAxisInteraction()
    fun logTimePeriodYearInteraction()

    /* POI Detail - weather */

    fun logWeatherLoaded()

    fun logWeatherDayShown(dayNumber: Int)

    fun logWeatherLoadError()

    // NAVIGATION

    fun logNavigationStartStats(routeId: String, route: MultiRoute, isUserRecordingTrack: Boolean)

    /**
     * Ten positional parameters include two adjacent Strings (voiceLanguage, fallbackLanguage) and
     * several numbers, so swapped arguments still compile and named arguments keep them apart. The
     * nullable ones are start and end.
     */
    fun logNavigationEndStats(navigationId: String, duration: Long, replans: Int, start: AnuLocation?, end: AnuLocation?, route: MultiRoute, voiceLanguage: String, fallbackLanguage: String, usedTrafficReplanCount: Int, isAndroidAuto: Boolean)

    fun logNavigationAddPoint()

    /**
     * The parameters expectedDurationSegment and realDuration are both Long and sit next to each
     * other, so the compiler does not catch them in the wrong order.
     */
    fun logNavigationPointReached(navigationId: String, route: MultiRoute, routePointType: RoutePointType, poi: Poi, expectedDurationSegment: Long, realDuration: Long, isAndroidAuto: Boolean)

    fun logNavigationNewRoute()

    /**
     * This accepts a null description, unlike the POI click calls above, which all require one.
     */
    fun logRouteSuggestEvent(description: PoiDescription?)

    /* PHOTO UPLOAD */

    fun logPhotoUploadResult(size: Int, successes: Int, errorType: String)

    /* Map Management */
    fun logMapUpdateEvent(mapId: String)

    fun logMapDownloadEvent(mapId: String)

    fun logOfflineMapsEvent(mapIds: Array<String>)

    // BASIC EVENT HANDLING ///////////////////////////////////////////////////////////////////////

    fun logEvent(event: SznBaseEvent)

    fun logFolderCreatedEvent(folderName: String)

    fun logAddLocationPassClickEvent()

    /**
     * These three overloads differ by shape. The last two both take (String, String), so the
     * method name alone decides whether the second value counts as an attribute or a source.
     */
    fun logButtonClicked(buttonId: String)
    fun logButtonClicked(buttonId: String, buttonAttr: String)
    fun logButtonClickedWithSource(buttonId: String, source: String)

    fun logButtonClickedRatings(buttonId: String, params: RatingStatsParams?)

    // Event logging for gallery screen
    fun logExitFullscreenClickEvent()


    // MODEL ////////////////////////////////////////////////////////////////////////

    fun createBaseEvent(action: String): SznBaseEvent

    /**
     * Takes a CharSequence and returns a non-null event. createPoiClickEvent below may return
     * null, and that has to be checked first because logEvent takes a non-null event.
     */
    fun createClickEvent(name: CharSequence): SznBaseEvent

    fun fillPoiIdSource(eventBuilder: SznBaseEvent, poi: PoiDescription)

    fun createPoiClickEvent(eventText: CharSequence, poi: PoiDescription, params: JSONObject?): SznBaseEvent?

    fun createStarsEvent(savedStars: Float, isDetail: Boolean): SznBaseEvent

    fun addActionEventParams(event: SznBaseEvent, abTestData: JSONObject?)


    // OTHER ////////////////////////////////////////////////////////////////////////

    /*
     * AB tests
     */
    var abTestName: String

    fun logMapStyleSwitchClick()

    fun logMapStyleSwitchDisplayed(mapStyle: String)

    fun logMapStyleSwitchClicked(mapStyle: String)

    fun logMapStyleSwitchNoAction(mapStyle: String)

    fun logHomeEditClick()
    fun logHomeResetClick()
    fun logHomeSetClick()
    fun logHomeShowClick()
    fun logWorkEditClick()
    fun logWorkResetClick()
    fun logWorkSetClick()
    fun logWorkShowClick()

    fun setAccount(account: IAccount?, siteId: String?)

    var location: Location?

    var mapStyleName: String

    var mapStyleVariant: String

    var mapStyleId: String

    /**
     * Overloaded with a latitude/longitude form; both return String?, so callers must handle null.
     */
    fun getWGSLocation(location: Location): String?

    fun getWGSLocation(latitude: Double, longitude: Double): String?

    fun logRouteWeatherChanged(route: MultiRoute, horizonHours: Int, weatherTs: Long)

    fun logRouteWeatherError(route: MultiRoute, errorType: RouteWeatherErrorProperty.ErrorType)

    fun logSaveTrackAsMeasureEvent()
}
