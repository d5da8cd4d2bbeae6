/*
 * Builds analytics events for map, route, navigation, tracking and saved-item actions and hands
 * them to the injected logger. A few button and tracker events also go to Firebase Analytics.
 * Nearly every event starts from createBaseEvent, which stamps the app language, the current map
 * style fields and the last known user location. Type-specific helpers then add parameters:
 * fillRouteInfo, fillPoiIdSource, getTypeDescription and getStatsName. Many log methods wrap their
 * work in tryCatch or launchWithCatch so failures go to Crashlytics instead of the caller. Save
 * and share events are logged only when DataInfo.ifValid passes, that is, when the item's origin
 * is not Unknown.
 */
package cz.obrirel.mapy.stats

import android.location.Location
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import cz.obrirel.libmapy.location.AnuLocation
import cz.obrirel.mapapp.favourite.Favourite
import cz.obrirel.mapapp.favourite.data.PathData
import cz.obrirel.mapapp.poi.Poi
import cz.obrirel.mapapp.route.MultiRoute
import cz.obrirel.mapapp.route.weather.RouteWeatherErrorProperty
import cz.obrirel.mapapp.sharing.data.NFolder
import cz.obrirel.mapy.account.IAccount
import cz.obrirel.mapy.crashlytics.Crashlytics
import cz.obrirel.mapy.favourite.SaveTrackDialog
import cz.obrirel.mapy.favourite.isEntity
import cz.obrirel.mapy.favourite.isFolder
import cz.obrirel.mapy.favourite.isMeasurement
import cz.obrirel.mapy.favourite.isPoint
import cz.obrirel.mapy.favourite.isRoute
import cz.obrirel.mapy.favourite.isSet
import cz.obrirel.mapy.favourite.isTrack
import cz.obrirel.mapy.favourite.isTrackLink
import cz.obrirel.mapy.favourite.track.TrackSource
import cz.obrirel.mapy.intent.MapIntent
import cz.obrirel.mapy.kexts.addPoiDetailRatingParams
import cz.obrirel.mapy.kexts.anuLocation
import cz.obrirel.mapy.kexts.getEndPoi
import cz.obrirel.mapy.kexts.getItems
import cz.obrirel.mapy.kexts.getRouteSettings
import cz.obrirel.mapy.kexts.getStart
import cz.obrirel.mapy.kexts.getStartPoi
import cz.obrirel.mapy.mymaps.screen.path.Measurement
import cz.obrirel.mapy.poi.PoiDescription
import cz.obrirel.mapy.poi.SinglePoiId
import cz.obrirel.mapy.poirating.stats.RatingStatsParams
import cz.obrirel.mapy.settings.IAppSettings
import cz.obrirel.mapy.stats.info.DataInfo
import cz.obrirel.mapy.stats.info.ItemOrigin
import cz.obrirel.stats.SznBaseEvent
import cz.obrirel.stats.SznEvent
import cz.obrirel.stats.SznStats

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.SimpleTimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements IMapStats on top of shared SznStats state. location and abTestName write straight
 * into SznStats, so whichever MapStats instance last sets them decides what SznStats holds.
 * appSettings is read once at construction for the language; later language changes in settings
 * are not picked up by this instance.
 */
class MapStats(
        appSettings: IAppSettings,
        internal val logger: ISznStatsLogger,
        private val firebase: FirebaseAnalytics,
        internal val statsHelper: StatsHelper): IMapStats {

    override var location: Location? = null
        set(location) {
            // The backing field keeps the value for createBaseEvent's userlocation parameter. The
            // copy in SznStats exposes the same location to the stats library itself.
            field = location
            SznStats.location = location
        }

    /**
     * Captured once and then attached as the lang parameter of every event built by
     * createBaseEvent.
     */
    private val appLanguage: String = appSettings.appLanguage

    /**
     * These three start empty and are sent as-is in every base event, so until something assigns
     * them, events carry empty mapId, mapSeo and mapVariantId values.
     */
    override var mapStyleId: String = ""
    override var mapStyleVariant: String = ""
    override var mapStyleName: String = ""

    /**
     * Has no backing field; reads and writes go directly to SznStats.abTest, so this property and
     * SznStats can never disagree.
     */
    override var abTestName: String
        get() = SznStats.abTest
        set(value) {
            SznStats.abTest = value
        }

    override fun logEvent(event: SznBaseEvent) {
        logger.logEvent(event)
    }

    override fun setAccount(account: IAccount?, siteId: String?) {
        // Only an account whose accountType is 0 publishes its identity, with userId converted by
        // toLong() and the given siteId. A null account or any other type clears both SznStats
        // fields, so later events carry no user id.
        if (account != null && account.accountType == 0) {
            SznStats.rusId = account.userId.toLong()
            SznStats.said = siteId
        } else {
            SznStats.rusId = null
            SznStats.said = null
        }
    }

    /**
     * Builds a view event whose type is the fragment tag, then appends params as alternating key
     * and value. Any exception is sent to Crashlytics instead of the caller.
     */
    override fun logImpress(fragmentTag: String, vararg params: String) = tryCatch {
        val event = createBaseEvent(StatsEvent.VIEW.eventName).addParam(PARAM_TYPE, fragmentTag)
        // Extra params are passed as key, value pairs
        for (i in 0 until params.size - 1 step 2) {
            event.addParam(params[i], params[i + 1])
        }
        logger.logEvent(event)
    }

    /**
     * Every event action used here starts from this method. The event always carries the language
     * and the three map style parameters. It carries userlocation only when location is non-null.
     * The map style values are read at the moment of the call, so events built later in a
     * coroutine see the values current at that time.
     */
    override fun createBaseEvent(action: String): SznBaseEvent {
        val event: SznBaseEvent = SznEvent.createEvent(action).addParam(PARAM_LANG, appLanguage)
        event.addParam(PARAM_MAP_ID, mapStyleId)
        event.addParam(PARAM_MAP_SEO, mapStyleName)
        event.addParam(PARAM_MAP_VARIANT, mapStyleVariant)
        location?.let {
            // Uses plain Double string conversion in longitude,latitude order, unlike
            // getWGSLocation, which fixes six decimals. For example, 14.42 and 50.08 give
            // "14.42,50.08".
            val userLocation = "${it.longitude},${it.latitude}"
            event.addParam(PARAM_USER_LOCATION, userLocation)
        }
        return event
    }

    override fun logPOIClickEvent(poi: PoiDescription) {
        tryCatch {
            val event = createBaseEvent(StatsEvent.POI_CLICK.eventName).addParam(PARAM_NAME, poi.title)
            // Adds id and source only when the POI id is a SinglePoiId; otherwise the click event
            // carries just the name.
            fillPoiIdSource(event, poi)
            logger.logEvent(event)
        }
    }

    /**
     * A single click event stands for the whole group. The count is the list size, and the id and
     * source parameters are the bracketed lists built by getPoiIdsAndSources, in list order.
     */
    override fun logPOIGroupClickEvent(pois: List<PoiDescription>) {
        tryCatch {
            val sids = getPoiIdsAndSources(pois)
            val event = createBaseEvent(StatsEvent.POI_CLICK.eventName).addParam(PARAM_COUNT_POI, pois.size)
                    .addParam(PARAM_ID, sids[0])
                    .addParam(PARAM_SOURCE, sids[1])
            logger.logEvent(event)
        }
    }

    /**
     * Returns two parallel bracketed strings, ids first and sources second. Index 0 and 1 of the
     * result are what logPOIGroupClickEvent reads. An empty list yields "[]" for both.
     */
    private fun getPoiIdsAndSources(pois: List<PoiDescription>): Array<String>
    {
        val sids = StringBuilder("[")
        val sources = StringBuilder("[")
        for (i in pois.indices)
        {
            if (i != 0)
            {
                sids.append(",")
                sources.append(",")
            }

            val poi = pois[i]

            val poiId = poi.poiId

            // A POI whose id is a SinglePoiId contributes its own id and source. Any other id kind
            // contributes the marker "coor" and its coordinates as the source entry.
            if (poiId is SinglePoiId)
            {
                sids.append(poiId.id)
                sources.append(poiId.source)
            }
            else
            {
                val pos = poi.location
                sids.append("coor")
                // "%%2C" prints a literal %2C, the percent-encoded comma, so coordinates do not
                // clash with the list's own commas. For example, 14.42 and 50.08 become
                // "14.420000%2C50.080000" and the source list reads like
                // "[firm,14.420000%2C50.080000]".
                sources.append(String.format(Locale.ENGLISH, "%f%%2C%f", pos.longitude, pos.latitude))
            }
        }
        sids.append("]")
        sources.append("]")

        return arrayOf(sids.toString(), sources.toString())
    }

    /**
     * Copies every top-level key of the JSON object onto the event with its raw value. A null
     * object leaves the event unchanged, and a JSONException from reading a value propagates to
     * the caller.
     */
    @Throws(JSONException::class)
    override fun addActionEventParams(event: SznBaseEvent, params: JSONObject?) {
        if (params != null) {
            val keys = params.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = params.get(key)
                event.addParam(key, value)
            }
        }
    }

    override fun createClickEvent(event: CharSequence): SznBaseEvent {
        // Every generic click event is a CLICK action whose text parameter carries the label, on
        // top of the base event parameters.
        return createBaseEvent(StatsEvent.CLICK.eventName).addParam(PARAM_TEXT, event)
    }

    /**
     * The label has the form prefix plus twice the star value truncated to an integer. For
     * example, set with 3.5 stars gives "stars-set-7", and 4.25 stars gives 8 because toInt
     * truncates.
     */
    override fun createStarsEvent(stars: Float, set: Boolean): SznBaseEvent {
        val prefix = if (set) "stars-set-" else "stars-updated-"
        return createClickEvent("$prefix${getRatingNumber(stars)}")
    }

    /**
     * Returns null instead of throwing. Any failure while building the event or copying
     * actionParams is reported to Crashlytics, and the partially built event is dropped.
     */
    private fun createClickEvent(eventText: CharSequence, actionParams: JSONObject?): SznBaseEvent? {
        var event: SznBaseEvent? = null
        try {
            event = createBaseEvent(StatsEvent.CLICK.eventName).addParam(PARAM_TEXT, eventText)
            if (actionParams != null) {
                addActionEventParams(event, actionParams)
            }
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
            event = null
        }
        return event
    }

    /**
     * Layers the POI name and id/source onto the private click builder. It yields null when that
     * builder returned null or when filling the POI data throws, and the failure is reported to
     * Crashlytics.
     */
    override fun createPoiClickEvent(eventText: CharSequence, poi: PoiDescription, params:JSONObject?): SznBaseEvent? {
        var event: SznBaseEvent? = null
        try {
            val clickEvent = createClickEvent(eventText, params)
            if (clickEvent != null) {
                clickEvent.addParam(PARAM_NAME, poi.title)
                fillPoiIdSource(clickEvent, poi)
                event = clickEvent
            }
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }
        return event
    }

    /**
     * Logs a save click of type poi tagged with the item's origin. Nothing is logged for an
     * Unknown origin or when createPoiClickEvent returned null.
     */
    override fun logSavePoiClickEvent(poi: PoiDescription, dataInfo: DataInfo, params: JSONObject?) = tryCatch {
        dataInfo.ifValid {
            createPoiClickEvent(CLICK_TEXT_SAVE, poi, params)?.let { event ->
                event.addParam(PARAM_TYPE, TYPE_POI).addParam(PARAM_ORIGIN, getStatsName(it))
                logger.logEvent(event)
            }
        }
    }

    /**
     * Same flow as the save variant but with the share label, so both events differ only in their
     * text parameter.
     */
    override fun logSharePoiClickEvent(poi: PoiDescription, dataInfo: DataInfo, params: JSONObject?) = tryCatch {
        dataInfo.ifValid {
            createPoiClickEvent(CLICK_TEXT_SHARE, poi, params)?.let { event ->
                event.addParam(PARAM_TYPE, TYPE_POI).addParam(PARAM_ORIGIN, getStatsName(it))
                logger.logEvent(event)
            }
        }
    }

    /**
     * Shared builder for save clicks of every item type. It returns null when the origin is
     * Unknown or when building throws. Callers that already ran ifValid pass the check twice,
     * which gives the same result both times.
     */
    internal fun createSaveClickEvent(type: String, dataInfo: DataInfo): SznBaseEvent? {
        var event: SznBaseEvent? = null
        tryCatch {
            dataInfo.ifValid {
                event = createClickEvent(CLICK_TEXT_SAVE)
                        .addParam(PARAM_TYPE, type)
                        .addParam(PARAM_ORIGIN, getStatsName(it))
            }
        }
        return event
    }

    /**
     * Same as createSaveClickEvent but labelled with the save-changes text, used for edits to an
     * already saved item.
     */
    internal fun createSaveChangesClickEvent(type: String, dataInfo: DataInfo): SznBaseEvent? {
        var event: SznBaseEvent? = null
        tryCatch {
            dataInfo.ifValid {
                event = createClickEvent(CLICK_TEXT_SAVE_CHANGES)
                        .addParam(PARAM_TYPE, type)
                        .addParam(PARAM_ORIGIN, getStatsName(it))
            }
        }
        return event
    }

    /**
     * Share counterpart of createSaveClickEvent, with the same null rules.
     */
    internal fun createShareClickEvent(type: String, dataInfo: DataInfo): SznBaseEvent? {
        var event: SznBaseEvent? = null
        tryCatch {
            dataInfo.ifValid {
                event = createClickEvent(CLICK_TEXT_SHARE)
                        .addParam(PARAM_TYPE, type)
                        .addParam(PARAM_ORIGIN, getStatsName(it))
            }
        }
        return event
    }

    /**
     * Adds route details through fillRouteInfo and the UI location that triggered the save, then
     * logs the event.
     */
    override fun logSaveRouteClickEvent(route: MultiRoute, dataInfo: DataInfo, clickSource: String) = tryCatch {
        dataInfo.ifValid {
            createSaveClickEvent(TYPE_ROUTE, it)?.let { event ->
                fillRouteInfo(event, route)
                event.addParam(PARAM_CLICK_SOURCE, clickSource)
                logger.logEvent(event)
            }
        }
    }

    /**
     * Same parameters as logSaveRouteClickEvent, except that the base click uses the save-changes
     * label.
     */
    override fun logSaveChangedRouteClickEvent(route: MultiRoute, dataInfo: DataInfo, clickSource: String) {
        tryCatch {
            dataInfo.ifValid {
                createSaveChangesClickEvent(TYPE_ROUTE, it)?.let { event ->
                    fillRouteInfo(event, route)
                    event.addParam(PARAM_CLICK_SOURCE, clickSource)
                    logger.logEvent(event)
                }
            }
        }
    }

    /**
     * Unlike the save variants, share route events carry no clickSource parameter.
     */
    override fun logShareRouteClickEvent(route: MultiRoute, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createShareClickEvent(TYPE_ROUTE, it)?.let { event ->
                fillRouteInfo(event, route)
                logger.logEvent(event)
            }
        }
    }

    // region Measurement
    override fun logSaveMeasurementClickEvent(measurement: Measurement, dataInfo: DataInfo) = tryCatch {
        // The measurement itself adds nothing to the event; only the type constant and the origin
        // are recorded. The path, set, track and folder variants below follow the same pattern.
        dataInfo.ifValid {
            createSaveClickEvent(TYPE_MEASUREMENT, it)?.let { event -> logger.logEvent(event) }
        }
    }
    // endregion

    // region Path

    override fun logSavePathClickEvent(path: PathData, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createSaveClickEvent(TYPE_PATH, it)?.let { event -> logger.logEvent(event) }
        }
    }

    // endregion

    // region Measurement

    override fun logShareMeasurementClickEvent(measurement: Measurement, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createShareClickEvent(TYPE_MEASUREMENT, it)?.let { event -> logger.logEvent(event) }
        }
    }

    override fun logSaveSetClickEvent(points: List<PoiDescription>, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createSaveClickEvent(TYPE_SET, it)?.let { event -> logger.logEvent(event) }
        }
    }

    override fun logShareSetClickEvent(points: ArrayList<PoiDescription>, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createShareClickEvent(TYPE_SET, it)?.let { event -> logger.logEvent(event) }
        }
    }

    // endregion

    // region Track

    override fun logSaveTrackClickEvent(dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createSaveClickEvent(TYPE_TRACK, it)?.let { event -> logger.logEvent(event) }
        }
    }

    override fun logShareTrackClickEvent(dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createShareClickEvent(TYPE_TRACK, it)?.let { event -> logger.logEvent(event) }
        }
    }

    // endregion

    // region Folder

    override fun logSaveFolderClickEvent(folder: NFolder, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createSaveClickEvent(TYPE_FOLDER, it)?.let { event -> logger.logEvent(event) }
        }
    }

    override fun logShareFolderClickEvent(folder: NFolder, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            createShareClickEvent(TYPE_FOLDER, it)?.let { event -> logger.logEvent(event) }
        }
    }

    // endregion

    // region Favourite

    override fun logShareFavouriteClickEvent(favourite: Favourite, dataInfo: DataInfo) = tryCatch {
        dataInfo.ifValid {
            // The type string is derived from the favourite by getTypeDescription, so an
            // unrecognised favourite is shared as unknown.
            createShareClickEvent(getTypeDescription(favourite), it)?.let { event -> logger.logEvent(event) }
        }
    }

    // endregion

    /**
     * Route
     */

    override fun logChangeRouteDirectionEvent() {
        // These plain click loggers have no tryCatch, so an exception in createBaseEvent or the
        // logger reaches the caller.
        logger.logEvent(createClickEvent("Změnit směr"))
    }

    override fun logAddLocationPassClickEvent() {
        logger.logEvent(createClickEvent("Přidat cíl"))
    }

    override fun logLoginClickEvent() {
        logger.logEvent(createClickEvent("Přihlásit se"))

    }

    override fun logLogoutClickEvent() {
        logger.logEvent(createClickEvent("Odhlásit"))
    }

    override fun logSystemReportClickEvent() {
        logger.logEvent(createClickEvent("Nahlásit chybu"))
    }

    override fun logFirstAidClickEvent() {
        logger.logEvent(createClickEvent("První pomoc"))
    }

    override fun logShowAboutClickEvent() {
        logger.logEvent(createClickEvent("O aplikaci"))
    }

    override fun logCenterCurrentLocationClickEvent() {
        logger.logEvent(createClickEvent("Moje poloha"))
    }

    override fun logGalleryClickEvent() {
        logger.logEvent(createClickEvent("Galerie"))
    }


    override fun logRoutePlannerClickEvent() {
        logger.logEvent(createClickEvent("Do plánování"))
    }

    override fun logCatalogueClickEvent() {
        logger.logEvent(createClickEvent("Offline mapy"))
    }

    override fun logTrackerStartClickEvent(clickSource: String) {
        // Unlike the other tracker clicks, this one goes through logButtonClickedWithSource, so it
        // is also sent to Firebase with its screen source.
        logButtonClickedWithSource("tracker_start", clickSource)
    }

    override fun logTrackerPrestartClickEvent() {
        logger.logEvent(createClickEvent("tracker_prestart"))
    }

    override fun logTrackerMenuPrestartClickEvent() {
        logger.logEvent(createClickEvent("tracker_menu_prestart"))
    }

    override fun logTrackerPrestartCancelClickEvent() {
        logger.logEvent(createClickEvent("tracker_prestart_cancel"))
    }

    override fun logTrackerPauseClickEvent() {
        logger.logEvent(createClickEvent("tracker_pause"))
    }

    override fun logTrackerDiscardTrackClickEvent() {
        logger.logEvent(createClickEvent("tracker_cancel"))
    }

    override fun logTrackerStopAndSaveClickEvent() {
        logger.logEvent(createClickEvent("tracker_stop_and_save"))
    }

    override fun logTrackerLogInAndSaveClickEvent() {
        logger.logEvent(createClickEvent("tracker_log_in_and_save"))
    }

    override fun logTrackerSaveClickEvent() {
        logger.logEvent(createClickEvent("tracker_save"))
    }

    override fun logTripPlannerClickEvent() {
        logger.logEvent(createClickEvent(TEXT_TRIP))
    }

    override fun logMapStyleSwitchClick() {
        logger.logEvent(createClickEvent("Změnit mapu"))
    }

    override fun logHomeSetClick() {
        logger.logEvent(createClickEvent("my_maps_home_set"))
    }

    override fun logHomeEditClick() {
        logger.logEvent(createClickEvent("my_maps_home_edit"))
    }

    override fun logHomeResetClick() {
        logger.logEvent(createClickEvent("home_reset"))
    }

    override fun logHomeShowClick() {
        logger.logEvent(createClickEvent("home_show"))
    }

    override fun logWorkSetClick() {
        logger.logEvent(createClickEvent("my_maps_work_set"))
    }

    override fun logWorkEditClick() {
        logger.logEvent(createClickEvent("my_maps_work_edit"))
    }

    override fun logWorkResetClick() {
        logger.logEvent(createClickEvent("work_reset"))
    }

    override fun logWorkShowClick() {
        logger.logEvent(createClickEvent("work_show"))
    }

    override fun logMultiselectionClickEvent() {
        logger.logEvent(createClickEvent("Hromadné akce"))
    }

    override fun logTimePeriodShowClick() {
        logger.logEvent(createClickEvent("casovy_filtr_rozbalit"))
    }

    override fun logTimePeriodAxisInteraction() {
        logger.logEvent(createClickEvent("casovy_filtr_interakce_osa"))
    }

    override fun logTimePeriodYearInteraction() {
        logger.logEvent(createClickEvent("casovy_filtr_interakce_roky"))
    }

    /**
     * Records a saved GPS track. Length and duration come from the track's accumulated stats, and
     * the dialog choices come from saveInfo.
     */
    override fun logTrackerSavedEvent(trackSource: TrackSource, saveInfo: SaveTrackDialog.SaveInfo) = tryCatch {
        val eventStats = createBaseEvent(StatsEvent.TRACK_SAVED.eventName)
        eventStats.addParam(PARAM_LENGTH, trackSource.trackStats.totalLengthInMeters)
        eventStats.addParam(PARAM_DURATION, trackSource.trackStats.totalTimeInSeconds)
        eventStats.addParam(PARAM_TRACK_TYPE, saveInfo.trackType)
        // Booleans here are sent as 1 or 0 through booleanToInt. A description made only of
        // whitespace counts as no note. A track link counts as created whenever a track link
        // folder was chosen.
        eventStats.addParam(PARAM_NOTE_FILLED, booleanToInt(saveInfo.description.isNotBlank()))
        eventStats.addParam(PARAM_ANONYMOUS, booleanToInt(saveInfo.anonymous))
        eventStats.addParam(PARAM_TRACKLINK_CREATED, booleanToInt(saveInfo.trackLinkFolder != null))
        logger.logEvent(eventStats)
    }


    override fun logSearchClickEvent() {
        logger.logEvent(createClickEvent("Hledání"))
    }

    override fun logExitFullscreenClickEvent() {
        logger.logEvent(createClickEvent("Exit fullscreen"))
    }

    /**
     * Navigation logging
     */
    override fun logNavigationStartStats(navigationId: String, route: MultiRoute, isAndroidAuto: Boolean) {
        // The event is built and logged on an IO coroutine. Base parameters and home/work flags
        // are therefore evaluated when the coroutine runs, not when this method is called.
        launchWithCatch {
            val event = createBaseEvent(StatsEvent.PLAN_ROUTE.eventName)
                    .addParam(PARAM_NAV_ID, navigationId)
                    .addParam(PARAM_NAV_ANDROID_AUTO, isAndroidAuto)
            fillRouteInfo(event, route)
            statsHelper.fillContainsHomeWork(event, route)
            logger.logEvent(event)
        }
    }

    override fun logNavigationEndStats(navigationId: String, duration: Long, replans: Int, start: AnuLocation?, end: AnuLocation?, route: MultiRoute, voiceLanguage: String, fallbackLanguage: String, usedTrafficReplanCount: Int, isAndroidAuto: Boolean) {
        // The start and end coordinates are optional and are added only when known. The same
        // navigation id ties this event to its start event, and both use the route action name.
        launchWithCatch {
            val event = createBaseEvent(StatsEvent.PLAN_ROUTE.eventName)
                    .addParam(PARAM_NAV_ID, navigationId)
                    .addParam(PARAM_NAV_DURATION, duration)
                    .addParam(PARAM_REPLAN_COUNT, replans)
                    .addParam(PARAM_TRAFFIC_REPLAN_COUNT, usedTrafficReplanCount)
                    .addParam(PARAM_VOICE_LANGUAGE, voiceLanguage)
                    .addParam(PARAM_FALLBACK_LANGUGAE, fallbackLanguage)
                    .addParam(PARAM_NAV_ANDROID_AUTO, isAndroidAuto)
            // getWGSLocation is called with an AnuLocation here, an overload not among those
            // shown.
            start?.let { event.addParam(PARAM_NAV_START, getWGSLocation(it)) }
            end?.let { event.addParam(PARAM_NAV_END, getWGSLocation(it)) }
            fillRouteInfo(event, route)
            statsHelper.fillContainsHomeWork(event, route)
            logger.logEvent(event)
        }
    }

    override fun logNavigationPointReached(navigationId: String, route: MultiRoute, routePointType: IMapStats.RoutePointType, poi: Poi, expectedDurationSegment: Long, realDuration: Long, isAndroidAuto: Boolean) {
        // poiId, title and source are read before tryCatch, so a failure there reaches the caller
        // instead of Crashlytics.
        val id = poi.poiId
        val title = poi.title
        val source = id.source
        tryCatch {
            val event = createBaseEvent(StatsEvent.NAVIGATION_POINT_REACHED.eventName)
                    .addParam(PARAM_NAV_ID, navigationId)
                    .addParam(PARAM_POINT_TYPE, routePointType.key)
                    .addParam(PARAM_ID, id.id)
                    .addParam(PARAM_POI_TITLE, title)
                    .addParam(PARAM_SOURCE, source)
                    .addParam(PARAM_SEGMENT_EXPECTED_DURATION, expectedDurationSegment)
                    .addParam(PARAM_SEGMENT_REAL_DURATION, realDuration)
                    .addParam(PARAM_NAV_ANDROID_AUTO, isAndroidAuto)

            // Route type and traffic flag come from the first waypoint's settings and are
            // stringified through templates. If the route has no start or no settings, both
            // parameters are left out.
            route.getStart()?.routeSettings?.run {
                event.addParam(PARAM_ROUTE_TYPE, "$criterion")
                event.addParam(PARAM_ROUTE_TRAFFIC, "$useTraffic")
            }

            logger.logEvent(event)
        }
    }

    // region TRIP

    override fun logTripNavigationStartClickEvent() {
        logger.logEvent(createClickEvent("circuit_navigation_start"))

    }

    override fun logTripNavigationStopClickEvent() {
        logger.logEvent(createClickEvent("circuit_navigation_stop"))
    }

    // endregion


    override fun logNavigationStartClickEvent() {
        logger.logEvent(createClickEvent("navigation_start"))
    }

    override fun logNavigationStopClickEvent() {
        logger.logEvent(createClickEvent("navigation_stop"))

    }

    override fun logNavigationAddPoint() {
        logger.logEvent(createClickEvent("navigation_addpoint"))

    }

    override fun logNavigationNewRoute() {
        logger.logEvent(createClickEvent("navigation_newnav"))

    }

    /**
     * A null description still logs a bare route-suggest event with only base parameters.
     */
    override fun logRouteSuggestEvent(description: PoiDescription?) = tryCatch {
        val event = createBaseEvent(StatsEvent.ROUTE_SUGGEST.eventName)
        if (description != null) {
            event.addParam(PARAM_NAME, description.title)
            fillPoiIdSource(event, description)
        }
        logger.logEvent(event)
    }

    /**
     * Runs on a background coroutine because statsHelper.fillContainsHomeWork is executed there
     * too. Failures inside are reported to Crashlytics.
     */
    override fun logRoutePlanned(route: MultiRoute) {
        launchWithCatch {
            val event = createBaseEvent(StatsEvent.PLAN_ROUTE.eventName)
            fillRouteInfo(event, route)
            statsHelper.fillContainsHomeWork(event, route)
            logger.logEvent(event)
        }
    }

    override fun logTripPlannedEvent(route: MultiRoute) {
        launchWithCatch {
            val event = createBaseEvent(StatsEvent.TRIP_PLANNED.eventName)
            fillRouteInfo(event, route)
            statsHelper.fillContainsHomeWork(event, route)
            logger.logEvent(event)
        }
    }

    /**
     * Circuit routes take the trip branch and other routes the standard branch. Both then receive
     * length, duration, the offline flag and the circuit flag, so these four are always present.
     */
    internal fun fillRouteInfo(event: SznBaseEvent, route: MultiRoute) {
        val isCircuit = route.isTrip
        if (isCircuit) {
            fillTripInfo(event, route)
        } else {
            fillStandardRouteInfo(event, route)
        }
        // For trips this follows fillTripInfo, which has already written PARAM_LENGTH from
        // trip.length; this call writes the same key again with route.length.
        event.addParam(PARAM_LENGTH, route.length)
        event.addParam(PARAM_DURATION, route.duration)
        // Sent as a Boolean, true only when routeSource equals 2. The circuit flag on the next
        // line is sent as 1 or 0 instead.
        event.addParam(PARAM_OFFLINE_RESULT, route.routeSource == 2)
        event.addParam(PARAM_ROUTE_CIRCUIT, booleanToInt(isCircuit))
    }

    private fun fillStandardRouteInfo(event: SznBaseEvent, route: MultiRoute) {
        // count is the number of route parts. from and to are present only when the route has a
        // start or end POI.
        event.addParam(PARAM_COUNT, route.routeParts.size())

        route.getStartPoi()?.let {
            event.addParam(PARAM_FROM, getWGSLocation(it.location))
        }

        route.getEndPoi()?.let {
            event.addParam(PARAM_TO, getWGSLocation(it.location))
        }

        route.getStart()?.routeSettings?.run {
            event.addParam(PARAM_ROUTE_TYPE, "$criterion")
            event.addParam(PARAM_ROUTE_TRAFFIC, "$useTraffic")
        }

        // Missing settings or country data fall back to empty collections, so both country
        // parameters are always added, possibly empty.
        val countriesAvoid = route.getRouteSettings()?.noPayCountryCodes?.getItems() ?: emptyList()
        val countries = route.countries?.getItems()?.map { it.countryCodeIso3 }?.toMutableSet() ?: hashSetOf()

        // Countries the user asked to avoid paying in are subtracted from the crossed set. For
        // example, if the route crosses CZE and AUT and the avoid list holds AUT, countries
        // becomes {CZE} and countries_avoid stays [AUT]. Using a set also drops duplicates.
        countries.removeAll(countriesAvoid)
        event.addParam(PARAM_ROUTE_COUNTRIES_AVOID, countriesAvoid)
        event.addParam(PARAM_ROUTE_COUNTRIES, countries)
    }

    private fun fillTripInfo(event: SznBaseEvent, route: MultiRoute) {
        // If the start waypoint, its trip settings or its trip is missing, the method adds
        // nothing. fillRouteInfo still adds its four common parameters afterwards.
        val startWaypoint = route.getStart() ?: return
        val settings = startWaypoint.tripSettings ?: return
        val trip = startWaypoint.trip ?: return

        startWaypoint.poi?.let {
            event.addParam(PARAM_FROM, getWGSLocation(it.location.anuLocation()))
        }

        // The trip criterion is written under both routeType and type. count is the number of
        // route variants, and poiCount is the number of POIs along the trip.
        event.addParam(PARAM_ROUTE_TYPE, settings.criterion)
                .addParam(PARAM_TYPE, settings.criterion)
                .addParam(PARAM_COUNT, trip.routeVariants.size())
                .addParam(PARAM_LENGTH, trip.length)
                .addParam(PARAM_POI_COUNT, trip.routePois.size())
    }

    override fun logMapDownloadEvent(countryCode: String) {
        tryCatch {
            logger.logEvent(createBaseEvent(StatsEvent.MAP_DOWNLOAD_START.eventName).addParam(PARAM_COUNTRY, countryCode))
        }
    }

    override fun logMapUpdateEvent(countryCode: String) {
        tryCatch {
            logger.logEvent(createBaseEvent(StatsEvent.MAP_UPDATE_START.eventName).addParam(PARAM_COUNTRY, countryCode))
        }
    }

    override fun logUserLoggedInEvent() {
        tryCatch {
            logger.logEvent(createBaseEvent(StatsEvent.USER_LOGGEDIN.eventName))
        }
    }

    override fun logExternAppOpen(type: MapIntent.IntentType, app: String, data: String) {
        // The when must cover every IntentType because its value is used as an argument, so adding
        // an enum constant forces a new label here.
        logExternAppOpen(when (type) {
            MapIntent.IntentType.URL                -> "url"
            MapIntent.IntentType.GOOGLE_URL         -> "google_url"
            MapIntent.IntentType.EXTERN_APP         -> "extern_app"
            MapIntent.IntentType.GEO                -> "geo_uri"
            MapIntent.IntentType.GOOGLE_NAVIGATION  -> "google_navigation"
        }, app, data)
    }

    /**
     * Not wrapped in tryCatch. Blank app or data strings are omitted instead of being sent empty.
     */
    override fun logExternAppOpen(type: String, app: String, data: String) {
        val event = createBaseEvent(StatsEvent.EXTERN_APP_OPEN.eventName).addParam(PARAM_TYPE, type)

        if (!app.isBlank())
            event.addParam(PARAM_CALL_INTENT_APP, app)
        if (!data.isBlank())
            event.addParam(PARAM_DATA, data)

        logger.logEvent(event)
    }

    /**
     * The id and seo parameters come from the arguments. The base event's mapId and mapSeo still
     * show the mapStyle properties as they are at this moment, since this method does not update
     * them.
     */
    override fun logStyleSetChangedEvent(mapStyleId: String, mapStyleName: String) = logger.logEvent(createBaseEvent(StatsEvent.CHANGE_MAP.eventName)
            .addParam("id", mapStyleId)
            .addParam("seo", mapStyleName))

    override fun logOpenMyMapsClick() {
        logger.logEvent(createClickEvent("Moje mapy"))
    }

    override fun logOpenMenuClick() {
        logger.logEvent(createClickEvent("Menu"))
    }

    override fun logFacebookClick() {
        logger.logEvent(createClickEvent("Facebook"))
    }

    override fun logTwitterClick() {
        logger.logEvent(createClickEvent("Twitter"))
    }

    override fun logInstagramClick() {
        logger.logEvent(createClickEvent("Instagram"))
    }

    override fun logFingerMeasure() {
        logger.logEvent(createClickEvent("finger_measure"))
    }

    override fun logOfflineMapsEvent(offlineMaps: Array<String>) {
        // countries is the array's string form, for example ["CZ","SK"] becomes "[CZ, SK]". An
        // empty array logs count 0 and "[]".
        tryCatch {
            val event = createBaseEvent(StatsEvent.OFFLINE_MAPS.eventName)
                    .addParam(PARAM_COUNT, offlineMaps.size)
                    .addParam(PARAM_COUNTRIES, offlineMaps.contentToString())
            logger.logEvent(event)
        }
    }

    override fun logFolderCreatedEvent(source: String) {
        tryCatch {
            val event = createBaseEvent(StatsEvent.FOLDER_CREATED.eventName)
                    .addParam(PARAM_SOURCE, source)
            logger.logEvent(event)
        }
    }

    override fun logSaveTrackAsMeasureEvent() {
        tryCatch {
            val event = createBaseEvent(StatsEvent.SAVE_TRACK_AS_MEASURE.eventName)
            logger.logEvent(event)
        }
    }

    override fun logMyMapsItemDelete(favourite: Favourite) {
        tryCatch {
            val event = createBaseEvent(StatsEvent.MY_MAPS_ITEM_DELETE.eventName)
                    .addParam(PARAM_TYPE, getTypeDescription(favourite))
            logger.logEvent(event)
        }
    }

    override fun logMyMapsItemEdit(favourite: Favourite, isNameChanged: Boolean, isDescriptionChanged: Boolean) {
        tryCatch {
            // changed lists the edited fields in a fixed order. When neither flag is set, the
            // event is still logged with an empty list.
            val changed = arrayListOf<String>()
            if (isNameChanged) changed.add("name")
            if (isDescriptionChanged) changed.add("description")
            val event = createBaseEvent(StatsEvent.MY_MAPS_ITEM_EDIT.eventName)
                    .addParam(PARAM_TYPE, getTypeDescription(favourite))
                    .addParam(PARAM_CHANGED, changed)
            logger.logEvent(event)
        }
    }

    override fun logMyMapsItemDuplicate(favourite: Favourite) {
        tryCatch {
            val event = createBaseEvent(StatsEvent.MY_MAPS_ITEM_DUPLICATE.eventName)
                    .addParam(PARAM_TYPE, getTypeDescription(favourite))
            logger.logEvent(event)
        }
    }

    override fun logTrackLinkCreatedEvent() {
        tryCatch {
            val event = createBaseEvent(StatsEvent.CREATE_TRACK_LINK.eventName)
            logger.logEvent(event)
        }
    }

    override fun logPhotoUploadResult(totalPhotoCount: Int, uploadCount: Int, photoSource: String) {
        // Not wrapped in tryCatch, like the weather and URL error loggers below.
        logger.logEvent(createBaseEvent(StatsEvent.PHOTO_UPLOAD_RESULT.eventName)
        .addParam(PARAM_PHOTO_COUNT, totalPhotoCount)
        .addParam(PARAM_UPLOADED_PHOTO_COUNT, uploadCount)
        .addParam(PARAM_PHOTO_SOURCE, photoSource))
    }

    override fun logDecodeUrlErrorSnackbarShown(errorCode: Int) {
        logger.logEvent(createBaseEvent(StatsEvent.DECODE_URL_ERROR_SNACKBAR_SHOWN.eventName).addParam(PARAM_STATUS_CODE, errorCode))
    }

    override fun logWeatherLoaded() {
        logger.logEvent(createBaseEvent(StatsEvent.WEATHER_LOADED.eventName))
    }

    override fun logWeatherLoadError() {
        logger.logEvent(createBaseEvent(StatsEvent.WEATHER_LOAD_ERROR.eventName))
    }

    override fun logWeatherDayShown(dayIndex: Int) {
        logger.logEvent(createBaseEvent(StatsEvent.WEATHER_DAY_SHOWN.eventName).addParam(PARAM_DAY_INDEX, dayIndex))
    }

    /**
     * Adds route details, the number of forecast points and the departure time as a formatted
     * string.
     */
    override fun logRouteWeatherChanged(route: MultiRoute, forecastPointsCount: Int, departureTimeUtc: Long) {
        val eventName = StatsEvent.ROUTE_WEATHER_CHANGED.eventName
        val event = createBaseEvent(eventName)
        fillRouteInfo(event, route)
        event.addParam("forecastPointsCount", forecastPointsCount)
        // The formatter is pinned to a zero-offset time zone and English, so the text is UTC. For
        // example, departureTimeUtc 0 gives "01/01/1970 00:00".
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)
        sdf.timeZone = SimpleTimeZone(0, "")
        event.addParam("departureTime", sdf.format(Date(departureTimeUtc)))

        logger.logEvent(event)
    }

    override fun logRouteWeatherError(route: MultiRoute, error: RouteWeatherErrorProperty.ErrorType) {
        val eventName = StatsEvent.ROUTE_WEATHER_FAILED.eventName
        val event = createBaseEvent(eventName)
        fillRouteInfo(event, route)

        // Maps each error type to a fixed numeric code; None is still logged, with code 0.
        val code = when (error) {
            RouteWeatherErrorProperty.ErrorType.None -> 0
            RouteWeatherErrorProperty.ErrorType.UnknownError -> 1
            RouteWeatherErrorProperty.ErrorType.RouteTooLong -> 2
        }
        event.addParam("error", code)

        logger.logEvent(event)
    }

    override fun logCovidTrackerEnabledEvent(isCovidEnabled: Boolean, isTrack: Boolean) {
        // Goes only to Firebase, with both flags joined as "true-false" style text.
        firebase.logEvent("remote_covid_enabled", Bundle().apply {
            putString("value", "$isCovidEnabled-$isTrack")
        })
    }

    /**
     * Logs the same click twice: once through the logger with the button id as text, and once as a
     * Firebase UiEvent whose id is the button id.
     */
    override fun logButtonClicked(buttonId: String) {
        logger.logEvent(createClickEvent(buttonId))
        firebase.logEvent("UiEvent", Bundle().apply {
            putString("id", buttonId)
        })
    }

    override fun logButtonClicked(buttonId: String, value: String) {
        logger.logEvent(createClickEvent(buttonId).addParam("value", value))
        firebase.logEvent("UiEvent", Bundle().apply {
            // In Firebase the value is folded into the id, for example buttonId "share" with value
            // "on" gives "share_on". The logger event keeps them as separate text and value
            // parameters.
            putString("id", "${buttonId}_$value")
        })
    }

    /**
     * Both destinations receive the screen source under the key "source", alongside the id.
     */
    override fun logButtonClickedWithSource(buttonId: String, screenSource: String) {
        logger.logEvent(createClickEvent(buttonId).addParam("source", screenSource))
        firebase.logEvent("UiEvent", Bundle().apply {
            putString("id", buttonId)
            putString("source", screenSource)
        })
    }

    /**
     * The rating parameters are applied twice: to the logger event by the extension from kexts,
     * and to the Firebase bundle by the private Bundle extension below, which skips blank values.
     */
    override fun logButtonClickedRatings(buttonId: String, params: RatingStatsParams?) {
        val event = createClickEvent(buttonId)
        event.addPoiDetailRatingParams(params)
        logger.logEvent(event)
        firebase.logEvent("UiEvent",
                Bundle().apply {
                    putString("id", buttonId)
                    addPoiDetailRatingParams(params)
                })
    }

    /**
     * The first matching check wins, in the listed order, so a favourite that is both an entity
     * and something else reports as poi. Null and unmatched favourites both map to unknown.
     */
    internal fun getTypeDescription(favourite: Favourite?): String = when {
        favourite == null -> TYPE_UNKNOWN
        favourite.isEntity() || favourite.isPoint() -> TYPE_POI
        favourite.isRoute() -> TYPE_ROUTE
        favourite.isMeasurement() -> TYPE_MEASUREMENT
        favourite.isSet() -> TYPE_SET
        favourite.isTrack() -> TYPE_TRACK
        favourite.isTrackLink() -> TYPE_TRACK_LINK
        favourite.isFolder() -> TYPE_FOLDER
        else -> TYPE_UNKNOWN
    }

    /**
     * Every in-app origin, including all search variants, collapses to "app". The when is
     * exhaustive over ItemOrigin, so a new origin must be mapped here.
     */
    internal fun getStatsName(info: DataInfo) = when (info.origin) {
        ItemOrigin.App,
        ItemOrigin.AppSearchResult,
        ItemOrigin.AppSearchSuggestion,
        ItemOrigin.AppSearchMyMaps,
        ItemOrigin.AppSearchHistory,
        ItemOrigin.AppSearchOnlineSuggestion -> "app"
        ItemOrigin.SharedUrl -> "shared"
        ItemOrigin.Favourite -> "my_maps"
        ItemOrigin.Test -> "test"
        ItemOrigin.Unknown -> "unknown"
    }

    /**
     * Catches Exception only, so Errors still propagate. The exception is passed to Crashlytics
     * and the call returns normally.
     */
    private fun tryCatch(function: () -> Unit) {
        try {
            function()
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }
    }

    /**
     * The outer try covers failures while launching. The inner try covers failures in the block
     * itself, which runs later on Dispatchers.IO in GlobalScope, not bound to any lifecycle.
     */
    private fun launchWithCatch(function: suspend () -> Unit) {
        try {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    function()
                } catch (ex: Exception) {
                    Crashlytics.logException(ex)
                }
            }
        } catch (ex: Exception) {
            Crashlytics.logException(ex)
        }

    }

    // Runs the block only for data of a known origin, errors are reported to Crashlytics
    fun DataInfo.ifValid(block: (DataInfo) -> Unit) {
        tryCatch {
            // Only Unknown is rejected. Every other origin, including Test, runs the block with
            // this DataInfo.
            if (origin != ItemOrigin.Unknown) {
                block(this)
            }
        }
    }

    override fun getWGSLocation(location: Location): String {
        // Delegates so that every Location is written in longitude,latitude order with the same
        // formatting.
        return getWGSLocation(location.longitude, location.latitude)
    }

    override fun getWGSLocation(longitude: Double, latitude: Double): String {
        // Locale.ENGLISH fixes the dot as decimal separator, and %f always prints six decimals.
        // For example, 14.42 and 50.08 become "14.420000,50.080000".
        return String.format(Locale.ENGLISH, "%f,%f", longitude, latitude)
    }

    override fun fillPoiIdSource(event: SznBaseEvent, poi: PoiDescription) {
        val id = poi.poiId
        // Non-single ids add nothing. Location-type single ids report source coor with the POI
        // coordinates as id; other single ids report their own source and id.
        if (id is SinglePoiId) {
            if (id.isLocation) {
                val location = poi.location
                event
                    .addParam(PARAM_SOURCE, PARAM_COOR)
                    .addParam(PARAM_ID, getWGSLocation(location.longitude, location.latitude))
            } else {
                event
                    .addParam(PARAM_SOURCE, id.source)
                    .addParam(PARAM_ID, id.id)
            }
        }
    }

    override fun logMapStyleSwitchDisplayed(type: String) {
        tryCatch {
            val event = createBaseEvent(StatsEvent.MAP_STYLE_SWITCH_IMPRESS.eventName)
                .addParam("type", type)
            logger.logEvent(event)
        }
    }

    override fun logMapStyleSwitchClicked(type: String) {
        tryCatch {
            val event = createBaseEvent(StatsEvent.MAP_STYLE_SWITCH_CLICK.eventName)
                .addParam("type", type)
            logger.logEvent(event)
        }
    }

    override fun logMapStyleSwitchNoAction(type: String) {
        tryCatch {
            val event = createBaseEvent(StatsEvent.MAP_STYLE_SWITCH_NO_ACTION.eventName)
                .addParam("type", type)
            logger.logEvent(event)
        }
    }

    /**
     * For a null params value the bundle is returned unchanged. Otherwise each rating field is
     * added under the same keys the logger events use, skipping blank ones.
     */
    private fun Bundle.addPoiDetailRatingParams(params: RatingStatsParams?): Bundle {
        return if (params == null) this.also { return it } else {
            this.also {
                addNotBlank(PARAM_SOURCE, params.screenSource)
                addNotBlank(PARAM_RATING_LAYOUT, params.ratingLayout)
                addNotBlank(PARAM_RATING_POSITION, params.position)
                addNotBlank(PARAM_TYPE, params.type)
                addNotBlank(PARAM_ORIGIN, params.origin)
                addNotBlank(PARAM_SECTION, params.section)
            }
        }
    }

    /**
     * Returns the same bundle so calls can be chained; blank values leave it untouched.
     */
    private fun Bundle.addNotBlank(key: String, value: String): Bundle {
        if (!value.isBlank()) {
            putString(key, value)
        }
        return this
    }

    /**
     * Converts flags to 1 or 0 for parameters sent as integers, such as anonymous, noteFilled,
     * trackLinkCreated and circuit.
     */
    private fun booleanToInt(value: Boolean) = if (value) 1 else 0

    /**
     * Turns a star value into half-star units, truncating. For example, 2.5 becomes 5 and 2.7
     * becomes 5.
     */
    private fun getRatingNumber(stars: Float) = (stars * 2).toInt()

    /**
     * Each constant carries the action string given to SznEvent.createEvent through
     * createBaseEvent.
     */
    enum class StatsEvent(val eventName: String) {
        POI_CLICK("card-poi"),
        POI_DETAIL("detail"),
        FIRMY_VIZITKA_DORUCENI("firmy-vizitka-doruceni"),
        FIRMY_VIZITKA_AKCE("firmy-vizitka-akce"),
        ROUTE_SUGGEST("route-suggest"),
        PLAN_ROUTE("route"),
        CLICK("click"),
        VIEW("view"),
        MAP_DOWNLOAD_START("mapDownload"),
        MAP_UPDATE_START("mapUpdate"),
        OFFLINE_MAPS("offlineMaps"),
        USER_LOGGEDIN("logged_in"),
        TRIP_PLANNED("circuit"),
        CHANGE_MAP("chmap"),
        EXTERN_APP_OPEN("externAppOpen"),
        TRACK_SAVED("track_saved"),
        FOLDER_CREATED("folderCreated"),
        SAVE_TRACK_AS_MEASURE("save_track_as_measure"),
        MY_MAPS_ITEM_DELETE("my_maps_item_delete"),
        MY_MAPS_ITEM_EDIT("my_maps_item_edit"),
        MY_MAPS_ITEM_DUPLICATE("my_maps_item_duplicate"),
        CREATE_TRACK_LINK("create_track_link"),
        PHOTO_UPLOAD_RESULT("photoUploadResult"),
        FIRMY_LEAFLETS_IMPRESS("leafletsImpress"),
        DECODE_URL_ERROR_SNACKBAR_SHOWN("decode_url_error"),
        WEATHER_LOADED ("poidetail_weather_loaded"),
        WEATHER_LOAD_ERROR ("poidetail_weather_load_error"),
        WEATHER_DAY_SHOWN("poidetail_weather_day_shown"),
        BOOKING_CLICK("clickBooking"),
        ROUTE_WEATHER_CHANGED("route_weather_changed"),
        ROUTE_WEATHER_FAILED("route_weather_failed"),
        NAVIGATION_POINT_REACHED("navigation_point_reached"),
        MAP_STYLE_SWITCH_IMPRESS("map_banner_impress"),
        MAP_STYLE_SWITCH_CLICK("map_banner_click"),
        MAP_STYLE_SWITCH_NO_ACTION("map_banner_no_action"),
    }

    /**
     * Parameter keys, click labels and type strings shared with other stats code. Several
     * constants hold the same key string: count is used by PARAM_COUNT and
     * PARAM_REVIEW_FAILED_COUNT, and countries by PARAM_COUNTRIES and PARAM_ROUTE_COUNTRIES.
     */
    companion object {
        const val CLICK_TEXT_SAVE = "Uložit"
        const val CLICK_TEXT_SAVE_CHANGES = "Uložit změny"
        const val CLICK_TEXT_SHARE = "Sdílet"

        const val PARAM_PHOTO_COUNT = "photoCount"
        const val PARAM_UPLOADED_PHOTO_COUNT = "uploadedPhotoCount"
        const val PARAM_PHOTO_SOURCE = "photoSource"
        const val PARAM_COUNTRY = "country"
        const val PARAM_COUNT = "count"
        const val PARAM_COUNTRIES = "countries"
        const val PARAM_ROUTE_COUNTRIES = "countries"
        const val PARAM_ROUTE_COUNTRIES_AVOID = "countries_avoid"
        const val PARAM_LANG = "lang"
        const val PARAM_MAP_ID = "mapId"
        const val PARAM_MAP_SEO = "mapSeo"
        const val PARAM_MAP_VARIANT = "mapVariantId"
        const val PARAM_FALLBACK_LANGUGAE = "fallbackLanguage"
        const val PARAM_POI_TITLE = "poi_title"
        const val PARAM_SEO = "seo"
        private const val PARAM_CALL_INTENT_APP = "call_intent_app"
        const val PARAM_NAME = "name"
        const val PARAM_TEXT = "text" // Same as PARAM_CORRECTED_TEXT
        private const val PARAM_DATA = "data"
        const val PARAM_CORRECTED_TEXT = "text"
        const val PARAM_URL = "url"
        const val PARAM_ID = "id" // single id
        const val PARAM_COUNT_POI = "countpoi"
        const val PARAM_USER_LOCATION = "userlocation"
        const val PARAM_HAS_OWNER = "owner"
        const val PARAM_POINT_TYPE = "point_type"
        const val PARAM_PLACE = "place"
        const val PARAM_PLACE_ID = "placeId"
        const val PARAM_TYPE = "type"
        const val PARAM_TYPE_ID = "typeId"
        const val PARAM_TYPE_SIGNAL = "signal"
        const val PARAM_TYPE_POI = "typePoi"
        const val PARAM_QUERY = "q"
        const val PARAM_ROUTE_TYPE = "routeType"
        const val PARAM_ROUTE_TRAFFIC = "withTraffic"
        const val PARAM_ROUTE_CIRCUIT = "circuit"
        const val PARAM_DURATION = "duration"
        const val PARAM_SEGMENT_EXPECTED_DURATION = "durationSegment"
        const val PARAM_FROM = "from"
        const val PARAM_TO = "to"
        const val PARAM_SECTION = "section"
        const val PARAM_ORIGIN = "origin"
        const val PARAM_PUBLIC_PROFILE = "publicProfile"
        const val PARAM_LENGTH = "length"
        const val PARAM_DISTANCE = "distance"
        const val PARAM_POI_COUNT = "poiCount"
        const val PARAM_SOURCE = "source"
        private const val PARAM_COOR = "coor"
        const val PARAM_DAY_INDEX = "dayIndex"
        const val PARAM_TARGET = "target"
        const val PARAM_CLICK_SOURCE = "clickSource"
        const val PARAM_REPLAN_COUNT = "replanCount"
        const val PARAM_TRAFFIC_REPLAN_COUNT = "trafficReplanCount"
        const val PARAM_REVIEW_FAILED_COUNT = "count"

        const val PARAM_STATUS_CODE = "statusCode"

        const val PARAM_CONTAIN_HOME = "contain_home"
        const val PARAM_CONTAIN_WORK = "contain_work"

        const val PARAM_CHANGED = "changed"

        const val PARAM_RATING_POSITION = "position"
        const val PARAM_RATING_LAYOUT = "rating_layout"

        const val PARAM_VOICE_LANGUAGE = "voiceLanguage"
        const val PARAM_NAV_ID = "navId"
        const val PARAM_NAV_START = "navStart"
        const val PARAM_NAV_END = "navEnd"
        const val PARAM_NAV_DURATION = "navDuration"
        const val PARAM_SEGMENT_REAL_DURATION = "navDurationSegment"
        const val PARAM_NAV_ANDROID_AUTO = "auto"
        const val PARAM_TRACKLINK_CREATED = "trackLinkCreated"
        const val PARAM_NOTE_FILLED = "noteFilled"
        const val PARAM_ANONYMOUS = "anonymous"
        const val PARAM_TRACK_TYPE = "trackType"
        const val PARAM_SOURCE_IMPORT = "source_import"
        const val PARAM_CLICK = "click"
        const val PARAM_OFFLINE_RESULT = "offlineresult"
        const val PARAM_SEARCH_CENTER = "searchcenter"

        /**
         * Type values sent under the type parameter, returned by getTypeDescription or passed
         * directly by the save and share loggers.
         */
        const val TYPE_FOLDER = "složka"
        const val TYPE_POI = "poi"
        const val TYPE_ROUTE = "trasa"
        const val TYPE_MEASUREMENT = "ruční měření"
        const val TYPE_SET = "vlastní body"
        const val TYPE_TRACK = "stopa"
        const val TYPE_TRACK_LINK = "track link"
        const val TYPE_UNKNOWN = "unknown"
        const val TYPE_PATH = "cesta"
        const val TYPE_TRIP = "výlet"
        const val TEXT_TRIP = "Výlet po okolí"
    }
}
